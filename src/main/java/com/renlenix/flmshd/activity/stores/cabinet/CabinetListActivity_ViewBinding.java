/*
 * Wires CabinetListActivity's title, list and loading layout fields to views found under the given
 * root, and sends debounced taps on the back button to its no-argument onClick. The
 * single-argument constructor searches the window's decor view, so the layout must already be set,
 * and a missing view makes the lookup fail. unbind clears the fields and the listener, and it
 * throws IllegalStateException if called again.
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

public class CabinetListActivity_ViewBinding implements Unbinder {
  private CabinetListActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f0801c4;

  public CabinetListActivity_ViewBinding(CabinetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CabinetListActivity_ViewBinding(final CabinetListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyCabinet = Utils.findRequiredViewAsType(source, R.id.rcy_cabinet, "field 'rcyCabinet'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CabinetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyCabinet = null;
    target.loadingLayout = null;

    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
