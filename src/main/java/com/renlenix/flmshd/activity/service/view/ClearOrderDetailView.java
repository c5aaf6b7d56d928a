package com.renlenix.flmshd.activity.service.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CleanDetailModel;
import com.renlenix.flmshd.common.model.LaundryDetailModel;

import java.util.List;

/**
 * Callbacks from ClearOrderDetailPresenter: the order detail, a successful cancel, the bookable
 * service times and a saved new service time.
 */
public interface ClearOrderDetailView extends BaseView {

    void myOrderInfo(LaundryDetailModel model);

    void cancelOrders(List<String> list);

    void getServiceTime(List<CleanDetailModel.ServiceTimeBean> list);

    void updateServiceTime();
}
