/*
 * Binds the views of an order-detail screen into fields of OrderDetailActivity and sends nine
 * clickable views to its onClick1 method. The constructor looks up each id in the source view,
 * casts it and stores it on the activity. For each clickable view it also keeps a private copy and
 * adds a debouncing click listener. unbind() then nulls the activity's fields and removes those
 * listeners, and it may run only once per binding. The activity must have a layout that contains
 * every id, because each lookup is required.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind(). A null value marks the binding as already
   * released, which is how unbind() detects a second call.
   */
  private OrderDetailActivity target;

  /**
   * Kept apart from target.adapterTvPhone because unbind() clears the activity fields first and
   * still needs a reference to remove this view's listener.
   */
  private View adapterTvPhoneView;

  private View adapterTvEditPhoneView;

  private View tvPayView;

  private View tvGetOrderView;

  private View tvStartView;

  private View tvFinishView;

  private View tvCancelView;

  private View tvFinishSendView;

  private View ivBackView;

  /**
   * Binds against the window's decor view, so setContentView must already have run, or the
   * required lookups below find nothing and throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that is both a field and a click target, so it can be
    // cast, stored and given a listener in turn.
    View view;
    // Finds and casts in one step; a missing id or a different widget class throws, and the
    // message names the field from the description string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.adapterTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_tv_status, "field 'adapterTvStatus'", TextView.class);
    // The description names both the field and the method, so a lookup failure shows every binding
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.adapter_tv_phone, "field 'adapterTvPhone' and method 'onClick1'");
    target.adapterTvPhone = Utils.castView(view, R.id.adapter_tv_phone, "field 'adapterTvPhone'", TextView.class);
    adapterTvPhoneView = view;
    // Every listener here forwards the clicked view to onClick1, so that method has to tell the
    // views apart by id. The debouncing base class drops a rapid second tap, so a double tap on
    // pay triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvOrderStartTime = Utils.findRequiredViewAsType(source, R.id.tv_order_start_time, "field 'tvOrderStartTime'", TextView.class);
    target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcy_pic, "field 'rcyPic'", RecyclerView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    // Same pattern as the phone view: one lookup serves both the field and the click binding, and
    // the private copy lets unbind() remove the listener.
    view = Utils.findRequiredView(source, R.id.adapter_tv_edit_phone, "field 'adapterTvEditPhone' and method 'onClick1'");
    target.adapterTvEditPhone = Utils.castView(view, R.id.adapter_tv_edit_phone, "field 'adapterTvEditPhone'", TextView.class);
    adapterTvEditPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvOrderSendWay = Utils.findRequiredViewAsType(source, R.id.tv_order_send_way, "field 'tvOrderSendWay'", TextView.class);
    target.tvOrderServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_order_service_time, "field 'tvOrderServiceTime'", TextView.class);
    target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_send_time, "field 'tvOrderSendTime'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvGetUser = Utils.findRequiredViewAsType(source, R.id.tv_get_user, "field 'tvGetUser'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.rcyCakeDetail = Utils.findRequiredViewAsType(source, R.id.rcy_cake_detail, "field 'rcyCakeDetail'", RecyclerView.class);
    target.llCakeClean = Utils.findRequiredViewAsType(source, R.id.ll_cake_clean, "field 'llCakeClean'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPackageMoney = Utils.findRequiredViewAsType(source, R.id.tv_package_money, "field 'tvPackageMoney'", TextView.class);
    target.tvTablewareNum = Utils.findRequiredViewAsType(source, R.id.tv_tableware_num, "field 'tvTablewareNum'", TextView.class);
    target.tvTablewareMoney = Utils.findRequiredViewAsType(source, R.id.tv_tableware_money, "field 'tvTablewareMoney'", TextView.class);
    target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'tvDistributionMoney'", TextView.class);
    // The order-action views (pay, get order, start, finish, cancel, finish send) all share
    // onClick1, so adding one here means adding its id branch in that handler.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick1'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_order, "field 'tvGetOrder' and method 'onClick1'");
    target.tvGetOrder = Utils.castView(view, R.id.tv_get_order, "field 'tvGetOrder'", TextView.class);
    tvGetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick1'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick1'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick1'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_send, "field 'tvFinishSend' and method 'onClick1'");
    target.tvFinishSend = Utils.castView(view, R.id.tv_finish_send, "field 'tvFinishSend'", TextView.class);
    tvFinishSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.llPackageMoney = Utils.findRequiredViewAsType(source, R.id.ll_package_money, "field 'llPackageMoney'", LinearLayout.class);
    target.llTablewareNum = Utils.findRequiredViewAsType(source, R.id.ll_tableware_num, "field 'llTablewareNum'", LinearLayout.class);
    target.llTablewareMoney = Utils.findRequiredViewAsType(source, R.id.ll_tableware_money, "field 'llTablewareMoney'", LinearLayout.class);
    target.llDistributionMoney = Utils.findRequiredViewAsType(source, R.id.ll_distribution_money, "field 'llDistributionMoney'", LinearLayout.class);
    target.tvServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
    // iv_back has only a click binding and no field on the activity, so ivBackView is the only
    // reference to it and unbind() has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  /**
   * Releases the activity first and then the listeners. Calling it again throws instead of doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // activity.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.tvTitle1 = null;
    target.adapterTvStatus = null;
    target.adapterTvPhone = null;
    target.tvServiceType = null;
    target.tvOrderOn = null;
    target.tvOrderStartTime = null;
    target.rcyPic = null;
    target.llDetail = null;
    target.adapterTvEditPhone = null;
    target.tvOrderSendWay = null;
    target.tvOrderServiceTime = null;
    target.tvOrderSendTime = null;
    target.tvOrderAddress = null;
    target.tvGetUser = null;
    target.tvCall = null;
    target.rcyCakeDetail = null;
    target.llCakeClean = null;
    target.tvRemark = null;
    target.tvPackageMoney = null;
    target.tvTablewareNum = null;
    target.tvTablewareMoney = null;
    target.tvDistributionMoney = null;
    target.tvPay = null;
    target.tvGetOrder = null;
    target.tvStart = null;
    target.tvFinish = null;
    target.tvCancel = null;
    target.tvFinishSend = null;
    target.llPackageMoney = null;
    target.llTablewareNum = null;
    target.llTablewareMoney = null;
    target.llDistributionMoney = null;
    target.tvServiceAddress = null;

    // Each listener is an anonymous class that captures the activity, so setting it to null breaks
    // that link before the private view copy is dropped.
    adapterTvPhoneView.setOnClickListener(null);
    adapterTvPhoneView = null;
    adapterTvEditPhoneView.setOnClickListener(null);
    adapterTvEditPhoneView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvGetOrderView.setOnClickListener(null);
    tvGetOrderView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvFinishSendView.setOnClickListener(null);
    tvFinishSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
