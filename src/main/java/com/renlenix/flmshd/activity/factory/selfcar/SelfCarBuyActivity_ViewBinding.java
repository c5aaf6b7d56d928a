/*
 * Connects seventeen views of the activity's layout to its fields and attaches a debounced click
 * listener to each of six views, all forwarding to the activity's single onClick(View), which must
 * tell them apart by id. The constructor does every lookup at once and fails on the first id that
 * is missing or of the wrong type, so the layout and the field list must change together. The six
 * clickable views are kept in their own fields only so unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.renlenix.flmshd.activity.factory.selfcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

/**
 * Binds SelfCarBuyActivity's fields and routes its six clickable views to onClick. unbind reverses
 * every assignment.
 */
public class SelfCarBuyActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard at the top of unbind relies on this.
     */
    private SelfCarBuyActivity target;

    /**
     * Clickable views kept only for unbind; none of them is also an activity field, so these are
     * the binding's only references to them.
     */
    private View viewIvBack;
    private View viewLlScan;
    private View viewLlBus;
    private View viewTvSend;
    private View viewLlTime;
    private View viewLlUse;

    public SelfCarBuyActivity_ViewBinding(SelfCarBuyActivity target) {
        // Searches the whole window's decor view, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelfCarBuyActivity_ViewBinding(final SelfCarBuyActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup; the matching view field below keeps each one for
        // unbinding.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view is not the given class, so a layout lacking any of these ids fails
        // here instead of later with a null field.
        target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
        target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.rcyCard = Utils.findRequiredViewAsType(source, R.id.rcy_card, "field 'rcyCard'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBus = Utils.findRequiredViewAsType(source, R.id.tv_bus, "field 'tvBus'", TextView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        target.tvZhujie = Utils.findRequiredViewAsType(source, R.id.tv_zhujie, "field 'tvZhujie'", TextView.class);
        target.ivBus = Utils.findRequiredViewAsType(source, R.id.iv_bus, "field 'ivBus'", ImageView.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.ivUse = Utils.findRequiredViewAsType(source, R.id.iv_use, "field 'ivUse'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        // Found only as a View because no field holds it; the quoted text names the method in the
        // failure message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        // DebouncingOnClickListener drops further clicks on any view bound this way until the main
        // thread has finished handling the current one, so a double tap cannot call onClick twice;
        // p0 is the clicked view, whose id onClick switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onClick'");
        viewLlScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bus, "method 'onClick'");
        viewLlBus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
        viewLlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_use, "method 'onClick'");
        viewLlUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelfCarBuyActivity target = this.target;
        // A second unbind fails loudly instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Nulling the activity's fields lets the views be collected while the activity object
        // lives on; code that touches them after unbind gets a NullPointerException.
        target.tvDayNum = null;
        target.tvAllNum = null;
        target.llCard = null;
        target.tvAllMoney = null;
        target.rcyCard = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
        target.tvTitle = null;
        target.tvBus = null;
        target.llSelect = null;
        target.llBg = null;
        target.tvZhujie = null;
        target.ivBus = null;
        target.tvUse = null;
        target.ivUse = null;
        target.tvTime = null;
        target.ivTime = null;

        // Each anonymous listener holds the activity, so it is removed to break the
        // view-to-activity link before the view reference is dropped.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlScan.setOnClickListener(null);
        viewLlScan = null;
        viewLlBus.setOnClickListener(null);
        viewLlBus = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
        viewLlTime.setOnClickListener(null);
        viewLlTime = null;
        viewLlUse.setOnClickListener(null);
        viewLlUse = null;
    }
}
