package com.renlenix.flmshd.activity.service.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.LaundryDetailModel;

import java.util.List;

/**
 * Callbacks from FlowerOrderDetailPresenter: the order detail and a successful cancel.
 */
public interface FlowerOrderView extends BaseView {

    void myOrderInfo(LaundryDetailModel model);

    void cancelOrders(List<String> list);
}
