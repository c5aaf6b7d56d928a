/*
 * Connects SewingOrderActivity's ten annotated view fields and its onClick1 handler to the layout,
 * as ButterKnife.bind does when onCreate calls it, and reverses both in unbind. Views are looked
 * up under the source view, which defaults to the window's decor view. A missing view or a view of
 * the wrong type throws at bind time, so the layout must contain every id used here. Four views
 * get a listener: back, type, project and confirm, and each forwards to onClick1. The photo dialog
 * buttons and the grid items are wired by the activity itself, not here.
 */
package com.renlenix.flmshd.activity.stores.business.sewing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class SewingOrderActivity_ViewBinding implements Unbinder {
    private SewingOrderActivity target;

    /**
     * Kept only so unbind can remove the listeners it set. These four views have no matching
     * fields on the activity.
     */
    private View view7f0801c4;
    private View view7f08026d;
    private View view7f08024e;
    private View view7f0803f0;

    /**
     * Binds against the whole window, so the content view must be set first, as onCreate does
     * before calling ButterKnife.bind.
     */
    public SewingOrderActivity_ViewBinding(SewingOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SewingOrderActivity_ViewBinding(final SewingOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcy_pic, "field 'rcyPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
        view7f0801c4 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap does not run onClick1 twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick1'");
        view7f08026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project, "method 'onClick1'");
        view7f08024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        // The confirm view routes to onClick1 like the others. onClick1 tells the four views apart
        // by id and handles the order submission there.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick1'");
        view7f0803f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SewingOrderActivity target = this.target;
        // A second unbind throws, because the first call clears target. After unbind, all ten view
        // fields on the activity are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvId = null;
        target.tvPhone = null;
        target.tvType = null;
        target.tvProject = null;
        target.tvPrice = null;
        target.edtRemark = null;
        target.rcyPic = null;

        // The listeners are detached so these views no longer call into the activity, and the
        // references are dropped so nothing is held past unbind.
        view7f0801c4.setOnClickListener(null);
        view7f0801c4 = null;
        view7f08026d.setOnClickListener(null);
        view7f08026d = null;
        view7f08024e.setOnClickListener(null);
        view7f08024e = null;
        view7f0803f0.setOnClickListener(null);
        view7f0803f0 = null;
    }
}
