/*
 * Butter Knife binding for the cabinet list screen. It sets four view fields and sends back-icon
 * taps to the activity's no-argument onClick through a debouncing listener. unbind clears the
 * fields and removes that listener, and calling it a second time throws.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class CupboardActivity_ViewBinding implements Unbinder {
    private CupboardActivity target;

    /**
     * The back icon view, kept so that unbind can remove its listener.
     */
    private View view2131231172;

    public CupboardActivity_ViewBinding(CupboardActivity target) {
        // Uses the window's decor view as the root for looking up views.
        this(target, target.getWindow().getDecorView());
    }

    public CupboardActivity_ViewBinding(final CupboardActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
        target.rcyNet = Utils.findRequiredViewAsType(source, R.id.rcy_net, "field 'rcyNet'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's onClick takes no argument, so the clicked view is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CupboardActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvAllNum = null;
        target.rcyNet = null;

        // Removes the listener so the back icon no longer keeps a reference to the activity.
        view2131231172.setOnClickListener(null);
        view2131231172 = null;
    }
}
