/*
 * Callback contract extending BaseView: an implementer receives a SelfCarBuyModel, a string list,
 * a SelfAllModel and a SelfCarUseModel through four result callbacks, plus one network-error
 * callback.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.SelfAllModel;
import com.renlenix.flmshd.common.model.SelfCarBuyModel;
import com.renlenix.flmshd.common.model.SelfCarUseModel;

import java.util.List;

public interface SelfCarBuyView extends BaseView {
    void washCarCoupon(SelfCarBuyModel model);

    void onNetError();

    void sendWashCarCoupon(List<String> list);

    void washCarNum(SelfAllModel model);

    void userCouponUseLog(SelfCarUseModel model);

}
