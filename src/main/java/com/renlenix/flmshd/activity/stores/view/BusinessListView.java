/*
 * Callbacks a BaseView screen implements for business orders: the order list, single-order info,
 * take/update/check/finish results as string lists, file uploads and network errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.BusinessInfoModel;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.common.model.PicModel;

import java.util.List;

public interface BusinessListView extends BaseView{
    void businessOrder(BusinessListModel model);
    void onNetError();

    /**
     * Paired with showProgress, so implementations should hide whatever that method shows.
     */
    void dismmisProgress();

    void orderInfo(BusinessInfoModel model);

    void takeOrder(List<String> list);

    void busUpdateOrderInfo(List<String> list);

    void uploadFile(PicModel model);

    void finishCheck(List<String> list);

    void finishDisOrder(List<String> list);

    void showProgress();
}
