/*
 * Fills RegisterActivity's fields from a view tree and sends taps on the auth text, back icon and
 * register text to one onViewClicked(View), keeping those three views so unbind can detach them
 * after the fields are nulled.
 */
package com.renlenix.flmshd.activity.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds RegisterActivity's fields and its three click targets, and undoes both in unbind.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View viewIvBack;
    private View viewTvAuth;
    private View viewTvRegister;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches the window's decor view, so setContentView must already have run; any id
        // missing from that tree makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAuth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'etAuth'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_pwd_two, "field 'etPwdTwo'", EditText.class);
        View view;
        // tv_auth is both a field and a click target, so it is found once as a plain View,
        // type-checked by castView for the field and kept in viewTvAuth for unbind.
        view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onViewClicked'");
        target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        viewTvAuth = view;
        // All three listeners call the same onViewClicked, which must tell the views apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back and tv_register have no activity field; the cached view is the only handle
        // unbind has to remove their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etPhone = null;
        target.etAuth = null;
        target.tvAuth = null;
        target.etPwd = null;
        target.etPwdTwo = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAuth.setOnClickListener(null);
        viewTvAuth = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
    }
}
