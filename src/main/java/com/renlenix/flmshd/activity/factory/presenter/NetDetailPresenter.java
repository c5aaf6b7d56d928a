/*
 * Fetches a network point's order details by order id and passes them to NetDetailView. The
 * request runs through ApiService with the network scheduler transformer and ends on the
 * activity's DESTROY event. Only success is overridden, so on failure this observer gives the view
 * no callback.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.NetDetailView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.NetDetailModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

/**
 * 文件说明：去干洗工厂的--网点详情 代理
 */
public class NetDetailPresenter extends BasePresenter<NetDetailView> {
    /**
     * Shadows the inherited provider; businessPutClothes reads this field, which only the
     * two-argument constructor sets, so that constructor is needed before any request.
     */
    private LifecycleProvider<ActivityEvent> provider;
    private Disposable mDisposable;

    public NetDetailPresenter(NetDetailView mView) {
        super(mView);
    }

    public NetDetailPresenter(NetDetailView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    //返回网点订单信息
    public void businessPutClothes(String order_id) {
        // Unlike the other single-request presenters here, there is no onNetError override, so the
        // view hears only about success, and only while isViewActive holds.
        HttpManager.getInstance().ApiService().businessPutClothes(order_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<NetDetailModel>() {

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<NetDetailModel> mBaseModel) {
                        if (isViewActive()) {
                            mView.get().businessPutClothes(mBaseModel.getData());
                        }
                    }
                });
    }
}
