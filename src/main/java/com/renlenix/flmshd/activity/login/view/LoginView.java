/*
 * Callbacks a login screen implements so its presenter can hand back login results, countdown
 * progress, SMS outcomes and phone-binding data.
 */
package com.renlenix.flmshd.activity.login.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.LoginModel;

public interface LoginView extends BaseView {
    void loginSuccess(LoginModel model);
    void onComplete();

    void countDowning(Integer time);
    void countDownFront();
    void sms(String code);
    void bindPhoneForApp(LoginModel model);
}
