/*
 * Connects EarningsDetailActivity to its layout. The constructor fills the activity's bound view
 * fields from the given root. It also gives the back arrow and the three tab rows debounced click
 * listeners that forward to the activity's onClick, where the view id picks the action. The four
 * View fields exist only so unbind can detach those listeners. unbind is single-use: it nulls the
 * activity fields and the held views, and a second call throws.
 */
package com.renlenix.flmshd.activity.stores.business;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class EarningsDetailActivity_ViewBinding implements Unbinder {
  private EarningsDetailActivity target;

  private View ivBackView;

  private View llServiceView;

  private View llCardView;

  private View llOtherView;

  public EarningsDetailActivity_ViewBinding(EarningsDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first, as it does
    // in the activity's onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EarningsDetailActivity_ViewBinding(final EarningsDetailActivity target, View source) {
    this.target = target;

    // Each field lookup fails if the id is absent from the layout or the view has another type;
    // the quoted text names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvServiceLine = Utils.findRequiredViewAsType(source, R.id.tv_service_line, "field 'tvServiceLine'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvCardLine = Utils.findRequiredViewAsType(source, R.id.tv_card_line, "field 'tvCardLine'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvOtherLine = Utils.findRequiredViewAsType(source, R.id.tv_other_line, "field 'tvOtherLine'", TextView.class);
    target.rcyEarningsList = Utils.findRequiredViewAsType(source, R.id.rcy_earnings_list, "field 'rcyEarningsList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The clickable views are not stored in activity fields, because only their ids reach onClick;
    // so they are looked up as plain views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onClick'");
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'onClick'");
    llOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvService = null;
    target.tvServiceLine = null;
    target.tvCard = null;
    target.tvCardLine = null;
    target.tvOther = null;
    target.tvOtherLine = null;
    target.rcyEarningsList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the anonymous listener objects, each of which holds the
    // activity through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    llOtherView.setOnClickListener(null);
    llOtherView = null;
  }
}
