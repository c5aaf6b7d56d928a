/*
 * Sends book and courier requests for an activity screen and passes each reply to the matching
 * BookManagerView callback. Every method takes a call from HttpManager's ApiService, applies the
 * network schedulers and ends the stream on the activity's DESTROY event. It then subscribes a
 * BaseObserver. On success, data reaches the view only while isViewActive() reports the view is
 * still there. Some requests also report network errors to the view and set BaseObserver's
 * isShowProgerss2 option.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.BookManagerView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.BookManagerModel;
import com.renlenix.flmshd.common.model.BusinessModel;
import com.renlenix.flmshd.common.model.NetBookModel;
import com.renlenix.flmshd.common.model.NetBookOrderModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class BookManagerPresenter extends BasePresenter<BookManagerView> {

    /**
     * Set only by the two-argument constructor; every request method calls
     * provider.bindUntilEvent, so it must be non-null before any request is made.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so an instance built this way cannot run any of the request methods.
     */
    public BookManagerPresenter(BookManagerView view) {
        super(view);
    }

    public BookManagerPresenter(BookManagerView view, LifecycleProvider<ActivityEvent> provider) {
        // The provider is passed to the base class and also kept here for the per-request DESTROY
        // binding.
        super(view,provider);
        this.provider = provider;
    }

    /**
     * Sends a courier log entry and hands the returned BookManagerModel to the view's
     * courierLogNew callback.
     */
    public void courierLogNew(String courierId, String logContent) {
        HttpManager.getInstance().ApiService().courierLogNew(courierId, logContent)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<BookManagerModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookManagerModel>(){
                    @Override
                    public void onSuccess(BaseModel<BookManagerModel> baseModel) {
                        // mView is read only after isViewActive() passes, so a reply that arrives
                        // after the view is gone is dropped.
                        if (isViewActive()) mView.get().courierLogNew(baseModel.getData());
                    }
                    @Override
                    public void onNetError(Throwable e) {
                        // The base handling runs first, then the view is told through onNetError()
                        // so it can update its own state.
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });


    }

    /**
     * The five courier methods that follow differ only in the endpoint and argument. Each one
     * toasts the server message and passes the list to comment(), and none overrides onNetError,
     * so failures reach only BaseObserver.
     */
    public void courierCloseDeployment(String deploymentId) {
        HttpManager.getInstance().ApiService().courierCloseDeployment(deploymentId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            // The toast sits inside the view check, so no message is shown once
                            // the view has gone.
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().comment(baseModel.getData());
                        }
                    }
                });
    }

    public void courierGetBookFromFactory(String orderId) {
        HttpManager.getInstance().ApiService().courierGetBookFromFactory(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().comment(baseModel.getData());
                        }
                    }
                });
    }

    public void courierPutBookToBusiness(String orderId) {
        HttpManager.getInstance().ApiService().courierPutBookToBusiness(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().comment(baseModel.getData());
                        }
                    }
                });
    }

    public void courierGetBookFromBusiness(String orderId) {
        HttpManager.getInstance().ApiService().courierGetBookFromBusiness(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().comment(baseModel.getData());
                        }
                    }
                });
    }

    public void courierPutBookToFactory(String orderId) {
        HttpManager.getInstance().ApiService().courierPutBookToFactory(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().comment(baseModel.getData());
                        }
                    }
                });
    }

    /**
     * The business id, sync flag and time bounds go to the server as given; no parsing or range
     * check happens here.
     */
    public void business(String businessId, String businessSync, String startTime, String endTime) {
        HttpManager.getInstance().ApiService().business(businessId, businessSync, startTime, endTime)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<BusinessModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BusinessModel>() {
                    @Override
                    public void onSuccess(BaseModel<BusinessModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().business(baseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }


                });
    }

    /**
     * Takes no arguments and overrides neither the error hook nor the progress option, so failures
     * are left to BaseObserver.
     */
    public void busBookOrderList() {
        HttpManager.getInstance().ApiService().busBookOrderList()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<NetBookModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<NetBookModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<NetBookModel>> baseModel) {
                        if (isViewActive()) mView.get().busBookOrderList(baseModel.getData());
                    }

                });
    }

    /**
     * The type string is forwarded unchanged, and the matching list of NetBookOrderModel goes to
     * bookOrderList().
     */
    public void bookOrderList(String type) {
        HttpManager.getInstance().ApiService().bookOrderList(type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<NetBookOrderModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<NetBookOrderModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<NetBookOrderModel>> baseModel) {
                        if (isViewActive()) mView.get().bookOrderList(baseModel.getData());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Unlike the courier methods, it shows no toast on success; the list goes straight to
     * checkReturnBook().
     */
    public void checkReturnBook(String pk, String orderId, String status) {
        HttpManager.getInstance().ApiService().checkReturnBook(pk, orderId, status)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            mView.get().checkReturnBook(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });


    }

}
