/*
 * Binds GrabOrdersActivity's view fields and its four clickable areas when constructed, and
 * releases them in unbind. Each field is looked up by id in the source view and cast to its
 * declared type, and the lookup fails at once if a view is missing. The back arrow and the three
 * tab headers get listeners that all forward to the activity's single onClick, which branches on
 * the view id. The click views are kept here so unbind can detach their listeners, after which
 * this binding cannot be reused.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class GrabOrdersActivity_ViewBinding implements Unbinder {
  private GrabOrdersActivity target;

  private View viewBack;

  private View viewGrab;

  private View viewNoUse;

  private View viewFinish;

  public GrabOrdersActivity_ViewBinding(GrabOrdersActivity target) {
    // The single-argument form searches the activity's whole decor view, which holds these ids
    // only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public GrabOrdersActivity_ViewBinding(final GrabOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGrab = Utils.findRequiredViewAsType(source, R.id.tv_grab, "field 'tvGrab'", TextView.class);
    target.tvGrabNum = Utils.findRequiredViewAsType(source, R.id.tv_grab_num, "field 'tvGrabNum'", TextView.class);
    target.tvNoLine = Utils.findRequiredViewAsType(source, R.id.tv_no_line, "field 'tvNoLine'", TextView.class);
    target.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
    target.tvNoUseNum = Utils.findRequiredViewAsType(source, R.id.tv_no_use_num, "field 'tvNoUseNum'", TextView.class);
    target.tvNoUseLine = Utils.findRequiredViewAsType(source, R.id.tv_no_use_line, "field 'tvNoUseLine'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvFinishLine = Utils.findRequiredViewAsType(source, R.id.tv_finish_line, "field 'tvFinishLine'", TextView.class);
    target.rcyCleanList = Utils.findRequiredViewAsType(source, R.id.rcy_clean_list, "field 'rcyCleanList'", RecyclerView.class);
    // If a view with one of these ids has a different class, the type check throws instead of
    // returning a wrongly typed view.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcyFinishList = Utils.findRequiredViewAsType(source, R.id.rcy_finish_list, "field 'rcyFinishList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // Debounced listeners ignore a click that arrives before the main thread has finished handling
    // the previous one, so rapid taps on two tabs cannot both fire in the same pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grab, "method 'onClick'");
    viewGrab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_use, "method 'onClick'");
    viewNoUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrabOrdersActivity target = this.target;
    // unbind may run only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGrab = null;
    target.tvGrabNum = null;
    target.tvNoLine = null;
    target.tvNoUse = null;
    target.tvNoUseNum = null;
    target.tvNoUseLine = null;
    target.tvFinish = null;
    target.tvFinishLine = null;
    target.rcyCleanList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.rcyFinishList = null;

    // Listeners are detached before the view references are dropped, so the anonymous listeners no
    // longer hold the activity through these views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGrab.setOnClickListener(null);
    viewGrab = null;
    viewNoUse.setOnClickListener(null);
    viewNoUse = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
