/*
 * Connects FlowerOrderDetailActivity's annotated fields and its onClick method to views under a
 * given root, and undoes that in unbind. Each field is looked up by id with a required lookup that
 * fails when the view is absent or has another type. Six clickable views get a debouncing listener
 * that forwards to target.onClick, and each one is kept in a field so unbind can detach it. unbind
 * may run only once: it clears the target, nulls every bound field and removes the six listeners.
 */
package com.renlenix.flmshd.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class FlowerOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. unbind uses null to detect a second call.
     */
    private FlowerOrderDetailActivity target;

    /**
     * These six fields keep the clickable views in the order tv_again, tv_evaluate, ll_call,
     * tv_cancel_order, tv_pay, iv_back. unbind uses them to remove each listener.
     */
    private View view2131231678;
    private View view2131231744;
    private View view2131231247;
    private View view2131231704;
    private View view2131231830;
    private View view2131231172;

    public FlowerOrderDetailActivity_ViewBinding(FlowerOrderDetailActivity target) {
        // Binds against the window's decor view, so any view in the activity's content can be
        // found. setContentView must already have run, as it does in onCreate before
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public FlowerOrderDetailActivity_ViewBinding(final FlowerOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is not found or the view is not of the given
        // type, and names the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusDescription = Utils.findRequiredViewAsType(source, R.id.tv_status_description, "field 'tvStatusDescription'", TextView.class);
        target.llStatusItem = Utils.findRequiredViewAsType(source, R.id.ll_status_item, "field 'llStatusItem'", LinearLayout.class);
        // Clickable views are looked up once and then cast, so the same view serves both the field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onClick'");
        target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
        view2131231678 = view;
        // The debouncing listener ignores clicks that arrive too close together, so a double tap
        // does not run onClick twice. Every listener here forwards the clicked view to the same
        // onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
        target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        view2131231744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are only looked up and cast.
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llStoresAddress = Utils.findRequiredViewAsType(source, R.id.ll_stores_address, "field 'llStoresAddress'", LinearLayout.class);
        target.rcyCakeDetail = Utils.findRequiredViewAsType(source, R.id.rcy_cake_detail, "field 'rcyCakeDetail'", RecyclerView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
        target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
        view2131231247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        view2131231704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131231830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
        // iv_back has no field in the activity. It is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FlowerOrderDetailActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means even a failure further down leaves this binding
        // unusable.
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding, and any later
        // use of them fails fast with a null reference.
        target.tvTitle = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.tvStatusDescription = null;
        target.llStatusItem = null;
        target.tvAgain = null;
        target.tvEvaluate = null;
        target.llStatus = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvAddress = null;
        target.llStoresAddress = null;
        target.rcyCakeDetail = null;
        target.tvPayMoney = null;
        target.llCall = null;
        target.tvTime = null;
        target.tvMark = null;
        target.tvServiceType = null;
        target.llAddress = null;
        target.tvOrderOn = null;
        target.tvPayTime = null;
        target.tvPhone = null;
        target.tvPayWay = null;
        target.tvSendTime = null;
        target.llSendTime = null;
        target.tvCancelOrder = null;
        target.tvPay = null;
        target.llBottom = null;
        target.tvBg = null;

        // Removing the listeners drops each view's link back to the target through its forwarding
        // listener.
        view2131231678.setOnClickListener(null);
        view2131231678 = null;
        view2131231744.setOnClickListener(null);
        view2131231744 = null;
        view2131231247.setOnClickListener(null);
        view2131231247 = null;
        view2131231704.setOnClickListener(null);
        view2131231704 = null;
        view2131231830.setOnClickListener(null);
        view2131231830 = null;
        view2131231172.setOnClickListener(null);
        view2131231172 = null;
    }
}
