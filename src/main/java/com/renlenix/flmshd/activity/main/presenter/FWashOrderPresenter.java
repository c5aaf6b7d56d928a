/*
 * Drives the order screen: it requests a filtered, paged order list and submits a status change
 * for one order, then hands each result to FWashOrderView. Both requests run on the schedulers
 * from SchedulersUtil.netSchedulers() and are bound to the activity's DESTROY event through the
 * stored provider. Every callback reaches the view only while isViewActive() is true.
 */
package com.renlenix.flmshd.activity.main.presenter;

import com.renlenix.flmshd.activity.main.view.FWashOrderView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.FWashOrderModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class FWashOrderPresenter extends BasePresenter<FWashOrderView> {

    /**
     * Held so each request can call bindUntilEvent; only the two-argument constructor sets it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public FWashOrderPresenter(FWashOrderView view) {
        super(view);
    }

    public FWashOrderPresenter(FWashOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Page index, keywords and status are passed through unchanged, with the second argument fixed
     * at "10" so callers cannot vary it; on success the FWashOrderModel goes to agentOrderList.
     */
    public void AllAdminOrderList(String pageIndex, String keywords, String status) {
        HttpManager.getInstance().ApiService()
                .AllAdminOrderList(pageIndex, "10", keywords, status)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<FWashOrderModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FWashOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<FWashOrderModel> model) {
                        if (isViewActive()){
                            mView.get().agentOrderList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // The base network-error handling runs first, then the view is told so it
                        // can react to the failed load.
                        super.onNetError(e);
                        if (isViewActive()){
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * The order id and status are sent together with the "uid" value read through
     * SPUtil1.getMember, which is cast to String; no error callbacks are overridden here, so
     * failures use the base observer's defaults.
     */
    public void adminCheckOrder(String orderId, String orderStatus) {
        HttpManager.getInstance().ApiService()
                .adminCheckOrder(orderId, orderStatus, (String) SPUtil1.getMember("uid", ""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<List<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()){
                            // The server message is toasted before the view receives the returned
                            // list.
                            ToastUtil.showToast(model.getMsg());
                            mView.get().adminCheckOrder(model.getData());
                        }
                    }
                });
    }



}
