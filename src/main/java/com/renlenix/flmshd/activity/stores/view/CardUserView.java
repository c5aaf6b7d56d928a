/*
 * Callbacks a BaseView screen implements for the coupon user list, one user's detail and network
 * errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CardUserDetailModel;
import com.renlenix.flmshd.common.model.CardUserModel;

public interface CardUserView extends BaseView{
    void getBusCouponUserList(CardUserModel model);

    void getCouponUserDetail(CardUserDetailModel model);
    void onNetError();
}
