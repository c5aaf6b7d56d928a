/*
 * Drives the login screen for two modes, a phone number with an SMS code or a phone number with a
 * password, plus a third-party login started through PayUtil. Each click goes through
 * onViewClicked, which either toggles local UI state (agreement tick, password visibility, mode)
 * or validates input and hands it to LoginPresenter. The presenter reports back through the
 * LoginView methods: countdown updates for the code button, message text, and loginSuccess.
 * loginSuccess saves the returned member data with SPUtil1 and routes to MainActivity or to
 * BindingPhoneActivity. The phone saved there is read back by initView to prefill the field on the
 * next visit.
 */
package com.renlenix.flmshd.activity.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.renlenix.flmshd.utils.payutil.PayUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's LoginView and as PayUtil's OnWxLogin listener, so results from both the
 * server login and the third-party login arrive at this activity.
 */
public class LoginActivity extends AbsActivity<LoginPresenter> implements LoginView, PayUtil.OnWxLogin {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private String phone;
    private String auth;
    private String password;
    /**
     * The iv_pwd handler flips this flag after each tap; because it starts true, the first tap
     * switches etPwd to visible text.
     */
    private boolean isColse = true;
    private Intent intent;
    @BindView(R.id.et_auth)
    EditText etAuth;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    private boolean isOut;
    /**
     * Agreement tick state, starting false, so password login, code login and the iv_weixin_login
     * action are all refused until iv_select has been tapped once; requesting a code does not
     * check it.
     */
    private boolean read;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    /**
     * onViewClicked's tv_pwd case and login() both read this flag, so the visible layout and the
     * validation branch stay in step.
     */
    private boolean is_pwd = false;//密码登录还是验证码登录状态

