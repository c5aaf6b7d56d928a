/*
 * Wires the views of an OrderListActivity layout into that activity's fields and sends clicks on
 * the llService, llTime, llPay and llStatus rows and on the back icon to the activity's onClick.
 * The constructor looks up every view by id under a source view. Utils fails the binding when a
 * required id is missing or has the wrong type. The clickable views are also kept here, so unbind
 * can detach their listeners. unbind clears the target and all bound fields, and a second call
 * throws IllegalStateException.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderListActivity target;

  /**
   * Kept apart from target.llService so unbind can still remove the listener after the activity's
   * field has been nulled. The other *View fields follow the same pattern.
   */
  private View llServiceView;

  private View llTimeView;

  private View llPayView;

  private View llStatusView;

  private View ivBackView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    // Reused for each clickable view below. Each view is copied into its own field before the
    // variable is overwritten.
    View view;
    // The description string goes into the error Utils raises when the id is absent, and it names
    // both the field and the click method this view feeds.
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run, so a
    // quick double tap reaches onClick once. Each listener passes the clicked view so onClick can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onClick'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onClick'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // The back icon has only a click binding and no activity field, so ivBackView is its only
    // reference here.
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
    OrderListActivity target = this.target;
    // Guard against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even while the
    // activity object is still referenced.
    target.tvTitle = null;
    target.edtName = null;
    target.tvService = null;
    target.ivService = null;
    target.llService = null;
    target.tvTime = null;
    target.ivTime = null;
    target.llTime = null;
    target.tvPay = null;
    target.ivPay = null;
    target.llPay = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.llStatus = null;
    target.llSelect = null;
    target.rcyBusiness = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.llBg = null;

    // Each listener holds the activity through target, so the listeners are removed before the
    // view references are dropped.
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
