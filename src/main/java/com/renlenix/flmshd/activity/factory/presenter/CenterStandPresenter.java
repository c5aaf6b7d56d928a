/*
 * Loads station admin data and order details for CenterStandView and confirms a station's pick-up
 * of an order. Each call runs on the network schedulers through the shared API service, is
 * disposed at the activity's DESTROY event through provider, and reaches the view only while it is
 * active. Because provider is used unconditionally, build this presenter with the constructor that
 * takes a LifecycleProvider.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.CenterStandView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CenterStandModel;
import com.renlenix.flmshd.common.model.StandDetailModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CenterStandPresenter extends BasePresenter<CenterStandView> {
    private Disposable mDisposable;
    private LifecycleProvider<ActivityEvent> provider;

    public CenterStandPresenter(CenterStandView view) {
        super(view);

    }

    public CenterStandPresenter(CenterStandView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * is_factory is sent to the service. is_show only decides what isShowProgerss2 returns, so the
     * caller picks that behaviour per request.
     */
    public void stationAdmin(String is_factory, boolean is_show) {
        HttpManager.getInstance()
                .ApiService()
                .stationAdmin(is_factory)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CenterStandModel>() {
                    @Override
                    public void onSuccess(BaseModel<CenterStandModel> centerStandModel) {
                        if (isViewActive()) {
                            mView.get().stationAdmin(centerStandModel.getData());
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
                        // The answer equals is_show: true opts in, false keeps out.
                        if (is_show) {
                            return true;
                        }else{
                            return false;
                        }
                    }
                });
    }

    /**
     * Sends the four identifiers together. On success a fixed toast is shown before the returned
     * list goes to the view. There is no error override, so failures get only the base handling.
     */
    public void stationTakeOrderOk(String order_number, String station_id, String station_order_id, String code) {
        HttpManager.getInstance()
                .ApiService()
                .stationTakeOrderOk(order_number, station_id, station_order_id, code)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> emptyModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast("收衣成功");
                            mView.get().stationTakeOrderOk(emptyModel.getData());
                        }
                    }
                });
    }

    /**
     * is_factory, order_number and station_order_id go to the detail endpoint. The list of
     * StandDetailModel is passed straight to the view, and a network error is reported through the
     * view's onNetError.
     */
    public void stationLookOrderDetail(String is_factory, String order_number, String station_order_id) {
        HttpManager.getInstance()
                .ApiService()
                .stationLookOrderDetail(is_factory,order_number, station_order_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<StandDetailModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<StandDetailModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().stationLookOrderDetail(listBaseModel.getData());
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
                        // Always opts this detail load into the isShowProgerss2 behaviour.
                        return true;
                    }
                });


    }


}
