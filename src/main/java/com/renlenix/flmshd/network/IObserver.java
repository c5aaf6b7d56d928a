/*
 * Callback contract for one network request: start, success, code, token and transport errors, and
 * end, plus cancellation and flags for progress dialogs and offline tips. BaseObserver implements
 * it over BaseModel responses.
 */
package com.renlenix.flmshd.network;

public interface IObserver<T> {

    void onNetEnd();

    void onTokenError(String msg);

    void onCodeError(int errorCode, String msg);

    void onCodeErrorWithData(T t);

    void onError(Throwable e);

    void onNetError(Throwable e);

    void onNetStart();


    void onSuccess(T t);


    /**
     * 取消请求
     */
    void cancelObserver();

    /**
     * 进度条是否显示
     */
    boolean isShowProgerss();

    /**
     * 网络没连接是否自动提示
     */
    boolean isTipOnStartNoNet();
}
