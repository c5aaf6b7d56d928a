/*
 * Wires VerificationManagementActivity to its layout. The constructor looks up thirteen views by
 * id under a root view, casts them to their declared types and stores them in the activity's
 * fields. It then attaches a debouncing click listener to six views, each forwarding the clicked
 * view to the activity's single onClick. Those six views are also kept here so that unbind can
 * detach their listeners after clearing the activity's fields. The binding is single use: a second
 * unbind throws IllegalStateException.
 */
package com.renlenix.flmshd.activity.stores.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class VerificationManagementActivity_ViewBinding implements Unbinder {
  private VerificationManagementActivity target;

  /**
   * These six references are the views that received click listeners, held so that unbind can
   * remove them. iv_back and ll_verification have no matching activity field.
   */
  private View llShopView;
  private View rlWxView;
  private View rlDyView;
  private View tvScanView;
  private View ivBackView;
  private View llVerificationView;

  /**
   * Uses the decor view as the root, so setContentView must have run before this constructor or
   * the required lookups fail.
   */
  public VerificationManagementActivity_ViewBinding(VerificationManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required id that is missing from source, or a view of the wrong type, makes the lookup fail
   * and stops binding partway through.
   */
  public VerificationManagementActivity_ViewBinding(final VerificationManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // The field-only bindings find the view and cast it to the stated type in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvHxNum = Utils.findRequiredViewAsType(source, R.id.tv_hx_num, "field 'tvHxNum'", TextView.class);
    // For views that are both a field and a click target, the untyped view is found first, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    // Every listener forwards to the same onClick, so the activity must branch on the clicked
    // view's id; the listener also debounces rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onClick'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dy, "field 'rlDy' and method 'onClick'");
    target.rlDy = Utils.castView(view, R.id.rl_dy, "field 'rlDy'", RelativeLayout.class);
    rlDyView = view;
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
    // Bound only for its listener, since the activity has no back-button field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its listener, like iv_back, with no activity field behind it.
    view = Utils.findRequiredView(source, R.id.ll_verification, "method 'onClick'");
    llVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationManagementActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated call fail here
    // instead of touching already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once bindings are cleared.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvPhone = null;
    target.tvShopNum = null;
    target.tvHxNum = null;
    target.llShop = null;
    target.tvShopName = null;
    target.tvPosition = null;
    target.rlWx = null;
    target.rlDy = null;
    target.tvScan = null;

    // Listeners are removed before the references are dropped, so clicks no longer reach the
    // activity after unbind.
    llShopView.setOnClickListener(null);
    llShopView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlDyView.setOnClickListener(null);
    rlDyView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVerificationView.setOnClickListener(null);
    llVerificationView = null;
  }
}
