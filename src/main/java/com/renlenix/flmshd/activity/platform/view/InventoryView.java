/*
 * Declares BaseView callbacks: startInvt gets an EmptyModel, invtInfo a BookInfoModel, invtResult
 * a BookLogModel and scanBook a list of BookModel.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.BookInfoModel;
import com.renlenix.flmshd.common.model.BookLogModel;
import com.renlenix.flmshd.common.model.BookModel;
import com.renlenix.flmshd.common.model.EmptyModel;

import java.util.List;

public interface InventoryView extends BaseView {
    void invtResult(BookLogModel bookLogModels);

    void startInvt(EmptyModel emptyModel);

    void invtInfo(BookInfoModel bookInfoModel);

    void scanBook(List<BookModel> bookModels);

    /**
     * scanPost and finishInvt both receive plain string lists rather than models.
     */
    void scanPost(List<String> oks);

    void finishInvt(List<String> oks);

    void onNetError();
}
