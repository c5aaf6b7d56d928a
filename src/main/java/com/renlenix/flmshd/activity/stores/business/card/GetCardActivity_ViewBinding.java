/*
 * Wires GetCardActivity to its views: the constructor finds the title, card list, loading layout
 * and back button under a root view, stores them in the activity's fields, and gives the back
 * button a debounced listener. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the activity has set its content. unbind is the inverse and may run
 * only once, because it clears target first and then throws on any later call.
 */
package com.renlenix.flmshd.activity.stores.business.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

/**
 * Binds GetCardActivity's fields and its back button. unbind reverses every assignment.
 */
public class GetCardActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a second unbind is detected.
     */
    private GetCardActivity target;

    /**
     * Kept only so unbind can remove the listener set on the back button.
     */
    private View viewIvBack;

    public GetCardActivity_ViewBinding(GetCardActivity target) {
        // Searching from the decor view covers the whole window, so the layout must already be
        // inflated or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public GetCardActivity_ViewBinding(final GetCardActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails at bind time, naming the field in its message, when the id is absent or
        // the view is of another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The debouncing listener drops quick repeat taps, so one tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's onClick takes no view, so the clicked view p0 is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        GetCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcyCard = null;
        target.loadingLayout = null;

        // Removing the listener drops the anonymous class's reference to the activity, which
        // outlives the binding otherwise.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
