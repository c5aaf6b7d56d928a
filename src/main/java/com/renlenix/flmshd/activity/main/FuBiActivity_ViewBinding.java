/*
 * ButterKnife binding for FuBiActivity: the constructor looks up each annotated view in the given
 * root and stores it in the activity's fields. It also attaches click listeners that forward to
 * the activity's onClick, and unbind later clears both. Each instance is bound once and can be
 * unbound only once.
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

public class FuBiActivity_ViewBinding implements Unbinder {
    private FuBiActivity target;

    /**
     * References are kept only so unbind can remove the listeners it attached.
     */
    private View viewIvBack;
    private View viewTvDetails;
    private View viewTvMoney;
    private View viewTvRule;

    /**
     * With no root given, the binding searches the window's decor view, which covers the whole
     * content set by setContentView.
     */
    public FuBiActivity_ViewBinding(FuBiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The activity's layout must already be set, because each lookup needs the views to exist in
     * source.
     */
    public FuBiActivity_ViewBinding(final FuBiActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvFuNum = Utils.findRequiredViewAsType(source, R.id.tv_fu_num, "field 'tvFuNum'", TextView.class);
        target.tvJinNum = Utils.findRequiredViewAsType(source, R.id.tv_jin_num, "field 'tvJinNum'", TextView.class);
        target.tvYinNum = Utils.findRequiredViewAsType(source, R.id.tv_yin_num, "field 'tvYinNum'", TextView.class);
        target.rcyContent = Utils.findRequiredViewAsType(source, R.id.rcy_content, "field 'rcyContent'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, and all
        // four views forward to the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_details, "method 'onClick'");
        viewTvDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_money, "method 'onClick'");
        viewTvMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
        viewTvRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of touching fields that are
        // already null.
        FuBiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvFuNum = null;
        target.tvJinNum = null;
        target.tvYinNum = null;
        target.rcyContent = null;

        // Removing the listeners drops their references to the activity before the views
        // themselves are released.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvDetails.setOnClickListener(null);
        viewTvDetails = null;
        viewTvMoney.setOnClickListener(null);
        viewTvMoney = null;
        viewTvRule.setOnClickListener(null);
        viewTvRule = null;
    }
}
