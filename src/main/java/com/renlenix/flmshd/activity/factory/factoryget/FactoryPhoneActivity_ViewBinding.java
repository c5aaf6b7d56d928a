/*
 * Connects FactoryPhoneActivity's view fields to views found under a root view, and routes clicks
 * on scan, back and confirm to onClick1 through debouncing listeners. unbind reverses this by
 * clearing the fields and removing the listeners. The binding may be cleared only once; a second
 * unbind throws IllegalStateException because target is already null.
 */
package com.renlenix.flmshd.activity.factory.factoryget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class FactoryPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what marks the binding as cleared.
   */
  private FactoryPhoneActivity target;

  /**
   * Each of these three fields keeps a clickable view so unbind can later remove its listener.
   */
  private View view7f08046e;

  private View view7f0801c4;

  private View view7f0803f0;

  public FactoryPhoneActivity_ViewBinding(FactoryPhoneActivity target) {
    // The activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FactoryPhoneActivity_ViewBinding(final FactoryPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the layout, so every
    // bound view must exist.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_scan is bound both as a field and as a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick1'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    view7f08046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.rcyClothes = Utils.findRequiredViewAsType(source, R.id.rcy_clothes, "field 'rcyClothes'", RecyclerView.class);
    target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcy_pic, "field 'rcyPic'", RecyclerView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llBusinessDetail = Utils.findRequiredViewAsType(source, R.id.ll_business_detail, "field 'llBusinessDetail'", LinearLayout.class);
    // The back button has no field; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick1'");
    view7f0803f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FactoryPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvScan = null;
    target.tvCode = null;
    target.rcyClothes = null;
    target.rcyPic = null;
    target.edtRemark = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvRemark = null;
    target.llBusinessDetail = null;

    // Removing the listeners stops the views from keeping the activity reachable through its
    // callbacks.
    view7f08046e.setOnClickListener(null);
    view7f08046e = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f0803f0.setOnClickListener(null);
    view7f0803f0 = null;
  }
}
