/*
 * Drives the login screen's network requests (SMS code, the three login routes and phone binding)
 * and a countdown started with 60. Each request goes from the shared API service through the
 * network scheduler transformer and a binding to the activity's DESTROY event. It then reaches a
 * BaseObserver whose onSuccess passes the server message or data to the view only while
 * isViewActive holds. The countdown is the one stream not tied to the lifecycle, so its Disposable
 * is kept in mDisposable for dispose to stop.
 */
package com.renlenix.flmshd.activity.login.presenter;

import com.renlenix.flmshd.activity.login.view.LoginView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.LoginModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.RxTimerUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Handle of the countdown stream, set inside countDown before the view hears countDownFront
     * and cleared by dispose.
     */
    private Disposable mDisposable;
    /**
     * Every request method composes with this, and only the two-argument constructor assigns it,
     * so request methods need a presenter built that way.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so only countDown and dispose, which never use it, suit a presenter
     * built this way.
     */
    public LoginPresenter(LoginView mView) {
        super(mView);
    }

    public LoginPresenter(LoginView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;
    }

    /**
     * On success the server message is both toasted and handed to view.sms; the List payload is
     * ignored.
     */
    public void sms(String phone) {
        HttpManager.getInstance().ApiService()
                .sms(phone)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> t) {

                        // The response arrives asynchronously, so the view is checked before
                        // mView.get() is used.
                        if (isViewActive()) {
                            ToastUtil.showToast(t.getMsg());
                            mView.get().sms(t.getMsg());
                        }
                    }
                });
    }

    /**
     * Logs in with phone and verification code, and the LoginModel from the response data goes to
     * loginSuccess.
     */
    public void login(String phone, String code) {

        HttpManager.getInstance().ApiService()
                .login(phone, code)
                .compose(SchedulersUtil.<BaseModel<LoginModel>>netSchedulers())
                .compose(provider.<BaseModel<LoginModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginModel>("正在登录...") {
                    @Override
                    public void onSuccess(BaseModel<LoginModel> t) {
                        if (isViewActive()) {
                            mView.get().loginSuccess(t.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss() {
                        return true;

                    }
                });

    }

    /**
     * Same flow as login but with only the phone number, ending in the same loginSuccess callback.
     */
    public void loginApp(String phone) {
        HttpManager.getInstance().ApiService()
                .loginApp(phone)
                .compose(SchedulersUtil.<BaseModel<LoginModel>>netSchedulers())
                .compose(provider.<BaseModel<LoginModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginModel>("正在登录...") {
                    @Override
                    public void onSuccess(BaseModel<LoginModel> t) {
                        if (isViewActive()) {
                            mView.get().loginSuccess(t.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss() {
                        return true;

                    }
                });
    }

    /**
     * Unlike the login calls, this passes no progress message and overrides isShowProgerss2 rather
     * than isShowProgerss, and it reports through bindPhoneForApp.
     */
    public void bindPhoneForApp(String phone,String pwd){
        HttpManager.getInstance().ApiService()
                .bindPhoneForApp(phone,pwd)
                .compose(SchedulersUtil.<BaseModel<LoginModel>>netSchedulers())
                .compose(provider.<BaseModel<LoginModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginModel>() {
                    @Override
                    public void onSuccess(BaseModel<LoginModel> t) {
                        if (isViewActive()) {
                            mView.get().bindPhoneForApp(t.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Account-and-code variant of login; it also ends in loginSuccess, so the view cannot tell
     * which of the three login routes answered.
     */
    public void loginUseAccount(String account, String code) {

        HttpManager.getInstance().ApiService().loginUseAccount(account, code)
                .compose(SchedulersUtil.<BaseModel<LoginModel>>netSchedulers())
                .compose(provider.<BaseModel<LoginModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginModel>("正在登录...") {
                    @Override
                    public void onSuccess(BaseModel<LoginModel> t) {
                        if (isViewActive()) {
                            mView.get().loginSuccess(t.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss() {
                        return true;
                    }
                });
    }

    public void countDown() {
        // doOnSubscribe stores the Disposable before the downstream onSubscribe runs, so
        // mDisposable is set by the time countDownFront fires; nothing but dispose stops the
        // stream early.
        RxTimerUtil.countdown(60).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mDisposable = disposable;
            }
        }).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (isViewActive()) {
                    mView.get().countDownFront();
                }
            }

            @Override
            public void onNext(Integer integer) {
                if (isViewActive()) {
                    // Each integer from RxTimerUtil.countdown is passed straight to the view
                    // unchanged.
                    mView.get().countDowning(integer);
                }
            }

            @Override
            public void onError(Throwable e) {
               // An error is treated as the end of the count, so the view gets onComplete
               // whichever way the stream ends.
               onComplete();
            }

            @Override
            public void onComplete() {
                if (isViewActive()) {
                    mView.get().onComplete();
                }
            }
        });
    }

    /**
     * Like sms it hands the server message to view.sms, but it shows no toast.
     */
    public void getPhoneCode(String phone) {
        HttpManager.getInstance().ApiService()
                .getPhoneCode(phone)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> t) {

                        if (isViewActive()) {
                            mView.get().sms(t.getMsg());
                        }
                    }
                });
    }

    /**
     * The field is nulled after disposing, so a second call finds null and does nothing.
     */
    public void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
