/*
 * Connects LaundryOrderDetailActivity's annotated fields to the views in its layout and routes
 * three clicks to its onClick. The constructor looks up every id, requires it to exist, casts it
 * and stores it in the target's fields. For tv_call, tv_pay and iv_back it also attaches
 * debouncing listeners that forward to target.onClick. unbind reverses all of this and may run
 * only once.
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

public class LaundryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private LaundryOrderDetailActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View tvCallView;
  private View tvPayView;
  private View ivBackView;

  public LaundryOrderDetailActivity_ViewBinding(LaundryOrderDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LaundryOrderDetailActivity_ViewBinding(final LaundryOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup reports the quoted field name if the id is missing or the view has the wrong
    // type.
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_time, "field 'adapterTvTime'", TextView.class);
    target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvCouponPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_pay_money, "field 'tvCouponPayMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llOrderLog = Utils.findRequiredViewAsType(source, R.id.ll_order_log, "field 'llOrderLog'", LinearLayout.class);
    target.rcyFactory = Utils.findRequiredViewAsType(source, R.id.rcy_factory, "field 'rcyFactory'", RecyclerView.class);
    // Clickable views are found once as plain Views, so the same view is both cast into its field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    // The debouncing listener drops clicks that arrive in quick succession. It passes the view on
    // so onClick can switch on its id.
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.llBackTime = Utils.findRequiredViewAsType(source, R.id.ll_back_time, "field 'llBackTime'", LinearLayout.class);
    target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tvTakeTime'", TextView.class);
    target.llTakeTime = Utils.findRequiredViewAsType(source, R.id.ll_take_time, "field 'llTakeTime'", LinearLayout.class);
    target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // iv_back has no field in the activity; only its listener is attached, and the view is kept in
    // ivBackView.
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
    LaundryOrderDetailActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvTime = null;
    target.adapterTvPosition = null;
    target.tvNum = null;
    target.tvAllMoney = null;
    target.tvCouponPayMoney = null;
    target.tvPayMoney = null;
    target.tvOrderOn = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.llOrderLog = null;
    target.rcyFactory = null;
    target.tvCall = null;
    target.tvPay = null;
    target.llBottom = null;
    target.tvTitle = null;
    target.rcyBusiness = null;
    target.tvCard = null;
    target.llCard = null;
    target.llPayMoney = null;
    target.llPayWay = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvBackTime = null;
    target.llBackTime = null;
    target.tvTakeTime = null;
    target.llTakeTime = null;
    target.llFactory = null;
    target.tvStatus = null;

    // Removing the listeners means these views no longer hold the anonymous listeners, which each
    // refer to the activity.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
