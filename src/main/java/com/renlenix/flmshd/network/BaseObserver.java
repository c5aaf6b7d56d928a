/*
 * RxJava Observer for requests whose responses arrive wrapped in BaseModel. onSubscribe keeps the
 * Disposable and calls onNetStart, which either toasts about a missing network or, when the flags
 * ask for it, shows one of two progress dialogs on the top activity. onNext sends a successful
 * response to onSuccess; otherwise it calls onOther and then either onTokenError for code 2 or the
 * two code-error hooks. onError and onComplete dismiss the dialogs and lead to onNetError or
 * onNetEnd. Subclasses must implement onSuccess and may override isShowProgerss, isShowProgerss2
 * and isTipOnStartNoNet, which all return false here, to turn on that UI feedback.
 */
package com.renlenix.flmshd.network;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.activity.login.activity.LoginActivity;
import com.renlenix.flmshd.base.ActivityStackManager;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<BaseModel<T>>, IObserver<BaseModel<T>> {
    /**
     * Set in onSubscribe; cancelObserver uses it, so cancelling before subscription does nothing.
     */
    private Disposable d;
    /**
     * Optional dialog text from the second constructor; when it is null, onNetStart shows the
     * dialog without a message.
     */
    private String msg;

    public BaseObserver() {
    }

    public BaseObserver(String msg) {
        this.msg = msg;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        // onSubscribe arrives before any response, so the dialog is up while the request is in
        // flight.
        onNetStart();
    }

    @Override
    public void onNetStart() {
        // Offline, no dialog is shown at all, just an optional toast, and nothing here disposes
        // the subscription, so the request still goes on to fail through onError.
        if (!Utils.isNetworkAvalible()) {
            if (isTipOnStartNoNet()) {
                ToastUtil.showToast("未检测到网络,请检查网络设置");
            }
        } else if (isShowProgerss()) {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            // The dialog is shown only when there is a top activity that is not finishing.
            if (activity != null && !activity.isFinishing()) {
                if (msg != null) {
                    ProgressUtil.showProgress(activity, msg);
                } else {
                    ProgressUtil.showProgress(activity);
                }
            }
        } else if (isShowProgerss2()) {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                ProgressUtil.showProgress2(activity);
            }
        }
    }


    @Override
    public void onNext(BaseModel<T> t) {
        //网络请求成功
        if (t.isSuccess()) {
            onSuccess(t);
        } else { //网络请求成功,code不为0

            // Runs for every unsuccessful response before the code-specific hooks.
            onOther();

            // Code 2 goes only to onTokenError; onCodeError and onCodeErrorWithData are not called
            // for it.
            if (t.getCode() == 2) {
                onTokenError(t.getMsg());
            } else {
                onCodeError(t.getCode(), t.getMsg());
                onCodeErrorWithData(t);
            }
        }
        // Dismissal comes after the callbacks above, so the dialog is still visible while
        // onSuccess or the error hooks run.
        if (isShowProgerss()) {
            ProgressUtil.dismissProgress();
        }
        if (isShowProgerss2()) {
            ProgressUtil.dismissProgress2();
        }
    }

    @Override
    public void onCodeError(int error, String msg) {
        // A null or empty message produces no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void onTokenError(String msg) {

        // The top activity is read before the state is cleared; both branches below launch
        // LoginActivity, and the toast appears only when no live activity exists.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();

        //清空用户登录信息
        SPUtil1.clearMemberAll();
        JPushInterface.deleteAlias(FlmApplication.getContext(), 1);
        // The event is posted before the login screen starts, so EventBus subscribers can react
        // first.
        EventBus.getDefault().post(new EventFactory.LoginOrOutEvent(102));
        if (activity == null || activity.isFinishing()) {
            ToastUtil.showToast("您的账号已在别处登录,请重新登录");

            Intent intent = new Intent();
            intent.setClass(FlmApplication.getContext(), LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through the application
            // context rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            FlmApplication.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(FlmApplication.getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FlmApplication.getContext().startActivity(intent);
        }

    }

    @Override
    public void onError(Throwable e) {
        // RxJava ends a failed stream with onError instead of onComplete, so the dialogs must also
        // be dismissed here.
        if (isShowProgerss()) {
            ProgressUtil.dismissProgress();
        }
        if (isShowProgerss2()) {
            ProgressUtil.dismissProgress2();
        }
        onNetError(e);
    }


    @Override
    public void onNetError(Throwable e) {
        // Timeout, connection and unknown-host failures each get their own toast; anything else,
        // including the RuntimeException that CustomResponseConverter throws on an unparseable
        // body, gets the generic server message.
        LogUtil.e(e.toString() + "");
        if (e instanceof SocketTimeoutException) {
            ToastUtil.showToast("网络连接超时，请检查您的网络状态后重试");
        } else if (e instanceof ConnectException) {
            ToastUtil.showToast("网络连接异常，请检查您的网络状态");
        } else if (e instanceof UnknownHostException) {
            ToastUtil.showToast("与服务器连接失败,请稍后重试");
        } else {
            ToastUtil.showToast("服务器异常,请稍后重试");
        }

    }

    @Override
    public void onComplete() {
        if (isShowProgerss()) {
            ProgressUtil.dismissProgress();
        }
        if (isShowProgerss2()) {
            ProgressUtil.dismissProgress2();
        }
        // Called only on completion, so cleanup placed in onNetEnd does not run when the request
        // fails or is cancelled.
        onNetEnd();
    }

    public void onOther() {

    }

    @Override
    public void onCodeErrorWithData(BaseModel<T> t) {

    }

    @Override
    public void cancelObserver() {
        // If d is null, onSubscribe never ran; after dispose, no further callbacks arrive,
        // including onComplete and onNetEnd.
        if (d != null) {
            if (isShowProgerss()) {
                ProgressUtil.dismissProgress();
            }
            if (isShowProgerss2()) {
                ProgressUtil.dismissProgress2();
            }
            d.dispose();
        }
    }


    @Override
    public boolean isShowProgerss() {
        return false;
    }

    public boolean isShowProgerss2() {
        return false;
    }

    @Override
    public boolean isTipOnStartNoNet() {
        return false;
    }

    @Override
    public void onNetEnd() {

    }

    @Override
    public abstract void onSuccess(BaseModel<T> tBaseModel);
}
