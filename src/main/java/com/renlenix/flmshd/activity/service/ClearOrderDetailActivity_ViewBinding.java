/*
 * Looks up the views of ClearOrderDetailActivity's layout under a source view, stores them in the
 * activity's fields, and sends taps on five of them and on the back icon to the activity's single
 * onClick method. The constructor does all the binding at once. unbind reverses it by clearing the
 * activity fields and detaching each listener, and it can run only once per binding. The six View
 * fields exist only so unbind can reach the clickable views again.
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

public class ClearOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks a binding that is
   * already cleared, which makes a second unbind throw.
   */
  private ClearOrderDetailActivity target;

  /**
   * These views are kept only so unbind can detach their listeners. iv_back is kept here even
   * though the activity has no field for it.
   */
  private View tvCallView;
  private View tvCancelOrderView;
  private View tvApplyRefundView;
  private View tvPayView;
  private View tvBuMoneyView;
  private View ivBackView;

  public ClearOrderDetailActivity_ViewBinding(ClearOrderDetailActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window. Call this only after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ClearOrderDetailActivity_ViewBinding(final ClearOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // absent or the view has the wrong type. A layout missing any of these ids therefore fails at
    // bind time instead of leaving a null field for later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDescription = Utils.findRequiredViewAsType(source, R.id.tv_status_description, "field 'tvStatusDescription'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llStoresAddress = Utils.findRequiredViewAsType(source, R.id.ll_stores_address, "field 'llStoresAddress'", LinearLayout.class);
    target.rcyClearBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_clear_business, "field 'rcyClearBusiness'", RecyclerView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // Every clickable view forwards to the same target.onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund' and method 'onClick'");
    target.tvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
    tvApplyRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bu_money, "field 'tvBuMoney' and method 'onClick'");
    target.tvBuMoney = Utils.castView(view, R.id.tv_bu_money, "field 'tvBuMoney'", TextView.class);
    tvBuMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon gets a listener but no field, so the activity can only tell it apart by its id
    // inside onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClearOrderDetailActivity target = this.target;
    // this.target is cleared before anything else, so a repeated unbind fails at once instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvStatusDescription = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvAddress = null;
    target.llStoresAddress = null;
    target.rcyClearBusiness = null;
    target.tvPayMoney = null;
    target.tvOrderOn = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvPayWay = null;
    target.tvCall = null;
    target.tvCancelOrder = null;
    target.tvApplyRefund = null;
    target.tvPay = null;
    target.llBottom = null;
    target.llPayTime = null;
    target.llPayWay = null;
    target.tvBuMoney = null;

    // The listeners are removed so the views stop holding the anonymous listener classes, which
    // capture the activity, after unbind.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvApplyRefundView.setOnClickListener(null);
    tvApplyRefundView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvBuMoneyView.setOnClickListener(null);
    tvBuMoneyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
