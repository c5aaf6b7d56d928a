package com.renlenix.flmshd.activity.login.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.renlenix.flmshd.R;

/**
 * Resets a forgotten password with phone, SMS code and the new password typed twice, on the
 * register form. After a successful reset the presenter toasts the server message and the screen
 * closes, back to login.
 */
public class ForgetPasswordActivity extends RegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("忘记密码");
        ((TextView) findViewById(R.id.tv_register)).setText("确定");
    }

    @Override
    protected void submit(String phone, String auth, String password, String passwordTwo) {
        mPresenter.resetPassword(phone, auth, password, passwordTwo);
    }
}
