/*
 * Assigns CleanServiceActivity's title, list and loading-layout fields from views under a root
 * view, and forwards clicks on the back and confirm views to the activity's onClick. unbind clears
 * all of this and may run only once. The confirm view is bound for clicks only and has no matching
 * field on the activity.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CleanServiceActivity_ViewBinding implements Unbinder {
  private CleanServiceActivity target;

  private View view7f0801c4;

  private View view7f0803f0;

  public CleanServiceActivity_ViewBinding(CleanServiceActivity target) {
    // The window's decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CleanServiceActivity_ViewBinding(final CleanServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyResultList = Utils.findRequiredViewAsType(source, R.id.rcy_result_list, "field 'rcyResultList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm view is required even though only its click is bound; a layout without it makes
    // this lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f0803f0 = view;
    // The debouncing listener ignores a second click that arrives too soon after the first, which
    // limits duplicate submissions from confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CleanServiceActivity target = this.target;
    // A repeated unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyResultList = null;
    target.loadingLayout = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f0803f0.setOnClickListener(null);
    view7f0803f0 = null;
  }
}
