/*
 * Wires the activity's text fields and click handlers to the views under a root view, and undoes
 * that wiring in unbind(). The constructor looks up each view by resource id and stores it in the
 * matching target field. It attaches ButterKnife debouncing listeners that forward taps to the
 * activity's onClick methods. The four clickable views are also kept here, so unbind() can detach
 * their listeners after clearing the target's fields.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class ReserveInfoActivity_ViewBinding implements Unbinder {
  private ReserveInfoActivity target;

  /**
   * The clickable views are held here only so that unbind() can remove their listeners; the plain
   * text fields need no such reference.
   */
  private View tvConfirmView;

  private View ivBackView;

  private View llMeasuringTimeView;

  private View llCallView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public ReserveInfoActivity_ViewBinding(ReserveInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source, and findRequiredViewAsType
   * also throws if the view is not a TextView; the quoted string names the field in that error.
   */
  public ReserveInfoActivity_ViewBinding(final ReserveInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvClothes = Utils.findRequiredViewAsType(source, R.id.tv_clothes, "field 'tvClothes'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvMeasuringTime = Utils.findRequiredViewAsType(source, R.id.tv_measuring_time, "field 'tvMeasuringTime'", TextView.class);
    View view;
    // The confirm view is found once as a plain View, so the same reference serves the cast field,
    // the stored listener view and the later cleanup.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvClothesAttr = Utils.findRequiredViewAsType(source, R.id.tv_clothes_attr, "field 'tvClothesAttr'", TextView.class);
    target.tvBusName = Utils.findRequiredViewAsType(source, R.id.tv_bus_name, "field 'tvBusName'", TextView.class);
    // The back button gets no field; its listener calls the no-argument onClick before
    // onClick(clicked), so both handlers run on each accepted tap.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick' and method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_measuring_time, "method 'onClick'");
    llMeasuringTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveInfoActivity target = this.target;
    // A second unbind() finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvWay = null;
    target.tvUnit = null;
    target.tvCreatTime = null;
    target.tvAddress = null;
    target.tvClothes = null;
    target.tvNum = null;
    target.tvRemark = null;
    target.tvMeasuringTime = null;
    target.tvConfirm = null;
    target.tvClothesAttr = null;
    target.tvBusName = null;

    // Clearing the listeners drops the anonymous classes that capture target, so these views no
    // longer hold the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMeasuringTimeView.setOnClickListener(null);
    llMeasuringTimeView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
  }
}
