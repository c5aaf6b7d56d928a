/*
 * Sets AboutUsActivity's title and version fields from the window's views and makes the back icon
 * call onClick through a debouncing listener. unbind nulls the fields and detaches the listener.
 */
package com.renlenix.flmshd.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds AboutUsActivity's two text fields and the back button, and clears them again in unbind.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    /**
     * Held only so unbind can take the click listener off the back icon.
     */
    private View viewIvBack;

    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // The decor view is the search root for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or is not a TextView; the string names the field
        // in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvVersion = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
