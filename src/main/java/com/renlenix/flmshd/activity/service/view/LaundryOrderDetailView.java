package com.renlenix.flmshd.activity.service.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.LaundryDetailModel;

/**
 * Callback from LaundryOrderDetailPresenter with the order detail.
 */
public interface LaundryOrderDetailView extends BaseView {

    void myOrderInfo(LaundryDetailModel model);
}
