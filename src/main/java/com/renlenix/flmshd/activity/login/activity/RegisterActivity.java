/*
 * Validates phone, SMS code and two password entries in a fixed order, showing one toast for the
 * first failure, and only then hands all four values to submit. submit is the overridable step:
 * here it registers, while ForgetPasswordActivity reuses the same form and checks and sends a
 * password reset instead. Both result callbacks just finish the screen. The code button follows
 * the presenter's countdown: disabled at start, showing the seconds left, and re-enabled with a
 * retry label at the end.
 */
package com.renlenix.flmshd.activity.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.login.presenter.RegisterPresenter;
import com.renlenix.flmshd.activity.login.view.RegisterView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.LoginModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;

import java.util.List;

/**
 * Registers an account with phone, SMS code and the password typed twice. After a successful
 * registration the presenter toasts the server message and the screen closes, back to login.
 */
public class RegisterActivity extends AbsActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth)
    EditText etAuth;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_two)
    EditText etPwdTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before any view callback can reach it.
        setPresenter();
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        tvTitle.setText("注册");
    }

    @Override
    public void setPresenter() {
        mPresenter = new RegisterPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_auth, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_auth://获取验证码
                getAuth();
                break;
            case R.id.tv_register://注册
                Utils.hintKeyboard(this);
                register();
                break;
        }
    }

    private void getAuth() {
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return;
        }
        if (!StrUtil.isMobileNo(mobile)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        // The countdown begins before the code request and runs whether or not it succeeds.
        mPresenter.countDown();
        mPresenter.sms(mobile);
    }

    private void register() {
        String phone = etPhone.getText().toString().trim();
        String auth = etAuth.getText().toString().trim();
        // Passwords are not trimmed, unlike phone and code, so leading or trailing spaces count
        // and must match in both entries.
        String password = etPwd.getText().toString();
        String passwordTwo = etPwdTwo.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        if (TextUtils.isEmpty(auth)) {
            ToastUtil.showToast(getResources().getString(R.string.input_auth1));
            return;
        }
        // Example: a code of 5 characters stops here with a toast.
        if (auth.length() != 6) {
            ToastUtil.showToast(getResources().getString(R.string.auth_mismatches));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getResources().getString(R.string.input_pwd));
            return;
        }
        // Which passwords pass is decided by StrUtil.isPassWord; the second entry is compared only
        // after this check passes.
        if (!StrUtil.isPassWord(password)) {
            ToastUtil.showToast(getResources().getString(R.string.input_password));
            return;
        }
        // Example: "abc12345" and "abc1234" stop here.
        if (!password.equals(passwordTwo)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        submit(phone, auth, password, passwordTwo);
    }

    /**
     * Called only after every check has passed; overrides receive the trimmed phone and code and
     * the untrimmed passwords.
     */
    protected void submit(String phone, String auth, String password, String passwordTwo) {
        mPresenter.registerUseAccount(phone, auth, password, passwordTwo);
    }

    @Override
    public void countDownFront() {
        tvAuth.setEnabled(false);
    }

    @Override
    public void countDowning(int time) {
        tvAuth.setText(time + "s重新获取");
    }

    @Override
    public void onComplete() {
        tvAuth.setText("重新获取");
        tvAuth.setEnabled(true);
    }

    @Override
    public void sms(String why) {
        ToastUtil.showToast(why);
    }

    /**
     * Reached by ForgetPasswordActivity's reset request, which shares this callback.
     */
    @Override
    public void resetPassword(List<String> list) {
        finish();
    }

    @Override
    public void registerUseAccount(LoginModel model) {
        // Closing returns to the screen that opened registration.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, which is not tied to the lifecycle.
        mPresenter.dispose();
        super.onDestroy();
    }
}
