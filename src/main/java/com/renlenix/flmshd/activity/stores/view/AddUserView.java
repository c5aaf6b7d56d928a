/*
 * Callbacks a BaseView screen implements for employee adding, UserListModel lists and network
 * errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.UserListModel;

import java.util.List;

public interface AddUserView extends BaseView{
    void addEmploye(List<String> list);

    void listEmploy(List<UserListModel> list);

    void onNetError();
}
