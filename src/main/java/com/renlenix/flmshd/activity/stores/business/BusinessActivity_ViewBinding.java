/*
 * Connects BusinessActivity to its layout. The constructor looks up each required view in the
 * given root and stores it in the activity's fields. It also attaches debounced click listeners
 * that all forward to the activity's single onClick, which tells the views apart by id. The four
 * View fields keep the clickable views so that unbind can detach their listeners later. unbind
 * clears both the activity fields and these references, and it may run only once per binding; a
 * second call throws.
 */
package com.renlenix.flmshd.activity.stores.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same view is also stored in the
   * activity's tvScan field.
   */
  private View tvScanView;

  private View tvAddView;

  private View ivBackView;

  private View tvTiXianView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the member in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.rcyOrder = Utils.findRequiredViewAsType(source, R.id.rcy_order, "field 'rcyOrder'", RecyclerView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.rcyFinance = Utils.findRequiredViewAsType(source, R.id.rcy_finance, "field 'rcyFinance'", RecyclerView.class);
    target.llFinance = Utils.findRequiredViewAsType(source, R.id.ll_finance, "field 'llFinance'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    target.tvOrderArea = Utils.findRequiredViewAsType(source, R.id.tv_order_area, "field 'tvOrderArea'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view;
    // The view is found once and then cast because the same object feeds both the activity field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow and tv_ti_xian only get click handling; the activity has no field for them,
    // so they are looked up as plain views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ti_xian, "method 'onClick'");
    tvTiXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    // Setting target to null below marks the binding as spent, so a second call stops here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBusinessName = null;
    target.llScan = null;
    target.rcyOrder = null;
    target.rcyBusiness = null;
    target.llBusiness = null;
    target.rcyFinance = null;
    target.llFinance = null;
    target.tvEndTime = null;
    target.tvAudit = null;
    target.tvOrderArea = null;
    target.ivHead = null;
    target.tvScan = null;
    target.tvAdd = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity through the captured target.
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTiXianView.setOnClickListener(null);
    tvTiXianView = null;
  }
}
