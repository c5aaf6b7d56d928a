/*
 * Collects a phone number and a six-character SMS code, checks them locally and sends them through
 * LoginPresenter, which reports back through the LoginView callbacks. Requesting a code starts the
 * presenter's countdown, which disables the code button, shows the remaining seconds and
 * re-enables it on completion. The bind response stores the returned account fields in SPUtil1,
 * marks the user logged in, sets the push alias from the stored uid, posts a login event and
 * replaces this screen with MainActivity.
 */
package com.renlenix.flmshd.activity.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.login.presenter.LoginPresenter;
import com.renlenix.flmshd.activity.login.view.LoginView;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.LoginModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.sputils.SPUtil1;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds a phone number (with its SMS code) to an account that LoginActivity signed in without
 * one. Once bound, the login is completed as LoginActivity does it and MainActivity opens.
 */
public class BindingPhoneActivity extends AbsActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_auth)
    EditText etAuth;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    /**
     * Kept from bind() because the response callback stores this value, not the field's current
     * text.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the layout is set; onDestroy needs it to stop the countdown.
        setPresenter();
        setContentView(R.layout.activity_binding_phone);
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机号");
    }

    @Override
    public void setPresenter() {
        mPresenter = new LoginPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_auth, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_auth://获取验证码
                getAuth();
                break;
            case R.id.tv_bind://绑定
                // Runs before validation, so the keyboard closes even when a check fails.
                Utils.hintKeyboard(this);
                bind();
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
        // The countdown starts before the code request and runs even if that request fails.
        mPresenter.countDown();
        mPresenter.getPhoneCode(mobile);
    }

    private void bind() {
        phone = etPhone.getText().toString().trim();
        String auth = etAuth.getText().toString().trim();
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
        // Example: "12345" or "1234567" is rejected here; only a code of exactly 6 characters is
        // sent.
        if (auth.length() != 6) {
            ToastUtil.showToast(getResources().getString(R.string.auth_mismatches));
            return;
        }
        // The second argument is sent as the field "code".
        mPresenter.bindPhoneForApp(phone, auth);
    }

    @Override
    public void bindPhoneForApp(LoginModel loginModel) {
        // The account returned for the bound phone replaces the one LoginActivity stored.
        if (loginModel != null) {
            SPUtil1.setMemberObject(loginModel);
            SPUtil1.putMember("ACCESS_TOKEN", loginModel.getToken());
            SPUtil1.putMember("nick_name", loginModel.getNickname());
            SPUtil1.putMember("head_img", loginModel.getHeadimgurl());
            SPUtil1.putMember("uid", loginModel.getId());
            SPUtil1.putMember("sex", loginModel.getGender());
        }
        // Written even when loginModel is null, so is_login becomes true with only the account
        // fields stored earlier.
        SPUtil1.putMember("phone", phone);
        SPUtil1.putMember("is_login", true);
        // Reads uid back from storage, so it is the new account's id when loginModel was present
        // and the uid stored earlier otherwise.
        JPushInterface.setAlias(FlmApplication.getContext(), 1, (String) SPUtil1.getMember("uid", ""));
        // Posted before MainActivity starts, so subscribers already alive see the login.
        EventBus.getDefault().post(new EventFactory.LoginOrOutEvent(101));
        startActivity(new Intent(this, MainActivity.class));
        // Closed so that back from MainActivity does not return to this screen.
        finish();
    }

    /**
     * Required by LoginView; this screen never signs in directly.
     */
    @Override
    public void loginSuccess(LoginModel model) {

    }

    @Override
    public void countDownFront() {
        tvAuth.setEnabled(false);
    }

    @Override
    public void countDowning(Integer time) {
        // Example: time 42 shows "42s重新获取".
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

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes away, so its callbacks no longer touch
        // tvAuth.
        mPresenter.dispose();
        super.onDestroy();
    }
}
