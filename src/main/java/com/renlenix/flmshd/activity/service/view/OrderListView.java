package com.renlenix.flmshd.activity.service.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.IndexModel;
import com.renlenix.flmshd.common.model.MyOrderModel;

import java.util.List;

/**
 * Callbacks from OrderListPresenter: the service categories, one page of orders, and a failed
 * order request.
 */
public interface OrderListView extends BaseView {

    void index(List<IndexModel> list);

    void getAllOrder(MyOrderModel model);

    void onNetError();
}
