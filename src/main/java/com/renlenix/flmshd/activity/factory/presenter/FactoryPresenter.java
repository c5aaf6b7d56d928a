/*
 * Feeds FactoryView with station pick-up data: the list of clothes to collect for a station, the
 * detail of one station order, and the confirmation that an order has been collected. All three
 * calls run through the shared API service on the network schedulers and are disposed at the
 * activity's DESTROY event through provider. They deliver only while the view is active, and the
 * presenter must be built with a LifecycleProvider.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.FactoryView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.TakeClothesDetailModel;
import com.renlenix.flmshd.common.model.TakeClothesModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FactoryPresenter extends BasePresenter<FactoryView> {
    private Disposable mDisposable;
    private LifecycleProvider<ActivityEvent> provider;

    public FactoryPresenter(FactoryView view) {
        super(view);

    }

    public FactoryPresenter(FactoryView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * station_id selects the station. The observer captures is_show and returns it as its
     * isShowProgerss2 answer, so the caller picks that behaviour per load.
     */
    public void takeClothes(String station_id, boolean is_show) {
        HttpManager.getInstance()
                .ApiService()
                .takeClothes(station_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<TakeClothesModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<TakeClothesModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().takeClothes(listBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        // Base error handling runs first, then the view's onNetError.
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        // Returns is_show as given.
                        if (is_show){
                            return true;
                        }else{
                            return false;
                        }
                    }
                });


    }

    /**
     * Both ids go to the service. On success a fixed toast appears and the String payload is
     * passed to the view. With no error overrides, failures are left to BaseObserver.
     */
    public void takeClothesOver(String station_order_id, String order_number) {
        HttpManager.getInstance()
                .ApiService()
                .takeClothesOver(station_order_id, order_number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> s) {
                        if (isViewActive()) {
                            ToastUtil.showToast("收衣成功");
                            mView.get().takeClothesOver(s.getData());
                        }
                    }
                });
    }

    /**
     * Takes the same two ids as takeClothesOver and returns a list of TakeClothesDetailModel to
     * the view; network errors also reach the view's onNetError.
     */
    public void takeClothesDetail(String station_order_id, String order_number) {
        HttpManager.getInstance()
                .ApiService()
                .takeClothesDetail(station_order_id, order_number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<TakeClothesDetailModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<TakeClothesDetailModel>> listBaseModel) {
                        if (isViewActive()) {
                            mView.get().takeClothesDetail(listBaseModel.getData());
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
