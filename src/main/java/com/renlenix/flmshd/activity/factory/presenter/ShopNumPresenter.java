/*
 * Loads one page of a merchant's car-wash order records and passes it to ShopNumView. The request
 * goes through ApiService with the network scheduler transformer and is bound to end on the
 * activity's DESTROY event. Success and network errors reach the view only while isViewActive
 * holds, and network errors go through BaseObserver's handling first.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.ShopNumView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ShopNumModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 文件说明：去自助工厂的--购买记录
 */
public class ShopNumPresenter extends BasePresenter<ShopNumView> {
    /**
     * Shadows the inherited provider; shopOrderList reads this field, which only the two-argument
     * constructor sets.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ShopNumPresenter(ShopNumView mView) {
        super(mView);
    }

    public ShopNumPresenter(ShopNumView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    //商户订单记录-洗车
    public void shopOrderList(String user_type, String user_id, String page_number) {
        // All three arguments, page_number included, are sent as given; since this presenter keeps
        // no paging state, the caller tracks which page to ask for next and merges the results.
        HttpManager.getInstance().ApiService().shopOrderList(user_type, user_id, page_number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ShopNumModel>() {

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseModel<ShopNumModel> mBaseModel) {
                        if (isViewActive()) {
                            mView.get().shopOrderList(mBaseModel.getData());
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
