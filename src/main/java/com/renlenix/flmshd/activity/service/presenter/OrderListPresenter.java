/*
 * Serves an order list screen with two independent HTTP calls: one for the service categories and
 * one for the filtered order list. Both go through the network scheduler transformer and end on
 * ActivityEvent.DESTROY. Each reaches OrderListView only while isViewActive holds. Only the order
 * list request also reports network failures to the view.
 */
package com.renlenix.flmshd.activity.service.presenter;

import com.renlenix.flmshd.activity.service.view.OrderListView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.IndexModel;
import com.renlenix.flmshd.common.model.MyOrderModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    /**
     * Only the two-argument constructor sets this. Both request methods need it for
     * bindUntilEvent.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public OrderListPresenter(OrderListView view) {
        super(view);
    }

    public OrderListPresenter(OrderListView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 首页服务分类
     */
    public void index() {
        // The category list is passed to the view's index callback unchanged.
        HttpManager.getInstance().ApiService()
                .index()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<IndexModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<IndexModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().index(baseModel.getData());
                        }
                    }
                });
    }

    /**
     * 全部订单
     *
     * @param uid
     */
    public void getAllOrder(String uid, String user_id, String spos, String keye, String atypes, String types) {
        // All six filter strings are forwarded exactly as given. Any paging or filtering is left
        // to the server.
        HttpManager.getInstance().ApiService()
                .getAllOrder(uid, user_id, spos, keye, atypes, types)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<MyOrderModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().getAllOrder(baseModel.getData());
                        }
                    }

                    // The base handling runs first, and then the view is told, if still active, so
                    // it can react to the failure. index has no such override.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Returns true from BaseObserver's isShowProgerss2 hook for the order list
                    // load. index keeps the base behavior.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
