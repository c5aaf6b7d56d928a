/*
 * Lists a store's reservation orders and changes their status for a GoDoorOrderView.
 * storeReserveOrderAdmin loads the orders for store_id, passes them to the view and also reports
 * network errors to it. editStoreReserveOrderAdmin sends an order's new status and reason, toasts
 * the server message and forwards the returned list. Both chains depend on the provider field from
 * the two-argument constructor for their DESTROY binding.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.GoDoorOrderView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.GoDoorOrderModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class GoDoorOrderPresenter extends BasePresenter<GoDoorOrderView> {

    /**
     * Lifecycle source for both requests; set only in the two-argument constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;


    public GoDoorOrderPresenter(GoDoorOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Keeps no provider, which both request methods use.
     */
    public GoDoorOrderPresenter(GoDoorOrderView view) {
        super(view);
    }


    /**
     * The list is delivered without filtering, so an empty list reaches the view's
     * storeReserveOrderAdmin as it is.
     */
    public void storeReserveOrderAdmin(String store_id) {
        HttpManager.getInstance().ApiService().
                storeReserveOrderAdmin(store_id).
                compose(SchedulersUtil.<BaseModel<List<GoDoorOrderModel>>>netSchedulers()).
                compose(provider.<BaseModel<List<GoDoorOrderModel>>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<GoDoorOrderModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<GoDoorOrderModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().storeReserveOrderAdmin(baseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // The base observer's handling runs before the view's onNetError.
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


    /**
     * order_status and reject_reason go to the API as given; the presenter does not check that a
     * reason comes with any particular status.
     */
    public void editStoreReserveOrderAdmin(String order_id, String order_status, String reject_reason) {
        HttpManager.getInstance().ApiService().editStoreReserveOrderAdmin(order_id, order_status,
                reject_reason).
                compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers()).
                compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            // The toast and the view update are both inside the view check, so
                            // neither happens after the view has gone.
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().editStoreReserveOrderAdmin(baseModel.getData());
                        }
                    }

                });

    }

}
