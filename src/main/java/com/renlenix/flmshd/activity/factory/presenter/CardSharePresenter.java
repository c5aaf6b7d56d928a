/*
 * Requests voucher share data from the API service and passes each result to CardShareView. Both
 * calls run on the network schedulers, end when the activity is destroyed via the
 * LifecycleProvider, and deliver only while the view is still active. They dereference provider,
 * so the presenter must be built with the two-argument constructor, since the one-argument one
 * leaves provider null.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.CardShareView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ShareModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class CardSharePresenter extends BasePresenter<CardShareView> {
    private Disposable mDisposable;
    private LifecycleProvider<ActivityEvent> provider;

    public CardSharePresenter(CardShareView view) {
        super(view);

    }

    public CardSharePresenter(CardShareView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Passes is_exchange unchanged to the service; on failure the view's onNetError is called
     * after the base handling.
     */
    public void shareVoucherList(String is_exchange) {
        HttpManager.getInstance()
                .ApiService()
                .shareVoucherList(is_exchange)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<ShareModel> shareModel) {
                        // The view may have gone since the request started; the result is then
                        // dropped.
                        if (isViewActive()) {
                            mView.get().shareVoucherList(shareModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Opts this request into the BaseObserver behaviour selected by
                        // isShowProgerss2, which shareVoucher keeps at its default.
                        return true;
                    }
                });
    }

    /**
     * Has no onNetError override, so a network failure gets only BaseObserver's handling and the
     * view is not told.
     */
    public void shareVoucher(String voucher_id, String is_comment) {
        HttpManager.getInstance()
                .ApiService()
                .shareVoucher(voucher_id, is_comment)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ShareModel>() {
                    @Override
                    public void onSuccess(BaseModel<ShareModel> shareModel) {
                        if (isViewActive()) {
                            mView.get().shareVoucher(shareModel.getData());
                        }
                    }
                });
    }
}
