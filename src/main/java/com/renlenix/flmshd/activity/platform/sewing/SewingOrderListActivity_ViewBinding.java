/*
 * Binds SewingOrderListActivity's four view fields by id and routes back-button clicks to its
 * onClick through a debouncing listener; unbind reverses both and may run only once.
 */
package com.renlenix.flmshd.activity.platform.sewing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class SewingOrderListActivity_ViewBinding implements Unbinder {
    private SewingOrderListActivity target;

    private View ivBackView;

    public SewingOrderListActivity_ViewBinding(SewingOrderListActivity target) {
        // Uses the window's decor view as root, so the content view must already be set, as the
        // activity does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public SewingOrderListActivity_ViewBinding(final SewingOrderListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the text names the
        // field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcySewingList = Utils.findRequiredViewAsType(source, R.id.rcy_sewing_list, "field 'rcySewingList'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so unbind can detach the listener.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        SewingOrderListActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcySewingList = null;
        target.loadingLayout = null;
        target.refreshLayout = null;


        // Removing the listener drops the listener's reference to target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
