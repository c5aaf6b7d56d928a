/*
 * Callbacks a BaseView screen implements for washing orders: business price, order creation, order
 * list and info, return and user-over results, and network errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.AgentOrderInfoModel;
import com.renlenix.flmshd.common.model.AgentPriceModel;
import com.renlenix.flmshd.common.model.OrderEmptyModel;
import com.renlenix.flmshd.common.model.WashOrderModel;

import java.util.List;

public interface WashingView extends BaseView{
    void getBusinessPrice(AgentPriceModel model);
    void addOrder(OrderEmptyModel model);
    void agentOrderList(WashOrderModel model);
    void agentOrderInfo(AgentOrderInfoModel model);
    /**
     * Gets a string-list result, like agentUserOver, and not a typed model.
     */
    void orderReturn(List<String> list);
    void agentUserOver(List<String> list);
    void onNetError();
}
