/*
 * Presenter for the settings screen that only forwards its view, and optionally a lifecycle
 * provider, to BasePresenter; it defines no requests of its own.
 */
package com.renlenix.flmshd.activity.setting.presenter;

import com.renlenix.flmshd.activity.setting.view.SettingView;
import com.renlenix.flmshd.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SettingPresenter extends BasePresenter<SettingView> {

    public SettingPresenter(SettingView mView) {
        super(mView);
    }

    public SettingPresenter(SettingView mView, LifecycleProvider<ActivityEvent> provider) {
        super(mView, provider);
    }
}
