/*
 * Callbacks a BaseView screen implements to receive a CouponLogModel or a network error.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CouponLogModel;

public interface CardLogView extends BaseView{
    void couponLog(CouponLogModel model);
    void onNetError();
}
