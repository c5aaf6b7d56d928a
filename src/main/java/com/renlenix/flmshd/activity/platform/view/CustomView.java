/*
 * Declares BaseView callbacks for goods data: advert and goods-type lists, one CustomListModel
 * type shared by getGoodsFromType and getHotGoods, a CustomDetailModel for getGoodsInfo, and
 * argument-less selectSpecs, onNetError and onNetEnd.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.AdvertModel;
import com.renlenix.flmshd.common.model.CustomDetailModel;
import com.renlenix.flmshd.common.model.CustomListModel;
import com.renlenix.flmshd.common.model.CustomModel;

import java.util.List;

public interface CustomView extends BaseView {

    void advert(List<AdvertModel> advertModels);

    void selectSpecs();

    void getGoodsFromType(CustomListModel customListModel);

    void getGoodsType(List<CustomModel> customModels);

    void onNetError();

    void getGoodsInfo(CustomDetailModel customDetailModel);

    void getHotGoods(CustomListModel customListModel);

    void onNetEnd();
}
