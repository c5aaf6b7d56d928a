/*
 * Callback contract extending BaseView that passes lists of TakeClothesModel and
 * TakeClothesDetailModel, a plain string message and a network-error notice to an implementer.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.TakeClothesDetailModel;
import com.renlenix.flmshd.common.model.TakeClothesModel;

import java.util.List;

public interface FactoryView extends BaseView {
    void takeClothes(List<TakeClothesModel> msg);

    void takeClothesDetail(List<TakeClothesDetailModel> msg);

    void takeClothesOver(String msg);

    void onNetError();
}
