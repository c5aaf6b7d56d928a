/*
 * Sends the laundry-management requests for one screen and routes each response back to
 * LaundryManagerView. Every public method builds one ApiService call from HttpManager, applies the
 * project's network scheduler transformer, binds the stream to the activity so RxLifecycle ends it
 * on DESTROY, and subscribes a BaseObserver. That observer checks isViewActive before calling the
 * view method of the same name with getData(). All requests except the order list also show the
 * server's message in a centered toast first. The presenter declares no fields, so calls are
 * independent and may come in any order.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.LaundryManagerView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.LaundryManagerModel;
import com.renlenix.flmshd.common.model.ScanCodeOrderModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 文件说明：去快洗工厂的-快洗管理
 */
public class LaundryManagerPresenter extends BasePresenter<LaundryManagerView> {
    /**
     * No provider is passed here, yet every request below calls provider.bindUntilEvent, so a
     * screen that sends requests should use the two-argument constructor.
     */
    public LaundryManagerPresenter(LaundryManagerView mView) {
        super(mView);
    }

    /**
     * Hands both the view and the activity lifecycle provider to BasePresenter; the provider field
     * read by each request below comes from there, as this class declares none.
     */
    public LaundryManagerPresenter(LaundryManagerView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
    }

    //衣物管理-洗衣订单
    public void LaundryAdminOrderList(String store_id, String status, String order_number) {
        // Fetches a store's orders filtered by status and order number. The DESTROY binding is
        // composed after the scheduler transformer, so once the activity is destroyed the stream
        // is cut and none of the callbacks below run.
        HttpManager.getInstance().ApiService().LaundryAdminOrderList(store_id, status, order_number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LaundryManagerModel>() {
                    // Only the order-list request in this presenter returns true from
                    // isShowProgerss2; the single-action requests keep BaseObserver's default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<LaundryManagerModel> mBaseModel) {
                        // A response can arrive while the screen is closing, so the view is
                        // reached only while isViewActive holds; getData() is passed on unchecked,
                        // null included.
                        if (isViewActive()) {
                            mView.get().LaundryAdminOrderList(mBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // super runs first so BaseObserver's own network-error handling still
                        // happens; the view then gets a bare onNetError() without the Throwable.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }
                });
    }

    //订单取消
    public void cancelOrder(String store_id, String order_id, String type) {
        // Cancels one order of a store, with type sent unchanged. Only onSuccess is overridden, so
        // on failure this subscriber gives the view no callback and handling is left to
        // BaseObserver.
        HttpManager.getInstance().ApiService().cancelOrder(store_id, order_id, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> mBaseModel) {
                        if (isViewActive()) {
                            // On every success the server's message is toasted before the view
                            // receives the list data.
                            ToastUtil.showCenterToast(mBaseModel.getMsg());
                            mView.get().cancelOrder(mBaseModel.getData());
                        }
                    }
                });
    }

    //智能洗衣绑定订单
    public void wisdomLaundryBindOrder(String store_id, String order_id) {
        // Binds an order to the smart-laundry flow for a store; on success it toasts and forwards
        // the data, and on a code error it notifies the view.
        HttpManager.getInstance().ApiService().wisdomLaundryBindOrder(store_id, order_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> mBaseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(mBaseModel.getMsg());
                            mView.get().wisdomLaundryBindOrder(mBaseModel.getData());
                        }
                    }

                    // No super call, so this replaces BaseObserver's code-error handling; code and
                    // msg are dropped and the view learns only that a code error occurred.
                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isViewActive()) {
                            mView.get().onCodeError();
                        }
                    }
                });
    }

    //确认完成-快洗
    public void takeAwayButton(String order_id) {
        // Confirms completion of one order by its id alone, with no store id; success toasts the
        // message and passes the list data to the view.
        HttpManager.getInstance().ApiService().takeAwayButton(order_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> mBaseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(mBaseModel.getMsg());
                            mView.get().takeAwayButton(mBaseModel.getData());
                        }
                    }
                });
    }

    //检测是否配送
    public void checkDistribution(String order_id) {
        // Asks whether an order is to be delivered, by order id only; the answer reaches the view
        // as the list data, after the message toast.
        HttpManager.getInstance().ApiService().checkDistribution(order_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> mBaseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(mBaseModel.getMsg());
                            mView.get().checkDistribution(mBaseModel.getData());
                        }
                    }
                });
    }

    //核销码验证
    public void checkWriteOffCode(String order_id, String pickup_code) {
        // Sends the order id with the pickup code entered for it; on success the message is
        // toasted and the EmptyModel payload handed to the view.
        HttpManager.getInstance().ApiService().checkWriteOffCode(order_id, pickup_code)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {

                    @Override
                    public void onSuccess(BaseModel<EmptyModel> mBaseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(mBaseModel.getMsg());
                            mView.get().checkWriteOffCode(mBaseModel.getData());
                        }
                    }
                });
    }

    //扫码接单-衣物种类
    public void scanCodeOrder(String order_number) {
        // Looks up an order by its scanned order number and returns its clothing types as a
        // ScanCodeOrderModel; success toasts the message, and code errors reach the view through
        // the override below.
        HttpManager.getInstance().ApiService().scanCodeOrder(order_number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ScanCodeOrderModel>() {

                    @Override
                    public void onSuccess(BaseModel<ScanCodeOrderModel> mBaseModel) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(mBaseModel.getMsg());
                            mView.get().scanCodeOrder(mBaseModel.getData());
                        }
                    }

                    // Replaces BaseObserver's code-error handling just as in
                    // wisdomLaundryBindOrder, forwarding only the fact of the error.
                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isViewActive()) {
                            mView.get().onCodeError();
                        }
                    }
                });
    }
}
