/*
 * Connects BusinessListActivity's ten annotated view fields and its three click sources to views
 * under a root view, and reverses this in unbind. Each lookup is required, so a layout lacking any
 * of these ids makes the constructor throw. Clicks on the back view and the two tab containers all
 * go to the activity's single onClick, which tells them apart by view id. The three click views
 * are kept in fields only so that unbind can detach their listeners.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class BusinessListActivity_ViewBinding implements Unbinder {
  private BusinessListActivity target;

  private View view7f0801c4;

  private View view7f08025a;

  private View view7f080223;

  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    // The search root defaults to the activity window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessListActivity_ViewBinding(final BusinessListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both locates and casts each view; the quoted text names the field in
    // the exception raised when the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_order_list, "field 'rcyOrderList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvServiceLine = Utils.findRequiredViewAsType(source, R.id.tv_service_line, "field 'tvServiceLine'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvFinishLine = Utils.findRequiredViewAsType(source, R.id.tv_finish_line, "field 'tvFinishLine'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // One local is reused for each click source, and storing it in a field before moving on is
    // what lets unbind reach it later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    // The debouncing listener ignores clicks that follow a handled one too quickly, so a fast
    // double tap on a tab does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    view7f08025a = view;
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
    BusinessListActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyOrderList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.tvService = null;
    target.tvServiceLine = null;
    target.tvFinish = null;
    target.tvFinishLine = null;
    target.edtName = null;
    target.llTab = null;

    // Detaching the listeners breaks each view's reference back to the activity.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f080223.setOnClickListener(null);
    view7f080223 = null;
  }
}
