/*
 * Binds PublishActivity's title, list, loading layout and confirm button, and sends clicks on the
 * confirm button and back arrow to onClick through debouncing listeners. unbind() nulls those
 * fields and removes both listeners, and a second call throws.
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

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * Private copies let unbind() remove listeners after the activity's fields have been nulled.
   */
  private View tvConfirmView;

  private View ivBackView;

  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the decor view, which works because PublishActivity.onCreate calls setContentView
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyResultList = Utils.findRequiredViewAsType(source, R.id.rcy_result_list, "field 'rcyResultList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Forwards to onClick with the clicked view, and a rapid second tap is dropped, so one double
    // tap on confirm submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click binding, so ivBackView is the sole reference to this view.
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
    // Copied to a local before the field is nulled, so the activity can still be cleared below.
    PublishActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyResultList = null;
    target.loadingLayout = null;
    target.tvConfirm = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
