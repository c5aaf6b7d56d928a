/*
 * Loads the admin coin-award page data, sends coins to one user and loads the admin send log,
 * passing each server result to a SendCoinView. Every request goes through HttpManager's API
 * service, runs on SchedulersUtil.netSchedulers() and is bound to the activity's DESTROY event
 * through the provider. Because of that binding, the two-argument constructor is needed before any
 * request method is called. Every callback checks isViewActive before calling into mView.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.SendCoinView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.SendCoinLogModel;
import com.renlenix.flmshd.common.model.SendCoinModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SendCoinPresenter extends BasePresenter<SendCoinView> {

    public SendCoinPresenter(SendCoinView view) {
        super(view);
    }

    /**
     * No provider field is declared in this class, so this assignment sets the one inherited from
     * BasePresenter. Every request method here dereferences that field, and the one-argument
     * constructor does not assign it in this class.
     */
    public SendCoinPresenter(SendCoinView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /***
     * 管理员奖励币页
     */
    public void adminSendCoin() {
        // bindUntilEvent(DESTROY) ends the stream once the activity is destroyed, so a response
        // that arrives later never reaches onSuccess.
        HttpManager.getInstance().ApiService().adminSendCoin().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<SendCoinModel>>() {

            @Override
            public void onSuccess(BaseModel<List<SendCoinModel>> model) {
                if (isViewActive()) {
                    mView.get().adminSendCoin(model.getData());
                }
            }

        });
    }

    /***
     * 管理员发币
     */
    public void adminSendCoinToUser(String userId, String amount, String remark, String coinType) {
        // userId, amount, remark and coinType are sent as strings, exactly as given. On success,
        // the server's message is toasted before the returned list reaches the view.
        HttpManager.getInstance().ApiService().adminSendCoinToUser(userId, amount, remark, coinType).compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().adminSendCoinToUser(model.getData());
                        }
                    }

                    // Sets BaseObserver's isShowProgerss2 hook to true for the send. adminSendCoin
                    // keeps the default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }

    /***
     * 管理员记录
     */
    public void getAdminSendToUserLog() {
        HttpManager.getInstance().ApiService().getAdminSendToUserLog().compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<SendCoinLogModel>() {

                    @Override
                    public void onSuccess(BaseModel<SendCoinLogModel> model) {
                        if (isViewActive()) {
                            mView.get().getAdminSendToUserLog(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver's own error handling runs first, and then the view's
                        // onNetError is called. adminSendCoin has no such override.
                        super.onNetError(e);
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
