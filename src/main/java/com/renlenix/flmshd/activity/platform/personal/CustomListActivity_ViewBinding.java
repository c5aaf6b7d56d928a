/*
 * Wires a CustomListActivity to its layout: the constructor looks up six views by id, stores them
 * in the activity's fields, and gives the back view a debounced click handler that calls the
 * activity's no-argument onClick. unbind undoes this, clearing the fields and the listener, and
 * may run only once after construction.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CustomListActivity_ViewBinding implements Unbinder {
  private CustomListActivity target;

  private View view7f0801c4;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every lookup fails.
   */
  @UiThread
  public CustomListActivity_ViewBinding(CustomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomListActivity_ViewBinding(final CustomListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.rcySelectType = Utils.findRequiredViewAsType(source, R.id.rcy_select_type, "field 'rcySelectType'", RecyclerView.class);
    target.rcyCustom = Utils.findRequiredViewAsType(source, R.id.rcy_custom, "field 'rcyCustom'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back view is kept in view7f0801c4 so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomListActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.rcySelectType = null;
    target.rcyCustom = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
