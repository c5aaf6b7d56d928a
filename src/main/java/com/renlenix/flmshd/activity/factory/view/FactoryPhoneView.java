/*
 * Callback contract extending BaseView: an implementer receives a ClothesModel, a list of strings
 * and a PicModel, is told when to show and dismiss a progress indicator, and gets its own error
 * callback.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.ClothesModel;
import com.renlenix.flmshd.common.model.PicModel;

import java.util.List;

public interface FactoryPhoneView extends BaseView {
    void lookOrderDetail(ClothesModel clothesModel);

    void addBackFactoryMsg(List<String> list);

    void uploadFile(PicModel picModel);

    void showProgress();

    void dismmisProgress();

    void OrderDetailOnNetError();
}
