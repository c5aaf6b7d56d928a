/*
 * Binds WithdrawalsLogActivity's four view fields from its layout and routes taps on the back
 * arrow to the no-argument onClick through a debouncing listener. unbind, which may run only once,
 * clears those fields and removes the listener.
 */
package com.renlenix.flmshd.activity.stores.business.withdrawals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class WithdrawalsLogActivity_ViewBinding implements Unbinder {
  private WithdrawalsLogActivity target;

  /**
   * Back arrow view, kept so unbind can remove its listener.
   */
  private View view7f0801c4;

  public WithdrawalsLogActivity_ViewBinding(WithdrawalsLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalsLogActivity_ViewBinding(final WithdrawalsLogActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is absent or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyLog = Utils.findRequiredViewAsType(source, R.id.rcy_log, "field 'rcyLog'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    WithdrawalsLogActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyLog = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
