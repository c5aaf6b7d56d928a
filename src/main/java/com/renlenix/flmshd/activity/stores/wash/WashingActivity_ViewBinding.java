/*
 * Connects a WashingActivity's view fields to views found by id under a given root view, and sends
 * clicks on six of those views to the activity's single onClick method. The constructor fills the
 * activity's fields one by one. Each clickable view is also stored in a private field so that
 * unbind can detach its listener. unbind clears every field it set and may run only once, because
 * the first call nulls the target.
 */
package com.renlenix.flmshd.activity.stores.wash;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class WashingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null value is what marks the bindings as
     * already cleared.
     */
    private WashingActivity target;
    /**
     * These six fields hold the views that were given a click listener. They exist only so unbind
     * can detach those listeners, and each one stays set between the constructor and unbind.
     */
    private View clothDistanceView;
    private View clothAddView;
    private View shoesDistanceView;
    private View shoesAddView;
    private View confirmView;
    private View backView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set and
     * every id below must exist somewhere in the window.
     */
    public WashingActivity_ViewBinding(WashingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired or castView call fails with an error if the id is missing or the view has
     * the wrong type. That error names the field or method given in its description string, so a
     * layout change that drops an id breaks here and not later at the first use.
     */
    public WashingActivity_ViewBinding(final WashingActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup, because the same view both fills a field and receives
        // a listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cloth_distance, "field 'tvClothDistance' and method 'onClick'");
        target.tvClothDistance = Utils.castView(view, R.id.tv_cloth_distance, "field 'tvClothDistance'", TextView.class);
        clothDistanceView = view;
        // A debouncing listener filters rapid repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six listeners call the same onClick, so the activity has to tell the views
                // apart by the clicked view's id.
                target.onClick(clicked);
            }
        });
        target.edtClothNum = Utils.findRequiredViewAsType(source, R.id.edt_cloth_num, "field 'edtClothNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cloth_add, "field 'tvClothAdd' and method 'onClick'");
        target.tvClothAdd = Utils.castView(view, R.id.tv_cloth_add, "field 'tvClothAdd'", TextView.class);
        clothAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvClothPrice = Utils.findRequiredViewAsType(source, R.id.tv_cloth_price, "field 'tvClothPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shoes_distance, "field 'tvShoesDistance' and method 'onClick'");
        target.tvShoesDistance = Utils.castView(view, R.id.tv_shoes_distance, "field 'tvShoesDistance'", TextView.class);
        shoesDistanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.edtShoesNum = Utils.findRequiredViewAsType(source, R.id.edt_shoes_num, "field 'edtShoesNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_shoes_add, "field 'tvShoesAdd' and method 'onClick'");
        target.tvShoesAdd = Utils.castView(view, R.id.tv_shoes_add, "field 'tvShoesAdd'", TextView.class);
        shoesAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvShoesPrice = Utils.findRequiredViewAsType(source, R.id.tv_shoes_price, "field 'tvShoesPrice'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        // iv_back is looked up only for its click. No activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local variable so the fields can still be cleared after this.target is nulled
        // to mark the bindings as released.
        WashingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtName = null;
        target.edtPhone = null;
        target.tvClothDistance = null;
        target.edtClothNum = null;
        target.tvClothAdd = null;
        target.tvClothPrice = null;
        target.tvShoesDistance = null;
        target.edtShoesNum = null;
        target.tvShoesAdd = null;
        target.tvShoesPrice = null;
        target.llContent = null;
        target.tvConfirm = null;
        target.tvAllPrice = null;

        // Detaching the listeners stops these views from calling back into an activity whose
        // fields are now null.
        clothDistanceView.setOnClickListener(null);
        clothDistanceView = null;
        clothAddView.setOnClickListener(null);
        clothAddView = null;
        shoesDistanceView.setOnClickListener(null);
        shoesDistanceView = null;
        shoesAddView.setOnClickListener(null);
        shoesAddView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
