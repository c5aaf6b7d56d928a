/*
 * Connects CardLogActivity's annotated fields and back-button handlers to views found under a
 * given root, and undoes this in unbind. The constructor fills every field and installs one click
 * listener on the back view. unbind clears them again and may be called only once; a second call
 * throws.
 */
package com.renlenix.flmshd.activity.stores.business.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CardLogActivity_ViewBinding implements Unbinder {
    private CardLogActivity target;

    /**
     * Kept so unbind can remove the listener installed on the back view.
     */
    private View view2131231172;

    public CardLogActivity_ViewBinding(CardLogActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CardLogActivity_ViewBinding(final CardLogActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is not found under the root.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.rcyOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_order_list, "field 'rcyOrderList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick' and method 'onClick'");
        view2131231172 = view;
        // The debouncing listener ignores a click that follows another too closely. A tap runs
        // onClick(View) and then onClick(), and both finish the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CardLogActivity target = this.target;
        // target is nulled first, so a second unbind fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAllNum = null;
        target.tvAllMoney = null;
        target.rcyOrderList = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

        view2131231172.setOnClickListener(null);
        view2131231172 = null;
    }
}
