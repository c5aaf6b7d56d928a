/*
 * Declares the callbacks SewingOrderListActivity implements; it acts on mendedOrderList and
 * onNetError and leaves the rest empty. The others carry a SewingDetailModel, a PicModel, string
 * lists for mendedOrderOver and busUpdateOrderInfo, and argument-less showProgress and
 * dismmisProgress.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SewingDetailModel;
import com.renlenix.flmshd.common.model.SewingModel;

import java.util.List;

public interface SewingOrderView extends BaseView {
    void mendedOrderList(SewingModel sewingModel);

    void onNetError();

    void mendedOrderInfo(SewingDetailModel sewingDetailModel);

    void uploadFile(PicModel picModel);

    void mendedOrderOver(List<String> oks);

    void showProgress();

    void dismmisProgress();

    void busUpdateOrderInfo(List<String> oks);
}
