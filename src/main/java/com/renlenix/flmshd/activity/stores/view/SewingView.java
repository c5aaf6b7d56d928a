/*
 * Callbacks a BaseView screen implements for mending: user info lookup, order creation, file
 * upload and progress show/hide.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SewingUserModel;

import java.util.List;

public interface SewingView extends BaseView{
    void selectInfoForMended(SewingUserModel model);

    void addMendedOrder(List<String> list);

    /**
     * Paired with showProgress, so implementations should hide what that method displays.
     */
    void dismmisProgress();

    void showProgress();
    void uploadFile(PicModel model);
}
