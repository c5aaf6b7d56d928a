/*
 * Loads a page of coupon log entries for a user and passes the CouponLogModel to a CardLogView.
 * Network failures are reported to the view as well. The request is bound to ActivityEvent.DESTROY
 * through provider, which only the two-argument constructor sets, so the one-argument form leaves
 * couponLog unusable.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.CardLogView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CouponLogModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CardLogPresenter extends BasePresenter<CardLogView> {
    /**
     * Lifecycle source read by couponLog. It is null unless the two-argument constructor was used.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CardLogPresenter(CardLogView cardLogView) {
        super(cardLogView);
    }

    public CardLogPresenter(CardLogView cardLogView, LifecycleProvider<ActivityEvent> provider) {
        super(cardLogView, provider);
        this.provider = provider;
    }


    /**
     * @param uid
     * @param p
     * @param l
     */
    public void couponLog(String uid, String p, String l) {
        // The second argument is always an empty string, and uid, p and l are passed through
        // unchanged around it.
        HttpManager.getInstance()
                .ApiService()

                .couponLog(uid, "", p, l)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CouponLogModel>() {
                    @Override
                    public void onSuccess(BaseModel<CouponLogModel> o) {
                        if (isViewActive()) {
                            mView.get().couponLog(o.getData());
                        }
                    }

                    // Keeps BaseObserver's error handling through super, then runs the view's
                    // onNetError if the view is still active.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
