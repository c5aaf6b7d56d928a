/*
 * Loads an order's details and sends order cancellations through the shared HTTP API service,
 * passing each successful result to CakeOrderDetailView. Both requests go through the network
 * scheduler transformer and are bound to the activity, so they end when it is destroyed. Results
 * reach the view only while isViewActive holds. Both methods need the provider from the
 * two-argument constructor.
 */
package com.renlenix.flmshd.activity.service.presenter;

import com.renlenix.flmshd.activity.service.view.CakeOrderDetailView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CakeOrderDetailPresenter extends BasePresenter<CakeOrderDetailView> {

    /**
     * Only the two-argument constructor sets this. With the one-argument constructor it stays
     * null, and both request methods would fail at bindUntilEvent.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CakeOrderDetailPresenter(CakeOrderDetailView view) {
        super(view);
    }

    public CakeOrderDetailPresenter(CakeOrderDetailView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 订单详情
     *
     * @param uid
     * @param order_id
     */
    public void myOrderInfo(String uid, String order_id) {
        // The scheduler transformer is composed before the lifecycle binding, and the subscription
        // is bound until ActivityEvent.DESTROY.
        HttpManager.getInstance().ApiService()
                .myOrderInfo(uid, order_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LaundryDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<LaundryDetailModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().myOrderInfo(baseModel.getData());
                        }
                    }

                    // The detail load returns true from BaseObserver's isShowProgerss2 hook.
                    // cancelOrders does not override it and keeps the base behavior.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param uid
     */
    public void cancelOrders(String uid) {
        HttpManager.getInstance().ApiService()
                .cancelOrders(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            // The server message is toasted first, and then the view receives the
                            // returned list. Both happen only while the view is active.
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().cancelOrders(baseModel.getData());
                        }
                    }
                });
    }
}
