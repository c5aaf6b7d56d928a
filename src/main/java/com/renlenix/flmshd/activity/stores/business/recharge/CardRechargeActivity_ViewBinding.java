/*
 * Wires CardRechargeActivity to its views: the constructor finds the title, phone, name and amount
 * fields under a root view and stores them in the activity. It gives the back, search and confirm
 * views debounced listeners that all call the same onClick. The one-argument constructor roots the
 * search at the window's decor view, so it needs the content view set first. unbind clears target
 * before anything else, nulls each field and detaches all three listeners, and a second call
 * throws.
 */
package com.renlenix.flmshd.activity.stores.business.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds CardRechargeActivity's fields and routes back, search and confirm to onClick. unbind
 * reverses every assignment.
 */
public class CardRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a later unbind sees this and throws.
     */
    private CardRechargeActivity target;

    /**
     * The three clickable views are held only so unbind can detach their listeners.
     */
    private View viewIvBack;
    private View viewTvSearch;
    private View viewTvConfirm;

    public CardRechargeActivity_ViewBinding(CardRechargeActivity target) {
        // The decor view contains the whole inflated layout, so every id below is looked up in the
        // window's content.
        this(target, target.getWindow().getDecorView());
    }

    public CardRechargeActivity_ViewBinding(final CardRechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time, naming the field, when the id is missing or the
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the clicked view to one onClick, which tells back,
                // search and confirm apart by the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        viewTvSearch = view;
        // Debouncing drops rapid repeat taps, so one search tap starts one lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        viewTvConfirm = view;
        // A debounced confirm means a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtPhone = null;
        target.tvName = null;
        target.edtMoney = null;

        // Each listener holds the activity, so it is removed before the view reference is dropped.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
