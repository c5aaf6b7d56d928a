/*
 * Drives the car-wash coupon screen: buying a coupon, reading a user's coupon log, reading the
 * self-service wash count, and giving coupons to a merchant. Each method issues one ApiService
 * call, applies the network scheduler transformer and the DESTROY lifecycle binding, and forwards
 * getData() to the same-named SelfCarBuyView method while isViewActive holds. Buying and the log
 * also report network errors to the view after BaseObserver's handling, and only the gift call
 * toasts the server message. The methods share no state and may be called in any order.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.SelfCarBuyView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.SelfAllModel;
import com.renlenix.flmshd.common.model.SelfCarBuyModel;
import com.renlenix.flmshd.common.model.SelfCarUseModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 文件说明：去自助工厂的--商家购买 卡券
 */
public class SelfCarBuyPresenter extends BasePresenter<SelfCarBuyView> {
    /**
     * Shadows the inherited provider; all four requests read this field, and only the two-argument
     * constructor assigns it.
     */
    private LifecycleProvider<ActivityEvent> provider;
    private Disposable mDisposable;

    public SelfCarBuyPresenter(SelfCarBuyView mView) {
        super(mView);
    }

    /**
     * Stores the provider both in BasePresenter and in the shadowing field above, so the requests
     * get the same lifecycle source either way.
     */
    public SelfCarBuyPresenter(SelfCarBuyView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    //洗车购买优惠券
    public void washCarCoupon(String store_id, String cang_player, String type, String money) {
        // All four arguments, money included, are sent as strings exactly as given; this method
        // neither parses nor checks the amount.
        HttpManager.getInstance().ApiService().washCarCoupon(store_id, cang_player, type, money)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SelfCarBuyModel>() {

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<SelfCarBuyModel> mBaseModel) {
                        if (isViewActive()) {
                            mView.get().washCarCoupon(mBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }
                });
    }

    //用户优惠券记录
    public void userCouponUseLog(String user_id) {
        // Reads one user's coupon usage log; like the purchase, it returns true from
        // isShowProgerss2 and passes network errors to the view after BaseObserver's handling.
        HttpManager.getInstance().ApiService().userCouponUseLog(user_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SelfCarUseModel>() {

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<SelfCarUseModel> mBaseModel) {
                        if (isViewActive()) {
                            mView.get().userCouponUseLog(mBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }
                });
    }

    //自助洗车个数
    public void washCarNum() {
        // Takes no arguments and overrides only onSuccess, so it keeps BaseObserver's default for
        // isShowProgerss2 and its failures never reach the view from here.
        HttpManager.getInstance().ApiService().washCarNum()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SelfAllModel>() {

                    @Override
                    public void onSuccess(BaseModel<SelfAllModel> mBaseModel) {
                        if (isViewActive()) {
                            mView.get().washCarNum(mBaseModel.getData());
                        }
                    }
                });
    }

    //赠送洗车卡券
    public void sendWashCarCoupon(String merchant_id, String coupon_id, String num) {
        // Gives a merchant num coupons of coupon_id, with num sent as a string; no count check is
        // made before the request.
        HttpManager.getInstance().ApiService().sendWashCarCoupon(merchant_id, coupon_id, num)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<List<String>> mBaseModel) {
                        if (isViewActive()) {
                            // Uses showToast rather than the centered toast, and shows the message
                            // before the view is updated.
                            ToastUtil.showToast(mBaseModel.getMsg());
                            mView.get().sendWashCarCoupon(mBaseModel.getData());
                        }
                    }
                });
    }
}
