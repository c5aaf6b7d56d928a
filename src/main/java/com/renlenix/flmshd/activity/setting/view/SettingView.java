/*
 * Callbacks for a settings screen after logout and after clearing.
 */
package com.renlenix.flmshd.activity.setting.view;

import com.renlenix.flmshd.base.BaseView;

public interface SettingView extends BaseView {

    void onOut();

    void onClear();
}
