/*
 * Declares two BaseView callbacks: an argument-less onNetError and cleanAdminOrder, which receives
 * one CleanOrderModel.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CleanOrderModel;

public interface CleanOrderView extends BaseView {
    void onNetError();

    void cleanAdminOrder(CleanOrderModel cleanOrderModel);
}
