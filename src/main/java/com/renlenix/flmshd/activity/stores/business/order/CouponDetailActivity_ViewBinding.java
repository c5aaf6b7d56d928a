/*
 * Wires CouponDetailActivity's ButterKnife fields and click handlers to views found in the layout,
 * and undoes that on unbind. Construction looks up each id in the source view and stores the view
 * in the matching activity field. tv_start and iv_back also get listeners that forward to the
 * activity's onClick. unbind may be called once, after which the activity's view fields are null.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  private View viewBack;

  private View viewStart;

  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so setContentView must
    // have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvGetUser = Utils.findRequiredViewAsType(source, R.id.tv_get_user, "field 'tvGetUser'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvOrderStartTime = Utils.findRequiredViewAsType(source, R.id.tv_order_start_time, "field 'tvOrderStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewStart = view;
    // A debouncing listener drops further clicks until the main thread has handled the pending
    // one, so a double tap does not send couponCheck twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGetUse = Utils.findRequiredViewAsType(source, R.id.tv_get_use, "field 'tvGetUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.tvServiceType = null;
    target.tvEndTime = null;
    target.tvGetUser = null;
    target.tvCall = null;
    target.tvOrderStartTime = null;
    target.tvStart = null;
    target.tvGetUse = null;

    // Listeners are detached before the references are dropped, so the anonymous listeners stop
    // holding the activity through these views.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
