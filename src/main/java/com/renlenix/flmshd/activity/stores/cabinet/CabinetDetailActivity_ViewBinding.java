/*
 * Wires CabinetDetailActivity's title, list and loading layout fields to views found under the
 * given root, and routes its back and open buttons to its onClick(View). Each lookup requires the
 * view to be present in that root, so the activity's layout must already be set. The
 * single-argument constructor uses the window's decor view as the root. Both listeners are
 * debouncing ones, so a quick repeat tap is dropped. unbind clears the fields and listeners, and a
 * second call throws IllegalStateException.
 */
package com.renlenix.flmshd.activity.stores.cabinet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CabinetDetailActivity_ViewBinding implements Unbinder {
  private CabinetDetailActivity target;

  /**
   * Holds the iv_back view so unbind can remove its listener.
   */
  private View view7f0801c4;

  /**
   * Holds the tv_open view for the same reason.
   */
  private View view7f080444;

  public CabinetDetailActivity_ViewBinding(CabinetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CabinetDetailActivity_ViewBinding(final CabinetDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyCabinetDetail = Utils.findRequiredViewAsType(source, R.id.rcy_cabinet_detail, "field 'rcyCabinetDetail'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CabinetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyCabinetDetail = null;
    target.loadingLayout = null;

    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
  }
}
