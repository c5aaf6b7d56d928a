/*
 * Serves an order detail screen with four independent HTTP calls: loading the order details,
 * cancelling the order, fetching service time slots and updating the chosen service time. Each
 * call goes through the network scheduler transformer, ends on ActivityEvent.DESTROY, and hands
 * its result to ClearOrderDetailView only if isViewActive holds at that moment. No call triggers
 * another, so a screen that wants fresh details after a time update must call myOrderInfo itself.
 */
package com.renlenix.flmshd.activity.service.presenter;

import com.renlenix.flmshd.activity.service.view.ClearOrderDetailView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CleanDetailModel;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ClearOrderDetailPresenter extends BasePresenter<ClearOrderDetailView> {

    /**
     * Only the two-argument constructor sets this. All four request methods dereference it, so
     * with the one-argument constructor each of them would fail at bindUntilEvent.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ClearOrderDetailPresenter(ClearOrderDetailView view) {
        super(view);
    }

    public ClearOrderDetailPresenter(ClearOrderDetailView view, LifecycleProvider<ActivityEvent> provider) {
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
        // The detail payload is parsed as LaundryDetailModel and passed to the view's myOrderInfo
        // unchanged.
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
                            // The server message is toasted before the view receives the returned
                            // list of strings.
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().cancelOrders(baseModel.getData());
                        }
                    }
                });
    }


    /**
     * 获取服务时间
     *
     * @param uid
     */
    public void getCleaningServiceTime(String uid) {
        // Time slots arrive as a list of CleanDetailModel.ServiceTimeBean. They are delivered
        // through the view's getServiceTime callback, whose name differs from this method's.
        HttpManager.getInstance().ApiService()
                .getCleaningServiceTime(uid)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CleanDetailModel.ServiceTimeBean>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CleanDetailModel.ServiceTimeBean>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getServiceTime(baseModel.getData());
                        }
                    }

                    // Both time requests return true from isShowProgerss2, as the detail load
                    // does. Only cancelOrders keeps the base behavior.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 更新服务时间
     *
     * @param uid
     * @param check_date
     * @param check_start
     * @param check_end
     * @param check_mobile
     */
    public void updateServiceTime(String uid, String check_date, String check_start, String check_end, String check_mobile) {
        // Date, start, end and mobile are sent exactly as given, with no checks here. Formatting
        // and validation must happen before this call.
        HttpManager.getInstance().ApiService()
                .updateServiceTime(uid, check_date, check_start, check_end, check_mobile)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<EmptyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<EmptyModel>> baseModel) {
                        if (isViewActive()) {
                            // On success the List<EmptyModel> payload is ignored. Only the server
                            // message is shown, and the view's updateServiceTime is called with no
                            // data.
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().updateServiceTime();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
