/*
 * Drives each sign-in screen under Robolectric against the stubbed backend and checks the requests
 * sent, what is stored and which screen opens next. Each test stubs the backend answer before the
 * tap that sends the request. It records the request count first, so later lookups only match
 * requests sent after that point. Then it follows the started activities from splash or login
 * onward. A login only counts as complete once `assertLoggedIn` has found every member field
 * stored and `MainActivity` loading `userInfo`.
 */
package com.renlenix.flmshd.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.login.activity.BindingPhoneActivity;
import com.renlenix.flmshd.activity.login.activity.ForgetPasswordActivity;
import com.renlenix.flmshd.activity.login.activity.LoginActivity;
import com.renlenix.flmshd.activity.login.activity.RegisterActivity;
import com.renlenix.flmshd.activity.login.activity.SplashActivity;
import com.renlenix.flmshd.activity.login.activity.WebActivity;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.utils.payutil.PayUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in jobs: the privacy dialog, SMS, password and WeChat login, register, reset password and a
 * login lost elsewhere.
 */
public class LoginJobsTest extends AppTestBase {
    /**
     * Login answer with the phone left open. `String.format(USER, "13900139000")` gives a full
     * user, while `String.format(USER, "")` gives a user with an empty phone, which the WeChat
     * test uses to force the phone-binding step.
     */
    private static final String USER = "{\"error\":0,\"msg\":\"登录成功\",\"data\":{\"id\":\"2002\",\"token\":\"tk-2002\","
            + "\"phone\":\"%s\",\"nickname\":\"小王\",\"headimgurl\":\"h.png\",\"gender\":2}}";

    /** Screens of earlier tests stay subscribed; a login event would send them to userInfo. */
    @Test
    public void privacyLinksOpenTheirPagesAgreeingGoesOnAndRefusingTwiceCloses() throws Exception {
        // Building the splash with `setup()` runs it to resumed, which shows the privacy dialog
        // whose tips text carries the clickable links.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_tips);
        // The spans come back in text order; the asserts below tie index 1 to the privacy-policy
        // page.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        links[1].onClick(tips);
        WebActivity web = follow(splash);
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://api.app.example/index/index/sjbPrivacyPolicy",
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());

