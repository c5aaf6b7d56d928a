/*
 * Connects PersonalOrderInfoActivity to its layout: it finds each annotated view by id, assigns it
 * to the matching field and routes clicks on five views to the activity's onClick. Every listener
 * is a DebouncingOnClickListener, which ignores a repeated click that arrives before the previous
 * one has been handled. unbind reverses all of this and can run only once.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class PersonalOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are gone.
   */
  private PersonalOrderInfoActivity target;

  /**
   * These five views are kept only so unbind can later remove their click listeners.
   */
  private View llLtView;
  private View tvWriteView;
  private View tvTakeView;
  private View ivBackView;
  private View llCallView;

  public PersonalOrderInfoActivity_ViewBinding(PersonalOrderInfoActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalOrderInfoActivity_ViewBinding(final PersonalOrderInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup throw, and the quoted text names the field
    // in the error message.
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
    target.tvClothesAttr = Utils.findRequiredViewAsType(source, R.id.tv_clothes_attr, "field 'tvClothesAttr'", TextView.class);
    // ll_lt is both a field and a click target, so it is found once, cast for the field, and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_lt, "field 'llLt' and method 'onClick'");
    target.llLt = Utils.castView(view, R.id.ll_lt, "field 'llLt'", LinearLayout.class);
    llLtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvMeasuringTime = Utils.findRequiredViewAsType(source, R.id.tv_measuring_time, "field 'tvMeasuringTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onClick'");
    target.tvWrite = Utils.castView(view, R.id.tv_write, "field 'tvWrite'", TextView.class);
    tvWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take, "field 'tvTake' and method 'onClick'");
    target.tvTake = Utils.castView(view, R.id.tv_take, "field 'tvTake'", TextView.class);
    tvTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back and ll_call have no fields; only their listener is wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalOrderInfoActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer hold views after unbinding.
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
    target.tvClothesAttr = null;
    target.llLt = null;
    target.tvOrderTime = null;
    target.tvMeasuringTime = null;
    target.tvStartTime = null;
    target.tvFinishTime = null;
    target.tvWrite = null;
    target.tvTake = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous classes.
    llLtView.setOnClickListener(null);
    llLtView = null;
    tvWriteView.setOnClickListener(null);
    tvWriteView = null;
    tvTakeView.setOnClickListener(null);
    tvTakeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
  }
}
