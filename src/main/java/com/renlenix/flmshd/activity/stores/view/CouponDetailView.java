/*
 * Callbacks a BaseView screen implements; both lookup by code and check return a CouponModels.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CouponModels;

public interface CouponDetailView extends BaseView{
    void getCouponInfoFromCode(CouponModels models);

    void couponCheck(CouponModels models);
}
