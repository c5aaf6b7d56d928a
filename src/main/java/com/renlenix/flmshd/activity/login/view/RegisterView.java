/*
 * Presenter-to-screen callbacks for the register flow, covering countdown progress, SMS results, a
 * password-reset name list and the LoginModel returned for an account.
 */
package com.renlenix.flmshd.activity.login.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.LoginModel;

import java.util.List;

public interface RegisterView extends BaseView {
    void onComplete();

    void countDowning(int time);
    void countDownFront();
    void sms(String code);
    void resetPassword(List<String> name);
    void registerUseAccount(LoginModel model);
}
