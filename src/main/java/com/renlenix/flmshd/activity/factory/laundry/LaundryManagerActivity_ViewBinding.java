/*
 * Connects the activity's annotated fields to the views of its layout and forwards clicks to its
 * `onClick`. The constructor looks up each view by id, failing with a message that names the field
 * when the view is missing or of the wrong type. The four clickable views get a debouncing
 * listener that calls `target.onClick` and are kept in fields so `unbind` can detach them.
 * `unbind` clears every field and listener, and it can run only once.
 */
package com.renlenix.flmshd.activity.factory.laundry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class LaundryManagerActivity_ViewBinding implements Unbinder {
  private LaundryManagerActivity target;

  private View llTakeView;
  private View llSnedView;
  private View tvScanView;
  private View ivBackView;

  public LaundryManagerActivity_ViewBinding(LaundryManagerActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set with
    // `setContentView`.
    this(target, target.getWindow().getDecorView());
  }

  public LaundryManagerActivity_ViewBinding(final LaundryManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
    target.tvTakeLine = Utils.findRequiredViewAsType(source, R.id.tv_take_line, "field 'tvTakeLine'", TextView.class);
    // Views that are both a field and a click source are fetched once, then cast, so the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_take, "field 'llTake' and method 'onClick'");
    target.llTake = Utils.castView(view, R.id.ll_take, "field 'llTake'", LinearLayout.class);
    llTakeView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSendLine = Utils.findRequiredViewAsType(source, R.id.tv_send_line, "field 'tvSendLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sned, "field 'llSned' and method 'onClick'");
    target.llSned = Utils.castView(view, R.id.ll_sned, "field 'llSned'", LinearLayout.class);
    llSnedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyLaundryList = Utils.findRequiredViewAsType(source, R.id.rcy_laundry_list, "field 'rcyLaundryList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // `iv_back` has no field on the activity; only its click is wired, and the view is kept here
    // for `unbind`.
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
    LaundryManagerActivity target = this.target;
    // `target` is nulled on the first call, so a second `unbind` throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTake = null;
    target.tvTakeLine = null;
    target.llTake = null;
    target.tvSend = null;
    target.tvSendLine = null;
    target.llSned = null;
    target.tvScan = null;
    target.rcyLaundryList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Removing the listeners leaves the views holding no reference to the activity through this
    // object.
    llTakeView.setOnClickListener(null);
    llTakeView = null;
    llSnedView.setOnClickListener(null);
    llSnedView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
