/*
 * Handles registration, password reset and SMS requests for the register screen, plus a countdown
 * started with 60. Network calls go through the shared API service, the network scheduler
 * transformer and a DESTROY binding, and they report to the view only while isViewActive holds.
 * The countdown is not bound to the lifecycle, and its Disposable waits in mDisposable until
 * dispose.
 */
package com.renlenix.flmshd.activity.login.presenter;

import com.renlenix.flmshd.activity.login.view.RegisterView;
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

public class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * Set through doOnSubscribe in countDown and cleared by dispose; the network requests never
     * touch it.
     */
    private Disposable mDisposable;
    /**
     * Assigned only by the two-argument constructor; sms, resetPassword and registerUseAccount all
     * compose with it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so only countDown and dispose can be used from a presenter built this
     * way.
     */
    public RegisterPresenter(RegisterView mView) {
        super(mView);


    }

    public RegisterPresenter(RegisterView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
        this.provider = provider;

    }

    public void countDown() {
        // The Disposable is captured before the downstream onSubscribe runs, so it is stored by
        // the time countDownFront reaches the view.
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
                    mView.get().countDowning(integer);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors end the countdown the same way completion does, so the view gets
                // onComplete whichever way the stream ends.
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
     * Unlike the login screen's sms, this shows no toast and only passes the server message to
     * view.sms.
     */
    public void sms(String phone) {
        HttpManager.getInstance().ApiService()
                .sms(phone)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> t) {

                        if (isViewActive()) {
                            mView.get().sms(t.getMsg());
                        }
                    }
                });
    }

    /**
     * Resets the password with phone, code and the password entered twice. On success the message
     * is toasted first, then the List payload goes to view.resetPassword, and isShowProgerss is
     * overridden to true.
     */
    public void resetPassword(String phone,String code,String password,String repassword){
        HttpManager.getInstance().ApiService()
                .resetPassword(phone,code,password,repassword)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> t) {
                        if (isViewActive()) {
                            ToastUtil.showToast(t.getMsg());
                            mView.get().resetPassword(t.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss() {
                        return true;
                    }
                });
    }

    /**
     * Registers with phone, code and the password twice. The message is shown as a toast before the
     * view is told.
     */
    public void registerUseAccount(String phone, String code, String password, String repassword) {
        // The LoginModel data goes to view.registerUseAccount, and like resetPassword this call
        // overrides isShowProgerss to true.
        HttpManager.getInstance().ApiService().registerUseAccount(phone, code, password, repassword)
                .compose(SchedulersUtil.<BaseModel<LoginModel>>netSchedulers())
                .compose(provider.<BaseModel<LoginModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LoginModel>() {
                    @Override
                    public void onSuccess(BaseModel<LoginModel> t) {
                        if (isViewActive()) {
                            ToastUtil.showToast(t.getMsg());
                            mView.get().registerUseAccount(t.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss() {
                        return true;
                    }
                });
    }


    /**
     * Stops a tracked countdown and clears the field, so a repeated call finds null and does
     * nothing.
     */
    public void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
