/*
 * Connects AgentActivity's annotated view fields to the views in its layout, wires the back button
 * to onClick1, and undoes both in unbind. The one-argument constructor searches the window's decor
 * view, so it needs setContentView to have run first. Otherwise the required lookups find no view
 * for their ids.
 */
package com.renlenix.flmshd.activity.stores.agent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class AgentActivity_ViewBinding implements Unbinder {
  private AgentActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view7f0801c4;

  @UiThread
  public AgentActivity_ViewBinding(AgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentActivity_ViewBinding(final AgentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcyAgent = Utils.findRequiredViewAsType(source, R.id.rcy_agent, "field 'rcyAgent'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    view7f0801c4 = view;
    // A debouncing listener is used, so a second tap in quick succession does not call onClick1
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.rcyAgent = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
