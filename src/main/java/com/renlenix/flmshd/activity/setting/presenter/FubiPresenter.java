/*
 * Loads coin data for a FuBiView: coin details, a coin log, a content detail and a send-coin
 * request. Each call takes the API service from HttpManager, applies the network schedulers, and
 * binds the request to the activity lifecycle so it stops at DESTROY. On success, the payload goes
 * to the view only if isViewActive still reports it active. Every request dereferences provider,
 * so calls need the two-argument constructor.
 */
package com.renlenix.flmshd.activity.setting.presenter;

import com.renlenix.flmshd.activity.setting.view.FuBiView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.common.model.FuDetailModel;
import com.renlenix.flmshd.common.model.FuModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class FubiPresenter extends BasePresenter<FuBiView> {
    /**
     * Kept here as well as passed to the base class because each request calls bindUntilEvent on
     * it directly.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so none of the request methods can be used after this constructor.
     */
    public FubiPresenter(FuBiView mView) {
        super(mView);
    }

    public FubiPresenter(FuBiView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    public void getUserCoinDetail() {
        HttpManager.getInstance().ApiService()
                .getUserCoinDetail()
                .compose(SchedulersUtil.<BaseModel<FuModel>>netSchedulers())
                .compose(provider.<BaseModel<FuModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FuModel>() {


                    @Override
                    public void onSuccess(BaseModel<FuModel> m) {
                        if (isViewActive()) {
                            mView.get().getUserCoinDetail(m.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void getContentDetail() {
        HttpManager.getInstance().ApiService()
                .getContentDetail("14")
                .compose(SchedulersUtil.<BaseModel<ContentDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<ContentDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ContentDetailModel>() {


                    @Override
                    public void onSuccess(BaseModel<ContentDetailModel> m) {
                        if (isViewActive()) {
                            mView.get().getContentDetail(m.getData());
                        }
                    }

                });
    }

    public void getUserCoinLog() {
        HttpManager.getInstance().ApiService()
                .getUserCoinLog()
                .compose(SchedulersUtil.<BaseModel<FuDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<FuDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FuDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<FuDetailModel> m) {
                        if (isViewActive()) {
                            mView.get().userCoinLog(m.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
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

    /**
     * The numeric arguments are passed through as strings without any checks.
     */
    public void userSendCoin(String buid, String num, String rename){
        HttpManager.getInstance().ApiService()
                .userSendCoin(buid, num, rename, (TimeUtil.getCurrentLong() / 1000) + "")
                .compose(SchedulersUtil.<BaseModel<String>>netSchedulers())
                .compose(provider.<BaseModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {


                    @Override
                    public void onSuccess(BaseModel<String> m) {
                        if (isViewActive()) {
                            mView.get().userSendCoin(m.getData());
                        }
                    }
                });
    }
}
