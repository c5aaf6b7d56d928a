/*
 * Connects ClientListActivity's annotated fields and click handler to views found by id. The
 * constructor looks up four required views and casts them to the field types. It then wraps the
 * back and add-user views in debouncing listeners that call target.onClick. unbind reverses this
 * by clearing the fields and listeners, and it throws if called a second time.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class ClientListActivity_ViewBinding implements Unbinder {
  private ClientListActivity target;

  private View ivBackView;
  private View tvAddUserView;

  public ClientListActivity_ViewBinding(ClientListActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ClientListActivity_ViewBinding(final ClientListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_order_list, "field 'rcyOrderList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Both views share one onClick, and the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onClick'");
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientListActivity target = this.target;
    // target is cleared first, so a second unbind hits this null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyOrderList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
  }
}
