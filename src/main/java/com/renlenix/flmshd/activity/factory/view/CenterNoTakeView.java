/*
 * Callback contract extending BaseView: an implementer receives an EmptyModel, a NoTakeModel and a
 * list of NoPutModel entries as separate results, plus a network-error notice with no payload.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.NoPutModel;
import com.renlenix.flmshd.common.model.NoTakeModel;

import java.util.List;

public interface CenterNoTakeView extends BaseView {
    void logisticsTakeClothes(EmptyModel emptyModel);


    void stationTakeClothes(NoTakeModel model);

    void adminOrderList(List<NoPutModel> model);

    void onNetError();
}
