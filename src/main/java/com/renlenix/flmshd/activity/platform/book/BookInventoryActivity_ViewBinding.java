/*
 * Connects BookInventoryActivity's @BindView fields to views found under a root view, and wires
 * the back button to the activity's onClick. unbind then reverses both. Butter Knife's
 * findRequired helpers throw when a view id is absent, or when the view is not of the expected
 * type. The back button view is kept in a field so unbind can detach its listener later.
 */
package com.renlenix.flmshd.activity.platform.book;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class BookInventoryActivity_ViewBinding implements Unbinder {
    private BookInventoryActivity target;

    private View view7f0801c4;

    @UiThread
    public BookInventoryActivity_ViewBinding(BookInventoryActivity target) {
        // Uses the window's decor view as the root, so this constructor only works after
        // setContentView has run, as onCreate ensures.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookInventoryActivity_ViewBinding(final BookInventoryActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
        target.rcyInventoryList = Utils.findRequiredViewAsType(source, R.id.rcy_inventory_list, "field 'rcyInventoryList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801c4 = view;
        // Butter Knife's debouncing listener drops rapid repeat taps, so one quick double tap
        // calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookInventoryActivity target = this.target;
        // Bindings can be cleared only once. A second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtName = null;
        target.rcyInventoryList = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        // Removes the listener so the back view no longer holds a reference to the activity
        // through it.
        view7f0801c4.setOnClickListener(null);
        view7f0801c4 = null;
    }
}
