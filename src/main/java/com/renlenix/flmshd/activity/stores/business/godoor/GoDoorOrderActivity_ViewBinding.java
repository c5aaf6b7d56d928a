/*
 * Connects GoDoorOrderActivity's annotated fields and its back-button onClick method to the views
 * of its layout when ButterKnife.bind is called. The constructor fills the fields and attaches the
 * click listener, and unbind clears them again.
 */
package com.renlenix.flmshd.activity.stores.business.godoor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class GoDoorOrderActivity_ViewBinding implements Unbinder {
  private GoDoorOrderActivity target;

  private View ivBack;

  public GoDoorOrderActivity_ViewBinding(GoDoorOrderActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoDoorOrderActivity_ViewBinding(final GoDoorOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different view type, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_order_list, "field 'rcyOrderList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoDoorOrderActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyOrderList = null;
    target.loadingLayout = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
