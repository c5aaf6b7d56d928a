/*
 * Requests the logistics record for one factory order of a store and hands it to LogisticsView.
 * The call goes through ApiService with the network scheduler transformer and is tied to the
 * activity's DESTROY event. Its observer forwards the data or a network error to the view only
 * while isViewActive holds.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.LogisticsView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.LogisticsModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

/**
 * 文件说明：去干洗工厂的--物流 代理
 */
public class LogisticsPresenter extends BasePresenter<LogisticsView> {
    /**
     * Shadows the provider inherited from BasePresenter; logistics reads this one, and only the
     * two-argument constructor assigns it, so that constructor must be used before requesting.
     */
    private LifecycleProvider<ActivityEvent> provider;
    private Disposable mDisposable;

    public LogisticsPresenter(LogisticsView mView) {
        super(mView);
    }

    public LogisticsPresenter(LogisticsView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    //物流
    public void logistics(String store_id, String factory_order_id) {
        // Sends store id and factory order id together; isShowProgerss2 returns true, and network
        // errors run BaseObserver's handling before the view's onNetError.
        HttpManager.getInstance().ApiService().logistics(store_id, factory_order_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LogisticsModel>() {

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<LogisticsModel> mBaseModel) {
                        if (isViewActive()) {
                            mView.get().logistics(mBaseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }
                });
    }
}
