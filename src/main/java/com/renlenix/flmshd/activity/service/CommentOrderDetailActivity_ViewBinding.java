/*
 * Binds CommentOrderDetailActivity's @BindView fields to views found under a source view. It also
 * wires the five ids in the activity's @OnClick list (tv_scan, tv_call, tv_use, tv_pay and
 * iv_back) to its onClick. ButterKnife.bind(this) in onCreate creates this binding with the decor
 * view after setContentView, so every lookup runs against the inflated activity layout. unbind
 * clears those fields and listeners and may run only once.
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

public class CommentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A second unbind sees null and throws.
   */
  private CommentOrderDetailActivity target;

  /**
   * Kept only so unbind can detach the listeners. iv_back has no activity field and is reachable
   * only through ivBackView.
   */
  private View tvScanView;
  private View tvCallView;
  private View tvUseView;
  private View tvPayView;
  private View ivBackView;

  public CommentOrderDetailActivity_ViewBinding(CommentOrderDetailActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommentOrderDetailActivity_ViewBinding(final CommentOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // An id missing from the layout, or of the wrong type, throws IllegalStateException naming the
    // field. The binding then fails during onCreate instead of leaving a null field for
    // myOrderInfo to hit.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_time, "field 'adapterTvTime'", TextView.class);
    target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);
    target.llBusinessAll = Utils.findRequiredViewAsType(source, R.id.ll_business_all, "field 'llBusinessAll'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llOrderFlowContent = Utils.findRequiredViewAsType(source, R.id.ll_order_flow_content, "field 'llOrderFlowContent'", LinearLayout.class);
    target.llOrderFlow = Utils.findRequiredViewAsType(source, R.id.ll_order_flow, "field 'llOrderFlow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    // Every listener forwards to the same onClick, which switches on the view id. The debouncing
    // listener drops a repeat tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onClick'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    tvUseView = view;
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
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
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
    CommentOrderDetailActivity target = this.target;
    // this.target is cleared before any field, so a repeated unbind fails at once instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvTime = null;
    target.adapterTvPosition = null;
    target.llBusinessAll = null;
    target.llOrder = null;
    target.llOrderFlowContent = null;
    target.llOrderFlow = null;
    target.tvScan = null;
    target.tvCall = null;
    target.tvUse = null;
    target.tvPay = null;
    target.llBottom = null;
    target.rcyBusiness = null;

    // The listeners are detached so the views stop holding the anonymous classes, which capture
    // the activity, after unbind.
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
