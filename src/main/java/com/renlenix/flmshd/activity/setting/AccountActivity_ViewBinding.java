/*
 * Binds the title and phone fields. The back and edit-password views get debounced listeners that
 * pass the clicked view to onClick(View), which switches on its id. unbind nulls the fields,
 * removes both listeners and can run once.
 */
package com.renlenix.flmshd.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds AccountActivity's fields and its two click targets, and undoes both in unbind.
 */
public class AccountActivity_ViewBinding implements Unbinder {
    private AccountActivity target;

    /**
     * Both click views are kept so unbind can detach their listeners.
     */
    private View viewIvBack;
    private View viewTvEditPwd;

    public AccountActivity_ViewBinding(AccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onClick can tell the two targets apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_pwd, "method 'onClick'");
        viewTvEditPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        // The first unbind sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPhone = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvEditPwd.setOnClickListener(null);
        viewTvEditPwd = null;
    }
}
