/*
 * Callbacks a BaseView screen implements for a GetCardModel list, the comment result and network
 * errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.GetCardModel;

import java.util.List;

public interface GetCardVIew extends BaseView{
    void getCouponFromBusiness(List<GetCardModel> list);
    void comment(List<String> list);
    void onNetError();
}
