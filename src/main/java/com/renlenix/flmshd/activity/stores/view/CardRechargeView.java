/*
 * Callbacks a BaseView screen implements for user info lookup and the order step of card recharge.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CardRechargeModel;

import java.util.List;

public interface CardRechargeView extends BaseView{
    void selectUserInfo(CardRechargeModel model);
    void gotoOrder(List<String> list);
}
