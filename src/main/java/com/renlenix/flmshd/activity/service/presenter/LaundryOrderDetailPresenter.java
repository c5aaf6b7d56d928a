/*
 * Loads one order's details over the HTTP API and passes the LaundryDetailModel payload to
 * LaundryOrderDetailView. The request is scheduled by the network transformer, ends when the bound
 * activity is destroyed, and reaches the view only while isViewActive holds.
 */
package com.renlenix.flmshd.activity.service.presenter;

import com.renlenix.flmshd.activity.service.view.LaundryOrderDetailView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class LaundryOrderDetailPresenter extends BasePresenter<LaundryOrderDetailView> {

    /**
     * Only the two-argument constructor sets this. With the one-argument constructor it stays
     * null, and myOrderInfo would fail at bindUntilEvent.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public LaundryOrderDetailPresenter(LaundryOrderDetailView view) {
        super(view);
    }

    public LaundryOrderDetailPresenter(LaundryOrderDetailView view, LifecycleProvider<ActivityEvent> provider) {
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

                    // Returns true from BaseObserver's isShowProgerss2 hook for this request.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
