/*
 * Connects CakeOrderDetailActivity's fields to the views under a root view and routes clicks from
 * seven views to its onClick. The constructor looks up each view by id, failing if one is missing
 * or of the wrong class. It attaches a DebouncingOnClickListener to each clickable view and keeps
 * that view in a view7f field. unbind reverses this once: it drops its own target, clears the
 * activity's fields and detaches those listeners.
 */
package com.renlenix.flmshd.activity.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class CakeOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the bindings as
     * already cleared.
     */
    private CakeOrderDetailActivity target;

    /**
     * These hold the views given click listeners so unbind can detach them. In declaration order
     * they are ll_call, tv_go_pay, tv_cancel_order, tv_again, tv_evaluate, tv_evaluate_finish and
     * iv_back.
     */
    private View view7f08020f;
    private View view7f08040e;
    private View view7f0803d8;
    private View view7f0803be;
    private View view7f080400;
    private View view7f080401;
    private View view7f0801c4;

    /**
     * Uses the window's decor view as the root, so the content view must already be set. In the
     * activity, ButterKnife.bind runs right after setContentView.
     */
    public CakeOrderDetailActivity_ViewBinding(CakeOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CakeOrderDetailActivity_ViewBinding(final CakeOrderDetailActivity target, View source) {
        this.target = target;

        // view is reused for each clickable id: it is looked up once, cast into the matching
        // field, saved in its view7f field, and given a listener.
        View view;
        // A missing id or a view of another class throws here, with a message naming the field,
        // and binding stops at that point.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStoresAddress = Utils.findRequiredViewAsType(source, R.id.tv_stores_address, "field 'tvStoresAddress'", TextView.class);
        target.llStoresAddress = Utils.findRequiredViewAsType(source, R.id.ll_stores_address, "field 'llStoresAddress'", LinearLayout.class);
        target.rcyCakeDetail = Utils.findRequiredViewAsType(source, R.id.rcy_cake_detail, "field 'rcyCakeDetail'", RecyclerView.class);
        target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'tvDistributionMoney'", TextView.class);
        target.tvTableMoney = Utils.findRequiredViewAsType(source, R.id.tv_table_money, "field 'tvTableMoney'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        // ll_call is both a field and a click target, so it is fetched as a plain View first and
        // cast into the field afterwards.
        view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
        target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
        view7f08020f = view;
        // Every listener forwards to the single onClick, which tells the views apart by id. The
        // debouncing base class guards against rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGetAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_address, "field 'tvGetAddress'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvTableNum = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tvTableNum'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
        target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
        view7f08040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        view7f0803d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onClick'");
        target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
        view7f0803be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
        target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        view7f080400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_evaluate_finish, "field 'tvEvaluateFinish' and method 'onClick'");
        target.tvEvaluateFinish = Utils.castView(view, R.id.tv_evaluate_finish, "field 'tvEvaluateFinish'", TextView.class);
        view7f080401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvStatusDescription = Utils.findRequiredViewAsType(source, R.id.tv_status_description, "field 'tvStatusDescription'", TextView.class);
        target.tvDistributionPay = Utils.findRequiredViewAsType(source, R.id.tv_distribution_pay, "field 'tvDistributionPay'", TextView.class);
        target.llDistributionPay = Utils.findRequiredViewAsType(source, R.id.ll_distribution_pay, "field 'llDistributionPay'", LinearLayout.class);
        // iv_back has no field in the activity, only the click method, so it is kept here just so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0801c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must run at most once; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
        CakeOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer references these views after unbinding.
        target.tvTitle = null;
        target.tvStatus = null;
        target.tvStoresAddress = null;
        target.llStoresAddress = null;
        target.rcyCakeDetail = null;
        target.tvDistributionMoney = null;
        target.tvTableMoney = null;
        target.tvPayMoney = null;
        target.llCall = null;
        target.tvTime = null;
        target.tvGetAddress = null;
        target.tvServiceType = null;
        target.llAddress = null;
        target.tvOrderOn = null;
        target.tvPhone = null;
        target.tvPayTime = null;
        target.tvOrderTime = null;
        target.tvTableNum = null;
        target.tvMark = null;
        target.tvGoPay = null;
        target.tvCancelOrder = null;
        target.tvAgain = null;
        target.tvEvaluate = null;
        target.llStatus = null;
        target.tvEvaluateFinish = null;
        target.tvStatusDescription = null;
        target.tvDistributionPay = null;
        target.llDistributionPay = null;

        // Removing the listeners matters because each anonymous listener holds the activity as its
        // captured target.
        view7f08020f.setOnClickListener(null);
        view7f08020f = null;
        view7f08040e.setOnClickListener(null);
        view7f08040e = null;
        view7f0803d8.setOnClickListener(null);
        view7f0803d8 = null;
        view7f0803be.setOnClickListener(null);
        view7f0803be = null;
        view7f080400.setOnClickListener(null);
        view7f080400 = null;
        view7f080401.setOnClickListener(null);
        view7f080401 = null;
        view7f0801c4.setOnClickListener(null);
        view7f0801c4 = null;
    }
}
