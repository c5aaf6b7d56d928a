/*
 * Sets BookActivity's title and two input fields from the window's views. Back, take and return
 * get debounced listeners that each call onClick(View) with the clicked view. The three click
 * views are held in fields so unbind can detach each listener. unbind also nulls the three view
 * fields and throws on a second call.
 */
package com.renlenix.flmshd.activity.stores.business.book;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

/**
 * Binds BookActivity's fields and routes back, take and return to onClick. unbind reverses every
 * assignment.
 */
public class BookActivity_ViewBinding implements Unbinder {
    private BookActivity target;

    /**
     * One field per click target; unbind is the only reader.
     */
    private View viewIvBack;
    private View viewTvTake;
    private View viewTvReturn;

    public BookActivity_ViewBinding(BookActivity target) {
        // Lookups search from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BookActivity_ViewBinding(final BookActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Throws if edt_code is missing or is not an EditText; the message names the field.
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.edtUser = Utils.findRequiredViewAsType(source, R.id.edt_user, "field 'edtUser'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same local is reused for each click target after its value is copied to the matching
        // field.
        view = Utils.findRequiredView(source, R.id.tv_take, "method 'onClick'");
        viewTvTake = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onClick'");
        viewTvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, and onClick tells them apart by id.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookActivity target = this.target;
        // target is set to null below, which marks the binding as cleared, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtCode = null;
        target.edtUser = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvTake.setOnClickListener(null);
        viewTvTake = null;
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
    }
}
