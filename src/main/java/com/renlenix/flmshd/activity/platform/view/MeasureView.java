/*
 * Declares BaseView callbacks receiving a list of GoodsAttrModel, a string list from
 * addPrivateReserveOrder and a PicModel from uploadFile, plus argument-less showProgress and
 * dismmisProgress.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.GoodsAttrModel;
import com.renlenix.flmshd.common.model.PicModel;

import java.util.List;

public interface MeasureView extends BaseView {
    void getGoodsAttr(List<GoodsAttrModel> goodsAttrModels);

    void addPrivateReserveOrder(List<String> oks);

    void uploadFile(PicModel picModel);

    void showProgress();

    void dismmisProgress();
}
