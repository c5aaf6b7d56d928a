/*
 * Connects the activity's annotated fields and back button to views in its layout. The constructor
 * looks up each view and assigns it to the target, and wires the back button to the target's
 * onClick. unbind reverses this exactly once, and a second call throws.
 */
package com.renlenix.flmshd.activity.factory.selfcar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CardShareActivity_ViewBinding implements Unbinder {
    private CardShareActivity target;

    private View viewIvBack;

    public CardShareActivity_ViewBinding(CardShareActivity target) {
        // With no explicit root, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CardShareActivity_ViewBinding(final CardShareActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an exception naming the field if the id is missing or has the
        // wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // The debouncing listener ignores rapid repeat taps, so finish is not called several times
        // in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CardShareActivity target = this.target;
        // The cleared target marks that unbinding already happened.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcyCard = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        // The listener is removed so the view no longer holds the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
