/*
 * Runs the launch screen: it stores a default city, then either asks for privacy consent or moves
 * on after a one-second delay. The boolean "SP_PRIVACY" preference picks the path. Accepting saves
 * that flag, turns on the SDKs' data-collection permission and calls toActivity. toActivity starts
 * crash reporting, push and the map and location SDKs, then opens MainActivity and closes the
 * splash. Declining the first dialog opens a second one. Declining again clears stored data and
 * closes every activity, while accepting continues like the first dialog. The privacyDialog field
 * always holds the dialog on screen, so onDestroy can dismiss it.
 */
package com.renlenix.flmshd.activity.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.base.ActivityStackManager;
import com.renlenix.flmshd.common.model.LocationModel;
import com.renlenix.flmshd.utils.RxTimerUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends AbsActivity {

    /**
     * Timer subscription that RxTimerUtil hands to the callback in notShow; it is stored only when
     * the timer fires.
     */
    private Disposable mDisposable;
    /**
     * Shared by the link click handlers and toActivity; each one builds a new Intent into it just
     * before use.
     */
    private Intent intent;
    /**
     * The consent dialog now on screen; showPrivacyNo replaces the first dialog's reference with
     * the second one.
     */
    private DialogFactory.CenterDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, or requestWindowFeature
        // throws, so this runs before super.onCreate and setContentView.
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The default city is stored here, and both later paths leave the activity only
        // asynchronously (a timer or a button tap), so it is always saved before MainActivity
        // starts.
        initData();
        check();
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)
                .transparentNavigationBar()  //透明导航栏，不写默认黑色(设置此方法，fullScreen()方法自动为true)
                .init();
    }

    /**
     * Called only from toActivity, so the push SDK is never started before consent is stored or
     * given. Wake-up is turned off and debug logging turned on before init.
     */
    private void initPush() {
        /**
         * 唤醒服务
         */
        JCoreInterface.setWakeEnable(this, false);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    /**
     * 判断是否第一次进入应用
     */
    private void check() {
        // With no stored value getBoolean returns false, so the dialog shows on first launch and
        // again after the user declined, which saves false.
        if (!SPUtils.getInstance().getBoolean("SP_PRIVACY")) {
            showPrivacy();
        } else {
            notShow();
        }
    }

    private void showPrivacy() {
        // First consent dialog, built from the dialog_privacy layout; its views are looked up
        // through the dialog after setContentView.
        privacyDialog = new DialogFactory.CenterDialog(this);
        View view = View.inflate(this, R.layout.dialog_privacy, null);
        privacyDialog.setContentView(view);
        TextView tvPrivacyTips = privacyDialog.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = privacyDialog.findViewById(R.id.btn_exit);
        TextView btnEnter = privacyDialog.findViewById(R.id.btn_enter);
        privacyDialog.show();

        String privacyTips = getResources().getString(R.string.privacy_tips);
        String privacyTipsKey1 = getResources().getString(R.string.privacy_tips_key1);
        String privacyTipsKey2 = getResources().getString(R.string.privacy_tips_key2);
        // Both key phrases must occur inside the tips text. indexOf returns -1 otherwise, and
        // setSpan then throws for a negative start. For example, a key of length 6 found at index
        // 10 gets spans over 10 to 16.
        int start1 = privacyTips.indexOf(privacyTipsKey1);
        int start2 = privacyTips.indexOf(privacyTipsKey2);

        SpannableString spannableString = new SpannableString(privacyTips);
        // Key phrases are drawn blue and at 14 dp; the true flag makes the size
        // density-independent.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)),
                start1, start1 + privacyTipsKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)),
                start2, start2 + privacyTipsKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(14, true), start1,
                start1 + privacyTipsKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), start2,
                start2 + privacyTipsKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Tapping the first key phrase opens WebActivity on the user agreement page; the extras
        // are read there as the URL and the title.
        ClickableSpan c1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转
                intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("web_url", "https://api.app.example/index/index/sjbUserAgreement");
                intent.putExtra("web_name", "用户使用协议");
                startActivity(intent);
            }

            // Overriding without calling super drops ClickableSpan's default link color and
            // underline, so the blue ForegroundColorSpan stays visible and no underline is drawn.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Same as c1, but for the second key phrase, which opens the privacy policy page.
        ClickableSpan c2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("web_url", "https://api.app.example/index/index/sjbPrivacyPolicy");
                intent.putExtra("web_name", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // The clickable spans cover the same ranges as the color and size spans, so only the
        // highlighted phrases respond to taps.
        spannableString.setSpan(c1, start1, start1 + privacyTipsKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(c2, start2, start2 + privacyTipsKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the tap flash, and LinkMovementMethod is required for
        // ClickableSpan.onClick to fire in a TextView.
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannableString);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = privacyDialog.getWindow().getAttributes();
        // The dialog is 80% of the display width; for example, a display 1080 px wide gives 864
        // px.
        lp.width = (int) (display.getWidth() * 0.8); //设置宽度
        privacyDialog.getWindow().setAttributes(lp);

        // Declining leaves SP_PRIVACY unset, withdraws collection permission and offers the second
        // dialog instead of leaving.
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                JCollectionAuth.setAuth(SplashActivity.this, false);
                showPrivacyNo();
            }
        });

        // Saving the flag makes later launches skip the dialog and go through notShow's timed
        // path.
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                SPUtils.getInstance().put("SP_PRIVACY", true);
                JCollectionAuth.setAuth(SplashActivity.this, true);
                toActivity();
            }
        });

    }


    /**
     * Second-chance dialog with the same link handling and sizing as showPrivacy but with the
     * privacy_tips1 text. Its buttons are final: leave the app or proceed.
     */
    private void showPrivacyNo() {
        privacyDialog = new DialogFactory.CenterDialog(this);
        View view = View.inflate(this, R.layout.dialog_privacy_no, null);
        privacyDialog.setContentView(view);
        TextView tvPrivacyTips = privacyDialog.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = privacyDialog.findViewById(R.id.btn_exit);
        TextView btnEnter = privacyDialog.findViewById(R.id.btn_enter);
        privacyDialog.show();

        String privacyTips = getResources().getString(R.string.privacy_tips1);
        String privacyTipsKey1 = getResources().getString(R.string.privacy_tips_key1);
        String privacyTipsKey2 = getResources().getString(R.string.privacy_tips_key2);
        int start1 = privacyTips.indexOf(privacyTipsKey1);
        int start2 = privacyTips.indexOf(privacyTipsKey2);

        SpannableString spannableString = new SpannableString(privacyTips);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)),
                start1, start1 + privacyTipsKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)),
                start2, start2 + privacyTipsKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(14, true), start1,
                start1 + privacyTipsKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), start2,
                start2 + privacyTipsKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan c1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转
                intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("web_url", "https://api.app.example/index/index/sjbUserAgreement");
                intent.putExtra("web_name", "用户使用协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan c2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("web_url", "https://api.app.example/index/index/sjbPrivacyPolicy");
                intent.putExtra("web_name", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(c1, start1, start1 + privacyTipsKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(c2, start2, start2 + privacyTipsKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannableString);

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = privacyDialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8); //设置宽度
        privacyDialog.getWindow().setAttributes(lp);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                // Final decline: the flag is stored as false, every tracked activity is closed,
                // the SPUtil1 store is wiped and the splash finishes.
                SPUtils.getInstance().put("SP_PRIVACY", false);
                ActivityStackManager.getInstance().killAllActivity();
                SPUtil1.clearAll();
                JCollectionAuth.setAuth(SplashActivity.this, false);
                finish();
            }
        });

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here toActivity runs before setAuth; finish() inside it only schedules teardown,
                // so setAuth still runs afterwards.
                privacyDialog.dismiss();
                SPUtils.getInstance().put("SP_PRIVACY", true);
                toActivity();
                JCollectionAuth.setAuth(SplashActivity.this, true);

            }
        });

    }

    /**
     * 默认选择石家庄市
     */
    private void initData() {
        // The fixed default city is saved both as a whole object under "city" and by its id under
        // "city_id".
        LocationModel locationModel = new LocationModel("37", "石家庄", "示例省示例市示例区示例街1号");
        SPUtil1.putObject("city", locationModel);
        SPUtil1.put("city_id", locationModel.getId());
    }

    /**
     * 全屏显示
     */
    public void setFullScreen() {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //把activity全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    public void notShow() {
        // Waits 1000 ms, then leaves through toActivity; this path is used only once consent was
        // already stored.
        RxTimerUtil.timer(1000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number, Disposable obj) {
                mDisposable = obj;
                toActivity();
            }
        });
    }


    /**
     * 跳转到其他activity
     */
    private void toActivity() {
        // Every third-party SDK start sits here, after consent, so none runs while the consent
        // dialog is still open.
        intent = new Intent(SplashActivity.this, MainActivity.class);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initPush();
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        // The push alias is the stored "uid", or an empty string when none is saved; 1 is the
        // sequence number passed with the request.
        JPushInterface.setAlias(FlmApplication.getContext(), 1, (String) SPUtil1.getMember("uid", ""));
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window is not left
        // attached to a destroyed activity.
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isNeedTitle() {
        return false;
    }

}