    @Override
    protected boolean isNeedTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built before the layout is inflated and bound; it gets this view and
        // the provider inherited from AbsActivity.
        setPresenter();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("登录/注册");
        // "phone" is written by loginSuccess, so a returning user finds the last logged-in number
        // already filled in.
        phone = (String) SPUtil1.getMember("phone", "");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new LoginPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.iv_select, R.id.tv_auth, R.id.tv_login, R.id.tv_register, R.id.tv_service, R.id.tv_private,
            R.id.iv_pwd, R.id.tv_pwd, R.id.tv_forget_pwd, R.id.iv_weixin_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_select://阅读
                // The icon is chosen from the old value of read and the flag is flipped
                // afterwards, so the image always shows the new state.
                if (!read) {
                    ivSelect.setImageResource(R.drawable.login_rule_s);
                } else {
                    ivSelect.setImageResource(R.drawable.login_rule);
                }
                read = !read;
                break;
            case R.id.tv_auth://获取验证码
                getAuth();
                break;
            case R.id.tv_login://登录
                Utils.hintKeyboard(this);
                login();
                break;
            case R.id.tv_service://用户协议
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_url", "https://api.shop-service.example/index/index/sjbUserAgreement");
                intent.putExtra("web_name", "用户使用协议");
                startActivity(intent);
                break;
            case R.id.tv_private://隐私政策
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_url", "https://api.shop-service.example/index/index/sjbPrivacyPolicy");
                intent.putExtra("web_name", "隐私政策");
                startActivity(intent);
                break;
            case R.id.iv_pwd://密码可见
                if (isColse) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置密码可见
                    ivPwd.setImageResource(R.drawable.yanjing);
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    ivPwd.setImageResource(R.drawable.biyan);
                }
                // Moving the selection to the end of the current text keeps the cursor after the
                // last character once the display mode has changed.
                Editable settext = etPwd.getText();
                Selection.setSelection(settext, settext.length());
                isColse = !isColse;
                break;
            case R.id.tv_pwd://密码登录和手机号登录切换
                // Switching to password mode shows rlPwd and llPwd and hides the code row and
                // tvDesc; the else branch reverses exactly those four views and relabels tvPwd.
                if (!is_pwd) {
                    rlPwd.setVisibility(View.VISIBLE);
                    tvPwd.setText("验证码登录");
                    llAuth.setVisibility(View.GONE);
                    llPwd.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.GONE);
                } else {
                    rlPwd.setVisibility(View.GONE);
                    tvPwd.setText("密码登录");
                    llAuth.setVisibility(View.VISIBLE);
                    llPwd.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.VISIBLE);
                }
                is_pwd = !is_pwd;
                break;
            case R.id.tv_register://注册
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget_pwd://忘记密码
                intent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_weixin_login:
                // Returns early, so nothing is sent to PayUtil until the agreement is ticked.
                if (!read) {
                    ToastUtil.showToast("请阅读并同意《用户使用协议》和《隐私政策》");
                    return;
                }
                PayUtil.getInstance().wxLogin(this, this);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getAuth() {
        // The phone is trimmed and must be non-empty and pass StrUtil.isMobileNo before anything
        // is sent; the countdown starts before the SMS request is made, so the button is disabled
        // even if the request later fails.
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return;
        }
        if (!StrUtil.isMobileNo(mobile)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        mPresenter.countDown();
        mPresenter.sms(mobile);
    }

    /**
     * 登录或注册去判断输入格式
     */
    private void login() {
        // Checks run in a fixed order: phone present, phone format, then the mode-specific field,
        // and the agreement tick last, so field errors are shown before the agreement reminder.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        if (is_pwd) {
            // Unlike the phone and the code, the password is not trimmed, so leading or trailing
            // spaces count toward its length.
            password = etPwd.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast(getResources().getString(R.string.input_pwd));
                return;
            } else if (password.length() < 6) {
                ToastUtil.showToast(getResources().getString(R.string.input_password));
                return;
            } else if (!StrUtil.isPassWord(password)) {
                ToastUtil.showToast(getResources().getString(R.string.input_password));
                return;
            }
            if (!read) {
                ToastUtil.showToast("请阅读并同意《用户使用协议》和《隐私政策》");
                return;
            }
            mPresenter.loginUseAccount(phone, password);
        } else {
            auth = etAuth.getText().toString().trim();
            if (TextUtils.isEmpty(auth)) {
                ToastUtil.showToast(getResources().getString(R.string.input_auth1));
                return;
            } else if (auth.length() != 6) {
                ToastUtil.showToast(getResources().getString(R.string.auth_mismatches));
                return;
            }
            if (!read) {
                ToastUtil.showToast("请阅读并同意《用户使用协议》和《隐私政策》");
                return;
            }
            mPresenter.login(phone, auth);
        }
    }

    @Override
    public void countDownFront() {
        // The LoginView countdown callbacks disable the code button, show the remaining seconds
        // (59 shows "59s重新获取"), and enable it again with a retry label when the countdown
        // completes.
        tvAuth.setEnabled(false);
    }

    @Override
    public void countDowning(Integer time) {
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
    public void loginSuccess(LoginModel loginModel) {
        // A null model is ignored silently; otherwise the whole object and each listed field are
        // saved before the branch, so they are stored even when no phone is bound yet.
        if (loginModel != null) {
            SPUtil1.setMemberObject(loginModel);
            SPUtil1.putMember("ACCESS_TOKEN", loginModel.getToken());
            SPUtil1.putMember("phone", loginModel.getPhone());
            SPUtil1.putMember("nick_name", loginModel.getNickname());
            SPUtil1.putMember("head_img", loginModel.getHeadimgurl());
            SPUtil1.putMember("uid", loginModel.getId());
            SPUtil1.putMember("sex", loginModel.getGender());
            // Only an account with a phone is marked logged in, gets a JPush alias set to its id
            // (sequence 1), and posts LoginOrOutEvent(101) before moving to MainActivity. Without
            // a phone, BindingPhoneActivity opens and this screen stays on the back stack.
            if (!TextUtils.isEmpty(loginModel.getPhone())) {
                SPUtil1.putMember("is_login", true);
                JPushInterface.setAlias(FlmApplication.getContext(), 1, loginModel.getId());
                EventBus.getDefault().post(new EventFactory.LoginOrOutEvent(101));
                toActivity();
            } else {
                startActivity(new Intent(this, BindingPhoneActivity.class));
            }
        }
    }

    private void toActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void bindPhoneForApp(LoginModel bean) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the base class tears down the activity.
        mPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(String code) {
        mPresenter.loginApp(code);
    }

    @Override
    public void onLoginCancel() {
        ToastUtil.showToast("用户取消");
    }

    @Override
    public void onLoginError() {
        ToastUtil.showToast("登录失败，请重试");
    }
}
