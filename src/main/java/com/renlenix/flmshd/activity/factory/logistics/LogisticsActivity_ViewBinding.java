/*
 * Connects LogisticsActivity's fields to views found under a root view and sends clicks on five
 * views to its onClick; unbind undoes both. The one-argument constructor uses the activity
 * window's decor view as that root. Every lookup is required, so a missing id or wrong view type
 * throws during construction instead of leaving a null field. The five clickable views are kept in
 * fields only so unbind can detach their listeners.
 */
package com.renlenix.flmshd.activity.factory.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  private View view7f0801c4;

  private View view7f080232;

  private View view7f080234;

  private View view7f080213;

  private View view7f080212;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are looked up first, then the click targets. The description string passed with each
   * lookup names the field or method in the error when a view is missing.
   */
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNetGetNum = Utils.findRequiredViewAsType(source, R.id.tv_net_get_num, "field 'tvNetGetNum'", TextView.class);
    target.tvNetPutNum = Utils.findRequiredViewAsType(source, R.id.tv_net_put_num, "field 'tvNetPutNum'", TextView.class);
    target.tvCenterNoSendNum = Utils.findRequiredViewAsType(source, R.id.tv_center_no_send_num, "field 'tvCenterNoSendNum'", TextView.class);
    target.tvCenterGetNum = Utils.findRequiredViewAsType(source, R.id.tv_center_get_num, "field 'tvCenterGetNum'", TextView.class);
    target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.rcyLogistics = Utils.findRequiredViewAsType(source, R.id.rcy_logistics, "field 'rcyLogistics'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable has run on the main
    // thread, so a rapid double tap calls onClick once and cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each listener forwards the clicked view, which lets onClick tell the targets apart by getId.
    view = Utils.findRequiredView(source, R.id.ll_net_get, "method 'onClick'");
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_net_put, "method 'onClick'");
    view7f080234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_no_send, "method 'onClick'");
    view7f080213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_get, "method 'onClick'");
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvNetGetNum = null;
    target.tvNetPutNum = null;
    target.tvCenterNoSendNum = null;
    target.tvCenterGetNum = null;
    target.tvNowNum = null;
    target.tvAllNum = null;
    target.rcyLogistics = null;
    target.loadingLayout = null;

    // Listeners are removed from the stored views before those references are dropped, so the
    // views stop holding callbacks into the activity.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
    view7f080234.setOnClickListener(null);
    view7f080234 = null;
    view7f080213.setOnClickListener(null);
    view7f080213 = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
  }
}
