/*
 * Finds the title and tab list views in the activity's window and sets them on the activity. The
 * back icon gets a debouncing listener that calls the no-argument onClick. unbind nulls both
 * fields, removes the listener and can run once.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds the title and the group tabs and sends back clicks to the no-argument onClick().
 */
public class ShoppingCabinetsActivity_ViewBinding implements Unbinder {
    private ShoppingCabinetsActivity target;

    /**
     * Held only so unbind can take the listener off the back icon.
     */
    private View viewIvBack;

    public ShoppingCabinetsActivity_ViewBinding(ShoppingCabinetsActivity target) {
        // The window's decor view is the root that every lookup below searches.
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingCabinetsActivity_ViewBinding(final ShoppingCabinetsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyType = Utils.findRequiredViewAsType(source, R.id.rcy_type, "field 'rcyType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingCabinetsActivity target = this.target;
        // The first unbind sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcyType = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
