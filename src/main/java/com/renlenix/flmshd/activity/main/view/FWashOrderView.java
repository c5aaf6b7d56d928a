/*
 * Callbacks FWashOrderPresenter invokes with the order list, a network failure, and the
 * status-change result.
 */
package com.renlenix.flmshd.activity.main.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.FWashOrderModel;

import java.util.List;

public interface FWashOrderView extends BaseView {

    void agentOrderList(FWashOrderModel data);

    void onNetError();

    void adminCheckOrder(List<String> data);

}
