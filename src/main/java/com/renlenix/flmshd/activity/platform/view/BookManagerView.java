/*
 * Declares the callbacks of a BaseView: a BusinessModel, a BookManagerModel from courierLogNew,
 * lists of NetBookOrderModel and NetBookModel, and string lists for comment and checkReturnBook.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.BookManagerModel;
import com.renlenix.flmshd.common.model.BusinessModel;
import com.renlenix.flmshd.common.model.NetBookModel;
import com.renlenix.flmshd.common.model.NetBookOrderModel;

import java.util.List;

public interface BookManagerView extends BaseView {
    void business(BusinessModel businessModel);

    void courierLogNew(BookManagerModel bookManagerModel);

    void bookOrderList(List<NetBookOrderModel> netBookOrderModelList);

    void busBookOrderList(List<NetBookModel> netBookModels);

    void comment(List<String> oks);

    void checkReturnBook(List<String> oks);

    /**
     * Takes no argument, so the implementation cannot tell which request failed.
     */
    void onNetError();
}
