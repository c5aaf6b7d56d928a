/*
 * Connects PersonalOrderListActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and wires five clickable views to the activity's
 * onClick. It also keeps those clickable views in its own fields so that unbind can detach their
 * listeners. unbind clears the activity's view fields and the listeners, and calling it a second
 * time throws IllegalStateException because target is already null.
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

public class PersonalOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private PersonalOrderListActivity target;

  private View view7f0801c4;

  private View view7f0801ff;

  private View view7f08023a;

  private View view7f080269;

  private View view7f080223;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * content.
   */
  public PersonalOrderListActivity_ViewBinding(PersonalOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalOrderListActivity_ViewBinding(final PersonalOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup fail at once, and the message
    // names the field it was meant for.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllLine = Utils.findRequiredViewAsType(source, R.id.tv_all_line, "field 'tvAllLine'", TextView.class);
    target.tvNoMeasuring = Utils.findRequiredViewAsType(source, R.id.tv_no_measuring, "field 'tvNoMeasuring'", TextView.class);
    target.tvNoMeasuringLine = Utils.findRequiredViewAsType(source, R.id.tv_no_measuring_line, "field 'tvNoMeasuringLine'", TextView.class);
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
    target.tvTakeLine = Utils.findRequiredViewAsType(source, R.id.tv_take_line, "field 'tvTakeLine'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvFinishLine = Utils.findRequiredViewAsType(source, R.id.tv_finish_line, "field 'tvFinishLine'", TextView.class);
    target.rcyOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_order_list, "field 'rcyOrderList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The local view is reused for each clickable view; it is stored in a field before its
    // listener is attached so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap on back or on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_measuring, "method 'onClick'");
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_take, "method 'onClick'");
    view7f080269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    view7f080223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalOrderListActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that have already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAll = null;
    target.tvAllLine = null;
    target.tvNoMeasuring = null;
    target.tvNoMeasuringLine = null;
    target.tvTake = null;
    target.tvTakeLine = null;
    target.tvFinish = null;
    target.tvFinishLine = null;
    target.rcyOrderList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding on to the activity.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
    view7f080269.setOnClickListener(null);
    view7f080269 = null;
    view7f080223.setOnClickListener(null);
    view7f080223 = null;
  }
}
