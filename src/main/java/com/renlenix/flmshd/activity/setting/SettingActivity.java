/*
 * Runs the settings screen: it reads the stored login flag to decide whether the logout,
 * message-setting and account entries are shown, and it displays the app version. Taps on the
 * bound views arrive in onClick1, which opens sub-screens, a cache-clearing confirmation or a
 * logout confirmation. The cache dialog wires its own anonymous listeners, while the logout dialog
 * routes both of its buttons to this activity's onClick(View). Confirming logout wipes the stored
 * user fields, posts a login-or-out event, opens LoginActivity and finishes. A Disposable captured
 * during cache clearing is shared with onDestroy, which disposes it.
 */
package com.renlenix.flmshd.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.login.activity.LoginActivity;
import com.renlenix.flmshd.activity.setting.presenter.SettingPresenter;
import com.renlenix.flmshd.activity.setting.view.SettingView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.utils.RxTimerUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.file.CleanCacheUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener only to receive the logout dialog's confirm and cancel taps; all
 * other clicks come through the annotated methods.
 */
public class SettingActivity extends AbsActivity<SettingPresenter> implements SettingView, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_out_login)
    TextView tvOutLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_version_num)
    TextView tvVersionNum;
    /**
     * Reused by each navigation case in onClick1, so it only ever holds the most recent Intent.
     */
    private Intent intent;
    private DialogFactory.CenterDialog clearDialog;
    private DialogFactory.CenterDialog outDialog;
    /**
     * Read from stored preferences with a default of false, so a missing value counts as logged
     * out.
     */
    private boolean is_login;
    /**
     * Stays null until the cache-clearing callback runs, which is why onDestroy checks for null
     * before disposing.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding needs the inflated layout, so it must follow setContentView; initView then
        // relies on the bound fields being set.
        ButterKnife.bind(this);
        setPresenter();
        initView();
    }

    private void initView() {
        tvTitle.setText("设置");
        is_login = (boolean) SPUtil1.getMember("is_login", false);
        // Only the logged-in case changes visibility; otherwise the three entries keep whatever
        // visibility the layout gives them.
        if (is_login) {
            tvOutLogin.setVisibility(View.VISIBLE);
            tvMsg.setVisibility(View.VISIBLE);
            tvAccount.setVisibility(View.VISIBLE);
        }
        tvVersionNum.setText("当前版本v." + Utils.getVersionName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        is_login = (boolean) SPUtil1.getMember("is_login", false);
    }

    @Override
    public void setPresenter() {
        // Passes the lifecycle provider along so the presenter has the same two-argument setup as
        // the other presenters.
        mPresenter = new SettingPresenter(this, provider);
    }

    /**
     * Handles six ids; any id not listed in the switch falls through to default and does nothing.
     */
    @OnClick({R.id.tv_about_us, R.id.tv_clear,R.id.tv_out_login, R.id.ll_version_update,R.id.tv_msg,R.id.tv_account})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.tv_account://账户管理
                intent = new Intent(SettingActivity.this, AccountActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_about_us:
                intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_msg://消息设置页面
                intent = new Intent(SettingActivity.this, MsgActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_clear:
                onClear();
                break;
            case R.id.tv_out_login:
                onOut();
                break;
            case R.id.ll_version_update:
                // Makes no request: tapping the version row always shows the same toast.
                ToastUtil.showToast("已是最新版本");
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onOut() {
        // Each call builds a fresh dialog and replaces outDialog, so onClick(View) always
        // dismisses the one most recently shown.
        outDialog = new DialogFactory.CenterDialog(this);
        View contentView = View.inflate(this, R.layout.dailog_comment, null);
        outDialog.setContentView(contentView);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText("确认退出登录");
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        outDialog.show();
    }

    @Override
    public void onClear() {
        clearDialog = new DialogFactory.CenterDialog(this);
        View contentView = View.inflate(this, R.layout.dailog_comment, null);
        clearDialog.setContentView(contentView);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        try {
            // A size of exactly "0K" falls back to the plain question, and so does any exception
            // thrown while measuring, so the dialog opens either way.
            String cacheSize = CleanCacheUtil.getTotalCacheSize(this);
            if (!TextUtils.equals(cacheSize, "0K")) {
                tv_content.setText("缓存大小为" + cacheSize + "，确定要清除吗？");
            } else {
                tv_content.setText("确定要清除吗？");
            }
        } catch (Exception e) {
            tv_content.setText("确定要清除吗？");
            e.printStackTrace();
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the confirmation first so that only the progress indicator from
                // clear() remains on screen.
                clearDialog.dismiss();
                clear();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDialog.dismiss();
            }
        });
        clearDialog.show();
    }

    private void clear() {
        // The progress indicator is shown right away and dismissed only inside the callback, after
        // clearAllCache returns.
        ProgressUtil.showProgress(this, "正在清除缓存...");
        // Hands the clearing work to RxTimerUtil.timer with 1500 and keeps the Disposable it
        // passes back.
        RxTimerUtil.timer(1500, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number, Disposable disposable) {
                // Keeps the handle so onDestroy can dispose it if the activity closes.
                mDisposable = disposable;
                CleanCacheUtil.clearAllCache(SettingActivity.this);
                ToastUtil.showToast("清除缓存成功");
                ProgressUtil.dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Receives only the logout dialog buttons; the cache dialog installs its own listeners, so
        // its buttons never reach here.
        switch (v.getId()) {
            case R.id.tv_confirm:
                outLogin();
                break;
            case R.id.tv_cancel:
                // Relies on onOut having assigned outDialog before these buttons could exist.
                outDialog.dismiss();
                break;
        }
    }

    private void outLogin() {
        outDialog.dismiss();
        // Overwrites the session values instead of removing them; setting is_login to false makes
        // the next settings screen keep the logged-in entries unchanged from the layout.
        SPUtil1.putMember("ACCESS_TOKEN", "");
        SPUtil1.putMember("is_login", false);
        SPUtil1.putMember("nick_name", "");
        SPUtil1.putMember("head_img", "");
        SPUtil1.putMember("uid", "");
        SPUtil1.putMember("sex", 0);
        // Deletes the push alias for this device so it is no longer addressed by the logged-out
        // account's alias.
        JPushInterface.deleteAlias(FlmApplication.getContext(),1);
        // Posts LoginOrOutEvent with 102 so subscribers elsewhere can react before LoginActivity
        // opens.
        EventBus.getDefault().post(new EventFactory.LoginOrOutEvent(102));
        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // mDisposable is null when the cache was never cleared on this screen.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
