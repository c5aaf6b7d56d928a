/*
 * Assigns MoreActivity's tvTitle and sends back-button taps to its onClick(), keeping the button
 * so unbind can remove the listener after tvTitle is cleared; a second unbind throws.
 */
package com.renlenix.flmshd.activity.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds MoreActivity's title and back button, and clears them again in unbind.
 */
public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    private View viewIvBack;

    public MoreActivity_ViewBinding(MoreActivity target) {
        // Must run after setContentView, since the decor view is searched and a missing id throws.
        this(target, target.getWindow().getDecorView());
    }

    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
        MoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
