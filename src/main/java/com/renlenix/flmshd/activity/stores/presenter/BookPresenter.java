/*
 * Records a user taking or returning a book and reports the outcome to BookView. Both requests go
 * through netSchedulers, are bound to the activity's DESTROY event through the stored provider,
 * and share the same success handling. When isBookDetail is true the view gets only the server
 * message through userBookDetail; otherwise it gets the BookTakeReturnModel through userBook.
 * Nothing reaches the view once isViewActive is false.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.BookView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.BookTakeReturnModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BookPresenter extends BasePresenter<BookView> {
    /**
     * Only the two-argument constructor sets this field, and both requests need it for
     * bindUntilEvent.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public BookPresenter(BookView bookView) {
        super(bookView);
    }

    public BookPresenter(BookView bookView, LifecycleProvider<ActivityEvent> provider) {
        super(bookView, provider);
        this.provider = provider;
    }

    /**
     * isBookDetail is final so the anonymous observer can read it when the response arrives; book
     * and userID go to the request unchanged.
     */
    public void userTakeBook(final boolean isBookDetail, String book, String userID) {
        HttpManager.getInstance().ApiService().userTakeBook(book, userID).compose(SchedulersUtil.<BaseModel<BookTakeReturnModel>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookTakeReturnModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookTakeReturnModel> model) {
                        if (isViewActive()) {
                            // The flag chooses the callback: detail screens receive the message
                            // string, and other screens receive the returned model.
                            if (isBookDetail) {
                                mView.get().userBookDetail(model.getMsg());
                            } else {
                                mView.get().userBook(model.getData());
                            }
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Matches userTakeBook except for the endpoint, so any change to the success handling has to
     * be made in both methods to keep them alike.
     */
    public void userReturnBook(final boolean isBookDetail, String book, String userID) {
        HttpManager.getInstance().ApiService().userReturnBook(book, userID).compose(SchedulersUtil.<BaseModel<BookTakeReturnModel>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookTakeReturnModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookTakeReturnModel> model) {
                        if (isViewActive()) {
                            if (isBookDetail) {
                                mView.get().userBookDetail(model.getMsg());
                            } else {
                                mView.get().userBook(model.getData());
                            }
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
