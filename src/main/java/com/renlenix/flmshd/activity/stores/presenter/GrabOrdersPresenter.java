/*
 * Runs four order requests for the grab-orders screen and hands each server result to
 * GrabOrdersView. Each method gets a call from HttpManager's ApiService, applies
 * SchedulersUtil.netSchedulers(), then binds the stream to the activity through RxLifecycle so it
 * ends at DESTROY. It then subscribes a BaseObserver whose onSuccess passes model.getData() to the
 * view method of the same name. The view is called only after isViewActive() returns true, because
 * a response can arrive after the screen is gone. The two list queries also report network errors
 * to the view, and the two order actions first show the server message as a toast.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.GrabOrdersView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.common.model.CleanWaitOrderModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class GrabOrdersPresenter extends BasePresenter<GrabOrdersView> {

    /**
     * Every request method here dereferences this, and only the two-argument constructor sets it,
     * so presenters that make requests must be built with that constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public GrabOrdersPresenter(GrabOrdersView view) {
        super(view);

    }

    public GrabOrdersPresenter(GrabOrdersView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * page, pag_size, lon and lat are passed to the API unchanged as strings, with no checks here.
     */
    public void businessCleanOrder(String page, String pag_size, String lon, String lat) {
        HttpManager.getInstance().ApiService().businessCleanOrder(page, pag_size, lon, lat)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<BusinessListModel>() {
                            @Override
                            public void onSuccess(BaseModel<BusinessListModel> model) {
                                if (isViewActive())
                                    mView.get().businessCleanOrder(model.getData());
                            }

                            @Override
                            public void onNetError(Throwable e) {
                                // The base error handling runs first, and then the view is told,
                                // but only if it is still active.
                                super.onNetError(e);
                                if (isViewActive())
                                    mView.get().onNetError();
                            }

                            @Override
                            public boolean isShowProgerss2() {
                                // Returns true for this request; requests here that do not
                                // override it keep BaseObserver's default.
                                return true;
                            }
                        });

    }

    /**
     * Sends cleanWaitOrder for one page and store and hands CleanWaitOrderModel to the view;
     * errors reach the view through onNetError, the same way as in businessCleanOrder.
     */
    public void cleanWaitOrder(String page, String store) {
        HttpManager.getInstance().ApiService().cleanWaitOrder(page, store)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<CleanWaitOrderModel>() {
                            @Override
                            public void onSuccess(BaseModel<CleanWaitOrderModel> model) {
                                if (isViewActive())
                                    mView.get().cleanWaitOrder(model.getData());
                            }

                            @Override
                            public void onNetError(Throwable e) {
                                super.onNetError(e);
                                if (isViewActive())
                                    mView.get().onNetError();
                            }

                            @Override
                            public boolean isShowProgerss2() {
                                return true;
                            }
                        });
    }

    /**
     * Sends getCleanOrder for the given id. On success the server's message is toasted before the
     * view gets the returned list, and both happen only while the view is active. There is no
     * onNetError override, so failures are handled by BaseObserver alone.
     */
    public void getCleanOrder(String id) {
        HttpManager.getInstance().ApiService().getCleanOrder(id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<List<String>>() {
                            @Override
                            public void onSuccess(BaseModel<List<String>> model) {
                                if (isViewActive()) {
                                    ToastUtil.showToast(model.getMsg());
                                    mView.get().getCleanOrder(model.getData());
                                }
                            }
                        });
    }

    /**
     * Follows the same flow as getCleanOrder: it toasts model.getMsg(), then calls the view's
     * beginCleanOrder with the data, and has no error callback to the view.
     */
    public void beginCleanOrder(String order) {
        HttpManager.getInstance().ApiService().beginCleanOrder(order)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<List<String>>() {
                            @Override
                            public void onSuccess(BaseModel<List<String>> model) {
                                if (isViewActive()) {
                                    ToastUtil.showToast(model.getMsg());
                                    mView.get().beginCleanOrder(model.getData());
                                }
                            }
                        });
    }

}
