/*
 * Callbacks a BaseView screen implements for booking results: a string detail and a
 * BookTakeReturnModel.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.BookTakeReturnModel;

public interface BookView extends BaseView{
    void userBookDetail(String s);
    void userBook(BookTakeReturnModel model);
}
