/*
 * Looks up three views of the activity's layout and the back button, failing at construction if
 * any id is missing or of the wrong type, and routes a back tap to the activity's no-argument
 * onClick. unbind clears the fields and the listener and may run only once.
 */
package com.renlenix.flmshd.activity.factory.selfcar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

/**
 * Binds SelfCardUseActivity's fields and its back button. unbind reverses every assignment.
 */
public class SelfCardUseActivity_ViewBinding implements Unbinder {
    private SelfCardUseActivity target;

    private View viewIvBack;

    public SelfCardUseActivity_ViewBinding(SelfCardUseActivity target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelfCardUseActivity_ViewBinding(final SelfCardUseActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyUse = Utils.findRequiredViewAsType(source, R.id.rcy_use, "field 'rcyUse'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the activity's onClick takes no argument.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelfCardUseActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields that may already be
        // rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcyUse = null;
        target.loadingLayout = null;

        // Detached so the view no longer holds the activity through the listener.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