        // Agreeing must store `SP_PRIVACY` as true, finish the splash and start `MainActivity`, in
        // that order of checks.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter));
        assertTrue(SPUtils.getInstance().getBoolean("SP_PRIVACY"));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The flag is reset so that a fresh splash shows the privacy dialog again for the refusal
        // path.
        SPUtils.getInstance().put("SP_PRIVACY", false);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first refusal does not close the app: it opens a second dialog, and only refusing in
        // that one finishes the splash.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit));
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        click(second.findViewById(R.id.btn_exit));
        assertFalse(SPUtils.getInstance().getBoolean("SP_PRIVACY"));
        // After two refusals nothing may be written: the privacy flag stays false, the `flm_data`
        // prefs are empty and no activity is started.
        assertTrue(prefs("flm_data").isEmpty());
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void smsLoginStoresTheUserAndOpensMain() throws Exception {
        backend.put("index.php/api/login/phoneLogin", String.format(USER, "13900139000"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13900139000");
        // Requests sent before this point are ignored by the lookups that follow, so the code
        // request and the login request are each matched only after their tap.
        int before = backend.requests().size();
        click(login.findViewById(R.id.tv_auth));
        assertEquals("13900139000", request("index.php/api/login/getRegisterCode", before).fields.get("phone"));
        type(login, R.id.et_auth, "654321");
        // Ticks the agreement; without it the login tap is refused with a toast, as the validation
        // test shows.
        click(login.findViewById(R.id.iv_select));
        click(login.findViewById(R.id.tv_login));
        BackendStub.Request sent = request("index.php/api/login/phoneLogin", before);
        assertEquals("13900139000", sent.fields.get("phone"));
        assertEquals("654321", sent.fields.get("code"));
        assertLoggedIn(login, "13900139000");
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() throws Exception {
        // The account-login path starts with a capital `L` while the SMS path does not. The stub
        // key and the lookup use the same spelling the request is matched under.
        backend.put("index.php/api/Login/appLoginUseAccount", String.format(USER, "13900139000"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // `tv_pwd` switches the form to password login, so `et_pwd` is filled in and sent in place
        // of an SMS code.
        click(login.findViewById(R.id.tv_pwd));
        type(login, R.id.et_phone, "13900139000");
        type(login, R.id.et_pwd, "abc123");
        click(login.findViewById(R.id.iv_select));
        int before = backend.requests().size();
        click(login.findViewById(R.id.tv_login));
        Map<String, String> fields = request("index.php/api/Login/appLoginUseAccount", before).fields;
        assertEquals("13900139000", fields.get("phone"));
        assertEquals("abc123", fields.get("password"));
        assertLoggedIn(login, "13900139000");
    }

    @Test
    public void weChatLoginWithoutPhoneBindsOneAndOpensMain() throws Exception {
        backend.put("index.php/api/login/loginBusApp", String.format(USER, ""));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.iv_select));
        // No WeChat is installed in the test package manager, so the tap only toasts. It still
        // registers the login screen as the WeChat login listener, which `onResp` below needs in
        // order to reach it.
        click(login.findViewById(R.id.iv_weixin_login));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertSame(login, PayUtil.getInstance().getOnWxLogin());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // `errCode` 0 marks a successful auth, so the code is forwarded to `loginBusApp`.
        resp.errCode = 0;
        resp.code = "wx-code-1";
        int before = backend.requests().size();
        // The looper is idled before `onResp` so that earlier posted work has run before the
        // count-based request lookup and the response.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        assertEquals("wx-code-1", request("index.php/api/login/loginBusApp", before).fields.get("code"));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("tk-2002", SPUtil1.getMember("ACCESS_TOKEN", ""));
        // With an empty phone the token is stored but `is_login` stays false until a phone is
        // bound.
        assertFalse((Boolean) SPUtil1.getMember("is_login", false));

        BindingPhoneActivity bind = follow(login);
        type(bind, R.id.et_phone, "13700137000");
        click(bind.findViewById(R.id.tv_auth));
        // `before` still works here because the request list only grows; the lookup just skips the
        // earlier requests.
        assertEquals("13700137000", request("index.php/api/user/getPhoneCode", before).fields.get("phone"));
        type(bind, R.id.et_auth, "112233");
        click(bind.findViewById(R.id.tv_bind));
        Map<String, String> fields = request("index.php/api/User/bindPhoneForApp", before).fields;
        assertEquals("13700137000", fields.get("phone"));
        assertEquals("112233", fields.get("code"));
        waitFor(bind::isFinishing);
        // A successful bind flips `is_login` to true and opens `MainActivity` from the binding
        // screen.
        assertTrue((Boolean) SPUtil1.getMember("is_login", false));
        assertTrue(follow(bind) instanceof MainActivity);
    }

    @Test
    public void registerSendsPhoneCodeAndBothPasswords() throws Exception {
        backend.put("index.php/api/Login/appRegisterUseAccount", "{\"error\":0,\"msg\":\"注册成功\",\"data\":null}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = follow(login);
        type(register, R.id.et_phone, "13600136000");
        int before = backend.requests().size();
        click(register.findViewById(R.id.tv_auth));
        assertEquals("13600136000", request("index.php/api/login/getRegisterCode", before).fields.get("phone"));
        type(register, R.id.et_auth, "445566");
        type(register, R.id.et_pwd, "pass01");
        type(register, R.id.et_pwd_two, "pass01");
        click(register.findViewById(R.id.tv_register));
        Map<String, String> fields = request("index.php/api/Login/appRegisterUseAccount", before).fields;
        assertEquals("13600136000", fields.get("phone"));
        assertEquals("445566", fields.get("code"));
        assertEquals("pass01", fields.get("password"));
        // Both password fields are sent as typed, under `password` and `password_two`.
        assertEquals("pass01", fields.get("password_two"));
        // Registering finishes the screen and toasts the server's `msg` rather than logging in.
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordSendsPhoneCodeAndTheNewPasswordTwice() throws Exception {
        backend.put("index.php/api/Login/resetPassword", "{\"error\":0,\"msg\":\"修改成功\",\"data\":[]}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget_pwd));
        ForgetPasswordActivity forget = follow(login);
        type(forget, R.id.et_phone, "13600136000");
        int before = backend.requests().size();
        click(forget.findViewById(R.id.tv_auth));
        assertEquals("13600136000", request("index.php/api/login/getRegisterCode", before).fields.get("phone"));
        type(forget, R.id.et_auth, "778899");
        type(forget, R.id.et_pwd, "newpw2");
        type(forget, R.id.et_pwd_two, "newpw2");
        // On the reset screen the submit button carries the `tv_register` id.
        click(forget.findViewById(R.id.tv_register));
        Map<String, String> fields = request("index.php/api/Login/resetPassword", before).fields;
        assertEquals("13600136000", fields.get("phone"));
        assertEquals("778899", fields.get("code"));
        assertEquals("newpw2", fields.get("password"));
        assertEquals("newpw2", fields.get("password_two"));
        waitFor(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginRefusesAMalformedPhoneOrPasswordAndAnUntickedAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int before = backend.requests().size();
        // Ten digits, one short, so the code tap is refused with `right_phone` before any request.
        type(login, R.id.et_phone, "1390013900");
        click(login.findViewById(R.id.tv_auth));
        assertEquals(login.getString(R.string.right_phone), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13900139000");
        type(login, R.id.et_auth, "654321");
        click(login.findViewById(R.id.tv_login));
        // The agreement is still unticked, so the SMS login is refused with this toast.
        assertEquals("请阅读并同意《用户使用协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.iv_select));
        // Switching to password mode with `et_pwd` still empty gives the `input_pwd` toast.
        click(login.findViewById(R.id.tv_pwd));
        click(login.findViewById(R.id.tv_login));
        assertEquals(login.getString(R.string.input_pwd), ShadowToast.getTextOfLatestToast());
        // A password with a hyphen is refused with a separate toast, `input_password`.
        type(login, R.id.et_pwd, "abc-123");
        click(login.findViewById(R.id.tv_login));
        assertEquals(login.getString(R.string.input_password), ShadowToast.getTextOfLatestToast());
        // The looper is idled so that any request posted by the taps above would be sent before
        // the count is compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before, backend.requests().size());
    }

    @Test
    public void aLoginGoneElsewhereClearsItAndOpensLoginWhileOtherErrorsShowTheMessage() throws Exception {
        // `error` 1 is an ordinary failure: its `msg` is toasted and the login screen stays open.
        backend.put("index.php/api/login/phoneLogin", "{\"error\":1,\"msg\":\"验证码错误\",\"data\":null}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13900139000");
        type(login, R.id.et_auth, "654321");
        click(login.findViewById(R.id.iv_select));
        int before = backend.requests().size();
        click(login.findViewById(R.id.tv_login));
        request("index.php/api/login/phoneLogin", before);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        seededLogin();
        // `error` 2 marks a login lost elsewhere. The app must clear the `member` prefs and open
        // `LoginActivity`, and that start is read off the application because it is not started
        // from the binding screen.
        backend.put("index.php/api/User/bindPhoneForApp", "{\"error\":2,\"msg\":\"请重新登录\",\"data\":null}");
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        type(bind, R.id.et_phone, "13700137000");
        type(bind, R.id.et_auth, "112233");
        click(bind.findViewById(R.id.tv_bind));
        request("index.php/api/User/bindPhoneForApp", before);
        waitFor(() -> prefs("member").isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Waits for the login screen to finish, then checks each member field mapped from the answer:
     * `id` to `uid`, `nickname` to `nick_name`, `headimgurl` to `head_img`, and `gender` to `sex`
     * as the int 2. Finally it follows to `MainActivity` and checks that it requests `userInfo`
     * and shows the expected name.
     */
    private static void assertLoggedIn(LoginActivity login, String phone) throws Exception {
        waitFor(login::isFinishing);
        assertEquals("tk-2002", SPUtil1.getMember("ACCESS_TOKEN", ""));
        assertEquals("2002", SPUtil1.getMember("uid", ""));
        assertEquals(phone, SPUtil1.getMember("phone", ""));
        assertEquals("小王", SPUtil1.getMember("nick_name", ""));
        assertEquals("h.png", SPUtil1.getMember("head_img", ""));
        assertEquals(2, SPUtil1.getMember("sex", 0));
        assertTrue((Boolean) SPUtil1.getMember("is_login", false));
        int before = backend.requests().size();
        MainActivity main = follow(login);
        request("index.php/api/user/userInfo", before);
        // The idle lets the `userInfo` answer reach the screen before its visible text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(visibleText(main.getWindow().getDecorView()).contains("示例门店"));
    }


    /**
     * Sets the text directly on the `EditText`, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads every entry of the named private preferences file; an empty map means the file was
     * cleared or never written.
     */
    private static Map<String, ?> prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).getAll();
    }
}
