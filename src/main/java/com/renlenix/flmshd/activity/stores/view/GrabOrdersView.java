/*
 * Callbacks a BaseView screen implements for waiting clean orders, business clean orders,
 * get/begin results and network errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.common.model.CleanWaitOrderModel;

import java.util.List;

public interface GrabOrdersView extends BaseView{
    void cleanWaitOrder(CleanWaitOrderModel model);
    void onNetError();
    void businessCleanOrder(BusinessListModel model);

    /**
     * Gets a string-list result, like beginCleanOrder, and not a model.
     */
    void getCleanOrder(List<String> list);
    void beginCleanOrder(List<String> list);
}
