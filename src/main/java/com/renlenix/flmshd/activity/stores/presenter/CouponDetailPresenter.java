/*
 * Looks up and checks coupons by code for a CouponDetailView. Both methods send the code to the
 * API, bind the request to ActivityEvent.DESTROY through the provider field, and deliver a
 * CouponModels result to the view callback of the same name, but only while the view is active.
 * Neither overrides onNetError or isShowProgerss2, so errors and progress follow the base observer
 * alone.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.CouponDetailView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CouponModels;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CouponDetailPresenter extends BasePresenter<CouponDetailView> {

    private LifecycleProvider<ActivityEvent> provider;


    public CouponDetailPresenter(CouponDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Leaves provider unset, and both requests need it.
     */
    public CouponDetailPresenter(CouponDetailView view) {
        super(view);
    }

    /**
     * Sends coupon_code as it is; couponCheck returns the same result type but through a different
     * API call and view callback.
     */
    public void getCouponInfoFromCode(String coupon_code) {
        HttpManager.getInstance().ApiService().getCouponInfoFromCode(coupon_code).
                compose(SchedulersUtil.<BaseModel<CouponModels>>netSchedulers()).
                compose(provider.<BaseModel<CouponModels>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<CouponModels>() {
                    @Override
                    public void onSuccess(BaseModel<CouponModels> baseModel) {
                        if (isViewActive()) {
                            mView.get().getCouponInfoFromCode(baseModel.getData());
                        }
                    }
                });
    }


    /**
     * The view only hears of success here; a failed request reaches the base observer and not this
     * view.
     */
    public void couponCheck(String couponCode) {
        HttpManager.getInstance().ApiService().couponCheck(couponCode).
                compose(SchedulersUtil.<BaseModel<CouponModels>>netSchedulers()).
                compose(provider.<BaseModel<CouponModels>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<CouponModels>() {
                    @Override
                    public void onSuccess(BaseModel<CouponModels> baseModel) {
                        if (isViewActive()) {
                            mView.get().couponCheck(baseModel.getData());
                        }
                    }
                });
    }


}
