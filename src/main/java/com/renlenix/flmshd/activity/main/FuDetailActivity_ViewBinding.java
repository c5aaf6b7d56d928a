/*
 * ButterKnife binding for FuDetailActivity: the constructor looks up each annotated view,
 * including the LoadingLayout, and stores it in the activity. The back button gets a click
 * listener that calls the activity's no-argument onClick. unbind clears the fields and that
 * listener, and can run only once per binding.
 */
package com.renlenix.flmshd.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class FuDetailActivity_ViewBinding implements Unbinder {
    private FuDetailActivity target;

    private View viewIvBack;

    /**
     * With no root given, lookups run against the window's decor view.
     */
    public FuDetailActivity_ViewBinding(FuDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FuDetailActivity_ViewBinding(final FuDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvJinNum = Utils.findRequiredViewAsType(source, R.id.tv_jin_num, "field 'tvJinNum'", TextView.class);
        target.tvYinNum = Utils.findRequiredViewAsType(source, R.id.tv_yin_num, "field 'tvYinNum'", TextView.class);
        target.rcyDetail = Utils.findRequiredViewAsType(source, R.id.rcy_detail, "field 'rcyDetail'", RecyclerView.class);
        // The same lookup covers the project's own LoadingLayout; a missing id or a different type
        // throws here.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // Debounced like the other bindings; the target method takes no View, so the clicked view
        // is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so calling unbind twice throws IllegalStateException.
        FuDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvJinNum = null;
        target.tvYinNum = null;
        target.rcyDetail = null;
        target.loadingLayout = null;

        // Removing the listener releases its reference to the activity along with the view.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
