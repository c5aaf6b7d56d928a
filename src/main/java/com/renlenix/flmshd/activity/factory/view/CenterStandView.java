/*
 * Callback contract extending BaseView that delivers a CenterStandModel, a list of strings and a
 * list of StandDetailModel entries to an implementer, plus a parameterless network-error callback.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CenterStandModel;
import com.renlenix.flmshd.common.model.StandDetailModel;

import java.util.List;

public interface CenterStandView extends BaseView {

    void stationAdmin(CenterStandModel model);

    void stationTakeOrderOk(List<String> list);

    void stationLookOrderDetail(List<StandDetailModel> model);

    void onNetError();

}
