/*
 * Handles the washing-order calls for WashingView: addOrder, getBusinessPrice, the paged
 * agentOrderList, the per-order actions agentUserOver and orderReturn, and the agentOrderInfo
 * detail query. Every request runs through SchedulersUtil.netSchedulers(), is bound to DESTROY
 * through the stored provider, and reaches the view only when isViewActive() is true. Three calls
 * add the uid read from SPUtil1. The two action calls toast the server message before telling the
 * view, and only the list query reports network errors to the view.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.WashingView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.AgentOrderInfoModel;
import com.renlenix.flmshd.common.model.AgentPriceModel;
import com.renlenix.flmshd.common.model.OrderEmptyModel;
import com.renlenix.flmshd.common.model.WashOrderModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WashingPresenter extends BasePresenter<WashingView> {

    /**
     * Every request method dereferences this, and only the two-argument constructor sets it.
     */
    private LifecycleProvider<ActivityEvent> provider;
    private Disposable mDisposable;

    public WashingPresenter(WashingView view) {
        super(view);

    }

    public WashingPresenter(WashingView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * The six strings go to addOrder in this order with no validation. On success the
     * OrderEmptyModel data goes to the view; there is no toast and no error callback to the view.
     */
    public void addOrder(String userphone, String usertrueN, String predeliver, String jif,
                         String message, String price) {
        HttpManager.getInstance().ApiService().addOrder(userphone, usertrueN, predeliver, jif,
                message, price)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<OrderEmptyModel>() {
                            @Override
                            public void onSuccess(BaseModel<OrderEmptyModel> model) {
                              if (isViewActive())
                                    mView.get().addOrder(model.getData());
                            }

                            @Override
                            public boolean isShowProgerss2() {
                                return true;
                            }
                        });
    }

    public void getBusinessPrice() {
        // The uid from SPUtil1.getMember is cast to String directly, so a stored value that is not
        // a String throws ClassCastException here, before the request starts.
        HttpManager.getInstance().ApiService().getBusinessPrice((String) SPUtil1.getMember("uid",""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<AgentPriceModel>() {
                            @Override
                            public void onSuccess(BaseModel<AgentPriceModel> model) {
                                if (isViewActive())
                                    mView.get().getBusinessPrice(model.getData());
                            }
                        });
    }

    public void agentOrderList(String page, String status) {
        // The page size is fixed at "10" here, so callers choose only page and status; the stored
        // uid is sent as the last argument.
        HttpManager.getInstance().ApiService().agentOrderList(page, "10", status, (String) SPUtil1.getMember("uid",""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<WashOrderModel>() {
                            @Override
                            public void onSuccess(BaseModel<WashOrderModel> model) {
                               if (isViewActive()) {
                                   mView.get().agentOrderList(model.getData());
                              }
                            }

                            @Override
                            public void onNetError(Throwable e) {
                                // The base handling runs first, then the view's onNetError, so the
                                // list screen learns of the failure.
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

    public void agentUserOver(String order) {
        // Sends the order together with the stored uid. The server message is toasted, then the
        // view's agentUserOver gets the data, both only while the view is active.
        HttpManager.getInstance().ApiService().agentUserOver(order, (String) SPUtil1.getMember("uid",""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<List<String>>() {
                            @Override
                            public void onSuccess(BaseModel<List<String>> model) {
                               if (isViewActive()) {
                                   ToastUtil.showToast(model.getMsg());
                                   mView.get().agentUserOver(model.getData());
                                }
                            }
                        });

    }

    public void orderReturn(String order) {
        // Unlike agentUserOver, this sends only the order and no uid; on success it follows the
        // same toast-then-view sequence.
        HttpManager.getInstance().ApiService().orderReturn(order)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<List<String>>() {
                            @Override
                            public void onSuccess(BaseModel<List<String>> model) {
                                if (isViewActive()) {
                                    ToastUtil.showToast(model.getMsg());
                                    mView.get().orderReturn(model.getData());
                                }
                            }

                        });
    }

    public void agentOrderInfo(String order) {
        // Requests details for one order and hands AgentOrderInfoModel to the view;
        // isShowProgerss2 returns true here, as it does for addOrder and agentOrderList.
        HttpManager.getInstance().ApiService().agentOrderInfo(order)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<AgentOrderInfoModel>() {
                            @Override
                            public void onSuccess(BaseModel<AgentOrderInfoModel> model) {
                                if (isViewActive()) {
                                    mView.get().agentOrderInfo(model.getData());

                               }
                            }

                            @Override
                            public boolean isShowProgerss2() {
                                return true;
                            }
                        });
    }
}
