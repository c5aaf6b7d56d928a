/*
 * Binds six views of the activity's layout and sends taps on back and the two date fields to the
 * activity's onClick(View), each through a debounced listener. Each date field is both an activity
 * field and a click target, so it is found once, cast to TextView for the field and kept as a View
 * for unbinding. Any missing id or wrong type fails in the constructor; unbind clears fields and
 * listeners and may run only once.
 */
package com.renlenix.flmshd.activity.factory.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

/**
 * Binds ShopNumActivity's fields and routes back and the two date fields to onClick. unbind
 * reverses every assignment.
 */
public class ShopNumActivity_ViewBinding implements Unbinder {
    private ShopNumActivity target;

    private View viewIvBack;
    private View viewTvStartTime;
    private View viewTvEndTime;

    public ShopNumActivity_ViewBinding(ShopNumActivity target) {
        // Uses the window's decor view as the search root, so setContentView must come first.
        this(target, target.getWindow().getDecorView());
    }

    public ShopNumActivity_ViewBinding(final ShopNumActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the listener; the message names both, so a missing
        // id shows what depended on it.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        // castView throws IllegalStateException if the view found under this id is not a TextView.
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        viewTvStartTime = view;
        // Debounced: a click arriving before the main thread has finished handling the previous
        // one is dropped, which keeps a double tap from opening two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewTvEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcyShop = Utils.findRequiredViewAsType(source, R.id.rcy_shop, "field 'rcyShop'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopNumActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rcyShop = null;
        target.refreshLayout = null;
        target.loadingLayout = null;

        // Listeners are removed because each holds the activity; the views kept here are the same
        // objects as the date fields just nulled.
        viewTvStartTime.setOnClickListener(null);
        viewTvStartTime = null;
        viewTvEndTime.setOnClickListener(null);
        viewTvEndTime = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
