/*
 * Callbacks a BaseView screen implements to receive an EarningsModel or a network error.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.EarningsModel;

public interface EarningsDetailView extends BaseView{
    void busBenefitList(EarningsModel earningsModel);
    void onNetError();
}
