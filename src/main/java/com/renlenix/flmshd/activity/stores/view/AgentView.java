/*
 * Callbacks a BaseView screen implements for an AgentModel coupon result, coupon sending and
 * network errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.AgentModel;

import java.util.List;

public interface AgentView extends BaseView{
    void getAgentCoupon(AgentModel model);

    void agentSendCoupon(List<String> list);
    void onNetError();
}
