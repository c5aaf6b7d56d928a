/*
 * Connects LoginActivity's view fields to the views in its layout by id and sends clicks on eleven
 * of those views to onViewClicked. The constructor looks up each view, stores it in the activity
 * field, and attaches a DebouncingOnClickListener that calls back into the activity. It also keeps
 * each clickable view in its own field so that unbind can detach the listeners later. unbind
 * clears the activity's view fields and the listeners, and it may be called only once.
 */
package com.renlenix.flmshd.activity.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These fields are read only by unbind, which needs the clickable views to remove their
     * listeners; views that are only stored, such as etPhone or rlPwd, need no entry here.
     */
    private View view7f0803c9;
    private View view7f08041f;
    private View view7f0801d5;
    private View view7f080463;
    private View view7f0801d2;
    private View view7f0801df;
    private View view7f080476;
    private View view7f08045e;
    private View view7f0801c4;
    private View view7f080466;
    private View view7f080406;

    /**
     * Uses the window's decor view as the root, so every id below is searched across the whole
     * activity window.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // The "required" lookups fail with an error naming the field when the layout lacks the id,
        // instead of leaving the field null.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAuth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'etAuth'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onViewClicked'");
        target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        view7f0803c9 = view;
        // Every listener forwards the clicked view itself, which is why onViewClicked can switch
        // on view.getId(); the debouncing base drops a second click that arrives before the first
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view7f08041f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        view7f0801d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd' and method 'onViewClicked'");
        target.tvPwd = Utils.castView(view, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        view7f080463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
        target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pwd, "field 'ivPwd' and method 'onViewClicked'");
        target.ivPwd = Utils.castView(view, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
        view7f0801d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
        // iv_weixin_login and the views after it are looked up only to receive clicks;
        // LoginActivity has no field for them.
        view = Utils.findRequiredView(source, R.id.iv_weixin_login, "method 'onViewClicked'");
        view7f0801df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
        view7f080476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
        view7f08045e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0801c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        view7f080466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
        view7f080406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the activity's view fields so they stop referring to views after teardown.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target right after this check makes a second call throw instead of
        // dereferencing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etAuth = null;
        target.tvAuth = null;
        target.tvLogin = null;
        target.tvTitle = null;
        target.ivSelect = null;
        target.tvPwd = null;
        target.rlPwd = null;
        target.llAuth = null;
        target.etPwd = null;
        target.tvDesc = null;
        target.ivPwd = null;
        target.llPwd = null;

        // Each listener's inner class holds the activity, so removing the listeners drops the
        // views' references to it; the view fields are then cleared as well.
        view7f0803c9.setOnClickListener(null);
        view7f0803c9 = null;
        view7f08041f.setOnClickListener(null);
        view7f08041f = null;
        view7f0801d5.setOnClickListener(null);
        view7f0801d5 = null;
        view7f080463.setOnClickListener(null);
        view7f080463 = null;
        view7f0801d2.setOnClickListener(null);
        view7f0801d2 = null;
        view7f0801df.setOnClickListener(null);
        view7f0801df = null;
        view7f080476.setOnClickListener(null);
        view7f080476 = null;
        view7f08045e.setOnClickListener(null);
        view7f08045e = null;
        view7f0801c4.setOnClickListener(null);
        view7f0801c4 = null;
        view7f080466.setOnClickListener(null);
        view7f080466 = null;
        view7f080406.setOnClickListener(null);
        view7f080406 = null;
    }
}
