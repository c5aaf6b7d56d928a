/*
 * Looks up the activity's title, log list and loading layout by id and routes taps on the back
 * button to the activity's onClick. A required view that is missing makes binding throw rather
 * than leave a field null. The one-argument constructor searches the window's decor view, so the
 * content view must be set before binding.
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
 * Binds CardUserDetailActivity's fields and its back button. unbind reverses every assignment.
 */
public class CardUserDetailActivity_ViewBinding implements Unbinder {
    private CardUserDetailActivity target;

    /**
     * Kept so unbind can detach the listener it sets.
     */
    private View viewIvBack;

    public CardUserDetailActivity_ViewBinding(CardUserDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CardUserDetailActivity_ViewBinding(final CardUserDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyLog = Utils.findRequiredViewAsType(source, R.id.rcy_log, "field 'rcyLog'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The debouncing listener drops taps that come in right after one is handled, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CardUserDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind call throws.
        this.target = null;

        target.tvTitle = null;
        target.rcyLog = null;
        target.loadingLayout = null;

        // Removing the listener stops the view from holding the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
