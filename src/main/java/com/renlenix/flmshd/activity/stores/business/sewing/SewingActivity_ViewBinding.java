/*
 * Wires SewingActivity's annotated fields and its onClick handler to views in its layout, as
 * ButterKnife.bind does when the activity calls it, and undoes that wiring in unbind. Views are
 * looked up under the given source, which defaults to the window's decor view. A missing view or a
 * view of the wrong type throws at bind time.
 */
package com.renlenix.flmshd.activity.stores.business.sewing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class SewingActivity_ViewBinding implements Unbinder {
    private SewingActivity target;

    private View view7f0803f0;
    private View view7f0801c4;

    public SewingActivity_ViewBinding(SewingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SewingActivity_ViewBinding(final SewingActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
        // The confirm view is both a field and a click target, so it is found once and then cast.
        // The back view has no field and is kept only so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f0803f0 = view;
        // Both listeners forward to the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SewingActivity target = this.target;
        // A second unbind throws, because the first call clears target. After unbind the
        // activity's view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtNum = null;
        target.tvConfirm = null;

        view7f0803f0.setOnClickListener(null);
        view7f0803f0 = null;
        view7f0801c4.setOnClickListener(null);
        view7f0801c4 = null;
    }
}
