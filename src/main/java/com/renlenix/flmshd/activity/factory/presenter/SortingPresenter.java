/*
 * Fetches a sorting center's order information and passes it to SortingView. The one request goes
 * through ApiService with the network scheduler transformer and ends on the activity's DESTROY
 * event. Its observer returns true from isShowProgerss2 and forwards data or a bare network-error
 * callback only while isViewActive holds.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.SortingView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.SortingModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

/**
 * 文件说明：去干洗工厂的--微配点分拣中心 代理
 */
public class SortingPresenter extends BasePresenter<SortingView> {
    /**
     * Shadows the inherited provider; sortingCenter reads this field, which only the two-argument
     * constructor assigns, so that constructor is needed before any request.
     */
    private LifecycleProvider<ActivityEvent> provider;
    private Disposable mDisposable;

    public SortingPresenter(SortingView mView) {
        super(mView);
    }

    public SortingPresenter(SortingView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    //返回分拣中心的订单信息
    public void sortingCenter(String bind_mter_id, String store_id, String factory_order_id, String type) {
        // The four identifiers, type included, are sent unchanged in this order; on a network
        // error BaseObserver's handling runs first, then the view's onNetError without the
        // Throwable.
        HttpManager.getInstance().ApiService().sortingCenter(bind_mter_id, store_id, factory_order_id, type)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SortingModel>() {

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<SortingModel> mBaseModel) {
                        if (isViewActive()) {
                            mView.get().sortingCenter(mBaseModel.getData());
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
