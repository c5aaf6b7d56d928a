/*
 * Sends the work-center order requests to the API service and passes each result to a
 * BusinessListView. Each method builds one call on HttpManager's ApiService and composes it with
 * SchedulersUtil.netSchedulers(). Every method except uploadHead also binds the call to
 * provider.bindUntilEvent(ActivityEvent.DESTROY). The call is then subscribed with a BaseObserver
 * whose callbacks touch the view only while isViewActive() holds. Several order actions report
 * through the same view callback, either takeOrder or finishDisOrder, so a change to one of those
 * callbacks affects every action routed to it.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.BusinessListView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.BusinessInfoModel;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BusinessListPresenter extends BasePresenter<BusinessListView> {
    /**
     * Lifecycle source that every request except uploadHead uses to end its stream on
     * ActivityEvent.DESTROY. It stays null when the one-argument constructor is used.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so only uploadHead can run on an instance built this way. Every other
     * request dereferences provider and would throw NullPointerException.
     */
    public BusinessListPresenter(BusinessListView busininessListView) {
        super(busininessListView);
    }

    /**
     * Passes provider to BasePresenter and also keeps it in the field, because the request methods
     * read that field when binding to ActivityEvent.DESTROY.
     */
    public BusinessListPresenter(BusinessListView busininessListView, LifecycleProvider<ActivityEvent> provider) {
        super(busininessListView, provider);
        this.provider = provider;
    }


    /**
     * 工作中心-获取订单列表
     *
     * @param page
     * @param length
     * @param orderState
     * @param orderNum
     * @param beginTime
     * @param endTime
     */
    public void businessOrder(String page, String length, String orderState, String orderNum, String beginTime, String endTime) {
        // Loads one page of orders, passing all six filters through as strings without checks or
        // conversion. Because the stream ends at DESTROY, no result reaches the view after the
        // activity is destroyed.
        HttpManager.getInstance()
                .ApiService()

                .businessOrder(page, length, orderState, orderNum, beginTime, endTime)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BusinessListModel>() {
                    @Override
                    public void onSuccess(BaseModel<BusinessListModel> o) {
                        if (isViewActive()) {
                            mView.get().businessOrder(o.getData());
                        }
                    }

                    // Calls super first so BaseObserver's own error handling still runs, then
                    // calls the view's onNetError if the view is still active.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Forces the BaseObserver progress flag to true for this list load. The order
                    // actions below return super's value instead, which keeps the default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 工作中心-查看订单详情
     *
     * @param orderId
     */
    public void orderInfo(String orderId) {
        // Fetches one order's details. Only onSuccess is overridden, so errors and other outcomes
        // fall to BaseObserver's defaults and the view is not told about them.
        HttpManager.getInstance()
                .ApiService()

                .orderInfo(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BusinessInfoModel>() {
                    @Override
                    public void onSuccess(BaseModel<BusinessInfoModel> o) {
                        if (isViewActive()) {
                            mView.get().orderInfo(o.getData());
                        }
                    }
                });
    }


    /**
     * 更新订单信息
     *
     * @param orderId
     * @param info
     */
    public void busUpdateOrderInfo(String orderId, String info) {
        // Sends updated info for one order as a single raw string. On success the server message
        // is shown with showCenterToast, while the other actions here use showToast, and the
        // returned list goes to the view's busUpdateOrderInfo.
        HttpManager.getInstance()
                .ApiService()
                .busUpdateOrderInfo(orderId, info)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showCenterToast(o.getMsg());
                            mView.get().busUpdateOrderInfo(o.getData());
                        }
                    }
                });
    }


    /**
     * Uploads the image at the local path imgHead as a multipart form and returns the server's
     * PicModel to the view through uploadFile. It is not bound to the activity lifecycle, so it
     * works without provider. Its callbacks can therefore still run after DESTROY, where the
     * isViewActive() checks keep them from touching the view.
     */
    public void uploadHead(String imgHead) {
        // Progress is shown by hand here rather than through isShowProgerss2, so each terminal
        // callback below has to dismiss it.
        if (isViewActive()) {
            mView.get().showProgress();
        }
        File file = new File(imgHead);
        // A File-based RequestBody reads the file only when the request is written, so a missing
        // or unreadable file shows up during the call, not on this line.
        RequestBody req = RequestBody.create(MultipartBody.FORM, file);
        // Uses the form field name "file" and the file's own name as the filename of the upload
        // part.
        MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), req);
        // A second form part whose body is the literal text "file", sent alongside the file part.
        RequestBody part = RequestBody.create(MultipartBody.FORM, "file");

        HttpManager.getInstance().ApiService()
                .uploadFile(partFile, part)
                .compose(SchedulersUtil.netSchedulers())
                .subscribe(new BaseObserver<PicModel>() {
                    @Override
                    public void onSuccess(BaseModel<PicModel> o) {
                        // The result is delivered before progress is dismissed; both steps are
                        // skipped if the view is no longer active.
                        if (isViewActive()) {
                            mView.get().uploadFile(o.getData());
                            mView.get().dismmisProgress();
                        }
                    }

                    // Dismisses progress on the path BaseObserver reports through onOther, so the
                    // progress shown at the start is cleared on this path as well.
                    @Override
                    public void onOther() {
                        if (isViewActive()) {
                            mView.get().dismmisProgress();
                        }
                    }

                    // Keeps BaseObserver's error handling through super, then clears the progress.
                    // The view gets no separate error callback for a failed upload.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().dismmisProgress();
                        }
                    }
                });
    }


    /**
     * 工作中心-宾馆端-领取寄存柜装填
     *
     * @param orderId
     */
    public void takeOrder(String orderId) {
        // Claims the cabinet-filling task for the order. On success the server message is toasted
        // and the data goes to the view's takeOrder.
        HttpManager.getInstance()
                .ApiService()

                .takeOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().takeOrder(o.getData());
                        }
                    }

                    // Returning super's value keeps BaseObserver's default for this flag, unlike
                    // businessOrder, which forces true.
                    @Override
                    public boolean isShowProgerss2() {
                        return super.isShowProgerss2();
                    }
                });
    }


    /**
     * 工作中心-宾馆端-开始订蛋糕
     *
     * @param orderId
     */
    public void beginCakeOrder(String orderId) {
        // Starts the cake order and reports success through the view's takeOrder. That callback is
        // shared with takeOrder, beginCleanOrder and busAddOrderGoodsRemarks, so all four actions
        // land in the same place.
        HttpManager.getInstance()
                .ApiService()

                .beginCakeOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().takeOrder(o.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return super.isShowProgerss2();
                    }
                });
    }


    /**
     * 工作中心-宾馆端-完成核对
     *
     * @param orderId
     * @param goodsIds
     */
    public void finishCheck(String orderId, List<String> goodsIds) {
        // Marks checking as finished, sending the checked goods ids as a List<String> alongside
        // the order id. On success the result goes to the view's finishCheck.
        HttpManager.getInstance()
                .ApiService()

                .finishCheck(orderId, goodsIds)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().finishCheck(o.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return super.isShowProgerss2();
                    }
                });
    }


    /**
     * 工作中心-宾馆端-结束派送
     *
     * @param orderId
     */
    public void finishDisOrder(String orderId) {
        // Ends delivery for the order. Its view callback, finishDisOrder, is shared with
        // cancelCleanOrder.
        HttpManager.getInstance()
                .ApiService()

                .finishDisOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().finishDisOrder(o.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return super.isShowProgerss2();
                    }
                });
    }


    /**
     * 工作中心-宾馆端-开始洗衣
     *
     * @param orderId
     */
    public void beginCleanOrder(String orderId) {
        // Starts laundry for the order and, like the other start actions, reports success through
        // the view's takeOrder.
        HttpManager.getInstance()
                .ApiService()

                .beginCleanOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().takeOrder(o.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return super.isShowProgerss2();
                    }
                });
    }


    /**
     * 工作中心-添加核对商品备注信息
     *
     * @param orderId
     * @param cabinetId
     * @param goodsId
     * @param remark
     */
    public void busAddOrderGoodsRemarks(String orderId, List<String> cabinetId, String goodsId, String remark) {
        // Adds a remark to one goods item in an order. cabinetId is sent as a list, while goodsId
        // and remark are single strings, and success is reported through takeOrder.
        HttpManager.getInstance()
                .ApiService()

                .busAddOrderGoodsRemarks(orderId, cabinetId, goodsId, remark)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().takeOrder(o.getData());
                        }
                    }
                    @Override
                    public boolean isShowProgerss2() {
                        return super.isShowProgerss2();
                    }
                });
    }


    /**
     * 工作中心-宾馆端-取消洗衣
     * @param orderId
     */
    public void cancelCleanOrder(String orderId){
        // Cancels laundry for the order and reports through finishDisOrder, so the view handles it
        // the same way as the end of delivery.
        HttpManager.getInstance()
                .ApiService()

                .cancelCleanOrder(orderId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().finishDisOrder(o.getData());
                        }
                    }
                    @Override
                    public boolean isShowProgerss2() {
                        return super.isShowProgerss2();
                    }
                });
    }
}
