/*
 * Drives the pick-up screens through CenterNoTakeView. It loads the clothes awaiting pick-up,
 * confirms a logistics pick-up, and loads or edits admin orders. Every call goes through the
 * shared API service on the network schedulers and is cut off at the activity's DESTROY event, so
 * the presenter needs the constructor that receives a LifecycleProvider. Results reach the view
 * only while isViewActive holds. All three order calls answer through the view's adminOrderList,
 * so after an edit the screen receives the returned order list.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.CenterNoTakeView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.NoPutModel;
import com.renlenix.flmshd.common.model.NoTakeModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CenterNoTakePresenter extends BasePresenter<CenterNoTakeView> {
    private Disposable mDisposable;
    private LifecycleProvider<ActivityEvent> provider;

    public CenterNoTakePresenter(CenterNoTakeView view) {
        super(view);

    }

    public CenterNoTakePresenter(CenterNoTakeView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * type and station_id are forwarded unchanged; the NoTakeModel data goes to the view as is.
     */
    public void stationTakeClothes(String type, String station_id) {
        HttpManager.getInstance()
                .ApiService()
                .stationTakeClothes(type, station_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<NoTakeModel>() {
                    @Override
                    public void onSuccess(BaseModel<NoTakeModel> noTakeModel) {
                        if (isViewActive()) {
                            mView.get().stationTakeClothes(noTakeModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        // Base error handling runs first, then the view is told so it can react to
                        // the failed load.
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Opts into the BaseObserver behaviour chosen by isShowProgerss2; the
                        // confirmation call below keeps the default.
                        return true;
                    }
                });
    }

    /**
     * Sends the pick-up for the given type. Only success is overridden, so failures get just the
     * base handling and the view hears nothing.
     */
    public void logisticsTakeClothes(String type) {
        HttpManager.getInstance()
                .ApiService()
                .logisticsTakeClothes(type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    public void onSuccess(BaseModel<EmptyModel> emptyModel) {
                        if (isViewActive()) {
                            // The toast text is read from the message inside the data object, so a
                            // success response must carry data; the toast is shown before the view
                            // is updated.
                            ToastUtil.showToast(emptyModel.getData().getMsg());
                            mView.get().logisticsTakeClothes(emptyModel.getData());
                        }
                    }
                });
    }

    /**
     * Loads admin orders for order_on, delivered to the view as a List of NoPutModel.
     */
    public void adminOrderList(String order_on) {
        HttpManager.getInstance()
                .ApiService()
                .adminOrderList(order_on)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<NoPutModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<NoPutModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().adminOrderList(listBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        super.onNetError(throwable);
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
     * Sends the new number for order_number. The response is an order list, handed to
     * adminOrderList so the view redraws from it rather than patching its own copy.
     */
    public void editOrderNum(String order_number, String number) {
        HttpManager.getInstance()
                .ApiService()
                .editOrderNum(order_number, number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<NoPutModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<NoPutModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().adminOrderList(listBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        super.onNetError(throwable);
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
     * Sends order_number to the status endpoint and, like editOrderNum, feeds the returned list
     * back through adminOrderList.
     */
    public void editOrderStatus(String order_number) {
        HttpManager.getInstance()
                .ApiService()
                .editOrderStatus(order_number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<NoPutModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<NoPutModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().adminOrderList(listBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        super.onNetError(throwable);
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
}
