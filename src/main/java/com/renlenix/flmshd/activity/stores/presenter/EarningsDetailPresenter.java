/*
 * Fetches one page of earnings records between two times for an EarningsDetailView, bound to
 * ActivityEvent.DESTROY through the provider set by the two-argument constructor. The result goes
 * to the view's busBenefitList while the view is active, and a network error goes to the view's
 * onNetError after the base handling.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.EarningsDetailView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.EarningsModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class EarningsDetailPresenter extends BasePresenter<EarningsDetailView> {

    private LifecycleProvider<ActivityEvent> provider;


    public EarningsDetailPresenter(EarningsDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Without a provider the request method has no lifecycle source to bind to.
     */
    public EarningsDetailPresenter(EarningsDetailView view) {
        super(view);
    }


    /**
     * start_time, end_time, page and page_size are forwarded as strings; the first API argument is
     * a fixed literal, so callers cannot choose it.
     */
    public void busBenefitList(String start_time, String end_time, String page, String page_size) {
        HttpManager.getInstance().ApiService().
                busBenefitList("门店", start_time, end_time, page, page_size).
                compose(SchedulersUtil.<BaseModel<EarningsModel>>netSchedulers()).
                compose(provider.<BaseModel<EarningsModel>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<EarningsModel>() {
                    @Override
                    public void onSuccess(BaseModel<EarningsModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().busBenefitList(baseModel.getData());
                        }
                    }


                    @Override
                    public void onNetError(Throwable e) {
                        // The base observer's error handling comes before the view is notified.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Returning true turns on the base observer's isShowProgerss2 behaviour for
                    // this request.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


}
