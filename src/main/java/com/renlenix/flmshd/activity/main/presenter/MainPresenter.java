/*
 * Backs the main screen with four independent requests: the user profile, the noRead string, a
 * version check for a given device and local version, and a MsgModel record, each delivered to the
 * matching MainView method. Every chain runs on netSchedulers() and is bound to the activity's
 * DESTROY event via provider, and no callback touches the view unless isViewActive() is true. The
 * calls can be made in any order, since none uses another's result.
 */
package com.renlenix.flmshd.activity.main.presenter;

import com.renlenix.flmshd.activity.main.view.MainView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.MineModel;
import com.renlenix.flmshd.common.model.MsgModel;
import com.renlenix.flmshd.common.model.VersionModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Set only by the two-argument constructor and used by every request to bind to DESTROY.
     */
    private LifecycleProvider<ActivityEvent> provider;

    private Disposable mDisposable;

    public MainPresenter(MainView view) {
        super(view);
    }

    public MainPresenter(MainView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Success passes the MineModel to userInfo; all three failure paths overridden below (token
     * error, code error and general error) end in onTokenError, so the view treats them alike.
     */
    public void userInfo() {
        HttpManager.getInstance().ApiService()
                .userInfo()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<MineModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineModel>() {
                    @Override
                    public void onSuccess(BaseModel<MineModel> model) {
                        if (isViewActive()){
                            mView.get().userInfo(model.getData());
                        }
                    }

                    @Override
                    public void onTokenError(String token) {
                        if (isViewActive()){
                            mView.get().onTokenError();
                        }
                    }

                    // Code and message are not used, and no base handling runs because super is
                    // not called.
                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isViewActive()){
                            mView.get().onTokenError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other two failure paths, this one lets the base observer
                        // handle the error before the view is notified.
                        super.onError(e);
                        if (isViewActive()){
                            mView.get().onTokenError();
                        }
                    }
                });
    }

    /**
     * Forwards the data string unchanged to noRead; failures fall to the base observer's default
     * handling and the view is not told.
     */
    public void noRead() {
        HttpManager.getInstance().ApiService()
                .noRead()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        if (isViewActive()){
                            mView.get().noRead(model.getData());
                        }
                    }
                });
    }

    /**
     * Sends the device identifier and local version as given; the VersionModel result goes to
     * checkVersion.
     */
    public void checkVersion(String equipment, String localVersion) {
        HttpManager.getInstance().ApiService()
                .checkVersion(equipment, localVersion)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<VersionModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VersionModel>() {
                    @Override
                    public void onSuccess(BaseModel<VersionModel> model) {
                        if (isViewActive()){
                            mView.get().checkVersion(model.getData());
                        }
                    }

                    // Because super is not invoked, any default code-error behaviour of
                    // BaseObserver is skipped for this request.
                    @Override
                    public void onCodeError(int code, String msg) {
                        // error codes from the version check are silently ignored
                    }
                });
    }

    /**
     * Takes no arguments and forwards the MsgModel payload to RetMessage; with no error overrides,
     * failures use the base observer's defaults.
     */
    public void RetMessage() {
        HttpManager.getInstance().ApiService()
                .RetMessage()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<MsgModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MsgModel>() {
                    @Override
                    public void onSuccess(BaseModel<MsgModel> model) {
                        if (isViewActive()){
                            mView.get().RetMessage(model.getData());
                        }
                    }
                });
    }

}
