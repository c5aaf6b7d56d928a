/*
 * Connects SewingDetailActivity's annotated fields and click method to the views of its layout
 * when ButterKnife.bind is called on the activity. The constructor finds each view by id under
 * source, checks its type and assigns the field, and throws if a view is missing. Three views get
 * a DebouncingOnClickListener that forwards to onClick1. Those three views are kept in fields so
 * unbind can detach their listeners, and target is cleared so a second unbind throws.
 */
package com.renlenix.flmshd.activity.platform.sewing;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class SewingDetailActivity_ViewBinding implements Unbinder {
  private SewingDetailActivity target;

  private View adapterTvPhoneView;

  private View tvConfirmView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * window.
   */
  public SewingDetailActivity_ViewBinding(SewingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SewingDetailActivity_ViewBinding(final SewingDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.adapterTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_tv_status, "field 'adapterTvStatus'", TextView.class);
    View view;
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.adapter_tv_phone, "field 'adapterTvPhone' and method 'onClick1'");
    target.adapterTvPhone = Utils.castView(view, R.id.adapter_tv_phone, "field 'adapterTvPhone'", TextView.class);
    adapterTvPhoneView = view;
    // The debouncing listener ignores further clicks until a posted reset runs on the main thread,
    // so a quick double tap reaches onClick1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvOrderStartTime = Utils.findRequiredViewAsType(source, R.id.tv_order_start_time, "field 'tvOrderStartTime'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcy_pic, "field 'rcyPic'", RecyclerView.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick1'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.llNoPay = Utils.findRequiredViewAsType(source, R.id.ll_no_pay, "field 'llNoPay'", LinearLayout.class);
    target.rcyContent = Utils.findRequiredViewAsType(source, R.id.rcy_content, "field 'rcyContent'", RecyclerView.class);
    // iv_back has no field, only a click binding, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SewingDetailActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.tvTitle1 = null;
    target.adapterTvStatus = null;
    target.adapterTvPhone = null;
    target.tvServiceType = null;
    target.tvOrderOn = null;
    target.tvOrderStartTime = null;
    target.edtRemark = null;
    target.rcyPic = null;
    target.edtPrice = null;
    target.tvConfirm = null;
    target.llNoPay = null;
    target.rcyContent = null;

    // Removing the listeners stops these views from holding this binding, and through it the
    // activity, after unbind.
    adapterTvPhoneView.setOnClickListener(null);
    adapterTvPhoneView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
