/*
 * Finds MsgActivity's title and notification-status text views in the window and sets them on the
 * activity. The back icon and the notification row get debounced listeners that pass the clicked
 * view to onClick(View). unbind nulls the fields and removes both listeners.
 */
package com.renlenix.flmshd.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds MsgActivity's fields and its two click targets, and undoes both in unbind.
 */
public class MsgActivity_ViewBinding implements Unbinder {
    private MsgActivity target;

    private View viewIvBack;
    /**
     * The notify row is kept, like the back icon, so unbind can remove its listener.
     */
    private View viewLlNotify;

    public MsgActivity_ViewBinding(MsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MsgActivity_ViewBinding(final MsgActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tvNotify must be set here before onResume writes the notification state into it.
        target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notify, "method 'onClick'");
        viewLlNotify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onClick switch on the id and open the system settings for this
                // row.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MsgActivity target = this.target;
        // unbind runs once; the first call nulls target, so a second one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNotify = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlNotify.setOnClickListener(null);
        viewLlNotify = null;
    }
}
