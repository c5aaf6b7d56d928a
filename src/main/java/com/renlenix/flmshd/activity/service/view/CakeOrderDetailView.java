package com.renlenix.flmshd.activity.service.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.LaundryDetailModel;

import java.util.List;

/**
 * Callbacks from CakeOrderDetailPresenter: the order detail and a successful cancel.
 */
public interface CakeOrderDetailView extends BaseView {

    void myOrderInfo(LaundryDetailModel model);

    void cancelOrders(List<String> list);
}
