/*
 * Callbacks a presenter uses to report to the splash screen; unlike LoginView, sms here carries a
 * DModle list and loginSuccess gets the whole BaseModel wrapper.
 */
package com.renlenix.flmshd.activity.login.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.DModle;
import com.renlenix.flmshd.common.model.LoginModel;
import com.renlenix.flmshd.network.BaseModel;

import java.util.List;

public interface SplashView extends BaseView {
    void onComplete();

    void countDowning(Integer time);

    void countDownFront();

    void sms(List<DModle> jstyleinfo);

    void loginSuccess(BaseModel<LoginModel> model);
}
