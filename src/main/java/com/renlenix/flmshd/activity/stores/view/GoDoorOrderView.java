/*
 * Callbacks a BaseView screen implements for the reserve order list, the edit result and network
 * errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.GoDoorOrderModel;

import java.util.List;

public interface GoDoorOrderView extends BaseView{
    void storeReserveOrderAdmin(List<GoDoorOrderModel> list);
    void onNetError();

    void editStoreReserveOrderAdmin(List<String> list);
}
