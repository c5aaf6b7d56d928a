/*
 * Loads the withdrawal history page by page, fetches withdrawal description data, and submits
 * withdrawal applications, passing each result to WithdrawalsView. All three requests use
 * SchedulersUtil.netSchedulers(), stop at the activity's DESTROY event through the stored
 * provider, and call the view only when isViewActive() is true. Only the history query sends
 * network errors to the view, and only the apply call toasts the server message.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.WithdrawalsView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.WithdrawalLogModel;
import com.renlenix.flmshd.common.model.WithdrawalsModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class WithdrawalsPresenter extends BasePresenter<WithdrawalsView> {
    /**
     * All three request methods dereference this, and only the two-argument constructor sets it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public WithdrawalsPresenter(WithdrawalsView view) {
        super(view);
    }

    public WithdrawalsPresenter(WithdrawalsView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * page and page_size are passed on unchanged as strings. On a network error the base handling
     * runs before the view's onNetError.
     */
    public void withdrawalsLog(String page, String page_size) {
        HttpManager.getInstance().ApiService().withdrawalsLog(page, page_size)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<WithdrawalLogModel>() {
                            @Override
                            public void onSuccess(BaseModel<WithdrawalLogModel> model) {
                                if (isViewActive())
                                    mView.get().withdrawalsLog(model.getData());
                            }

                            @Override
                            public void onNetError(Throwable e) {
                                super.onNetError(e);
                                if (isViewActive())
                                    mView.get().onNetError();
                            }

                            @Override
                            public boolean isShowProgerss2() {
                                return true;
                            }
                        });

    }

    /**
     * Takes no arguments and sends no uid. The result goes to the view with no progress override
     * and no error callback to the view.
     */
    public void withdrawalDesc() {
        HttpManager.getInstance().ApiService().withdrawalDesc()
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<WithdrawalsModel>() {
                            @Override
                            public void onSuccess(BaseModel<WithdrawalsModel> model) {
                                if (isViewActive())
                                    mView.get().withdrawalDesc(model.getData());
                            }

                        });

    }

    /**
     * amount, weixin, img and remark go to the API unchanged, with no checks here on the amount or
     * the img list. On success the server message is toasted before the view's withdrawApply
     * receives the data.
     */
    public void withdrawApply(String amount, String weixin, List<String> img, String remark) {
        HttpManager.getInstance().ApiService().withdrawApply(amount, weixin, img, remark)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<List<String>>() {
                            @Override
                            public void onSuccess(BaseModel<List<String>> model) {
                                if (isViewActive()) {
                                    ToastUtil.showToast(model.getMsg());
                                    mView.get().withdrawApply(model.getData());
                               }
                           }

                            @Override
                            public boolean isShowProgerss2() {
                                return true;
                            }
                        });
    }
}
