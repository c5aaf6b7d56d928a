/*
 * Wires VerificationManagementActivity1 to its layout: the constructor looks up six TextViews by
 * id under a root view and stores them in the activity's fields. It also routes clicks on the
 * tv_service and iv_back views to the activity's onClick. unbind reverses this by nulling those
 * fields and detaching both listeners, so it may run only once.
 */
package com.renlenix.flmshd.activity.stores.self;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class VerificationManagementActivity1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private VerificationManagementActivity1 target;

  /**
   * Held only so unbind can remove the click listener it set on this view.
   */
  private View tvServiceView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found; the activity must already have its content view set.
   */
  public VerificationManagementActivity1_ViewBinding(VerificationManagementActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationManagementActivity1_ViewBinding(final VerificationManagementActivity1 target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    // The raw view is fetched first because it is needed both for the typed field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    // The debouncing listener suppresses repeated rapid clicks before forwarding the view to
    // onClick, which can tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // iv_back has no field on the activity; it is bound only for its click listener.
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
    VerificationManagementActivity1 target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShopName = null;
    target.tvType = null;
    target.tvShopDesc = null;
    target.tvService = null;
    target.tvPrice = null;

    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
