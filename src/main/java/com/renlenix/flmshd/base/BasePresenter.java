/*
 * Base presenter that holds its view through a WeakReference, so it does not keep the view alive.
 * It may also hold an Activity lifecycle provider. Subclasses reach the view through getView or
 * isViewActive. recycle drops the reference and then calls cancelNet.
 */
package com.renlenix.flmshd.base;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> {

    protected WeakReference<V> mView;
    protected LifecycleProvider<ActivityEvent> provider;

    public BasePresenter(V view) {
        mView = new WeakReference<>(view);
    }

    public BasePresenter(V view, LifecycleProvider<ActivityEvent> provider) {
        mView = new WeakReference<>(view);
        this.provider = provider;
    }

    protected boolean isViewActive() {

        // False after recycle or once the view has been garbage collected.
        return mView != null && mView.get() != null;
    }

    public V getView() {
        return mView != null ? mView.get() : null;
    }


    /**
     * 网络请求界面的回归
     */
    public void recycle() {
        if (mView != null) {
            mView.clear();
            mView = null;
        }
        // Runs even when mView was already null, so a second recycle still reaches cancelNet.
        cancelNet();
    }

    /**
     * 取消网络请求
     */
    public void cancelNet() {

    }

}
