/*
 * ButterKnife binding for FWashOrderListActivity. The constructor looks up each required view in
 * the source view and assigns it to the activity's fields, attaching debouncing click listeners
 * that forward to onClick for the search, status selector and back views. unbind reverses this
 * once: it nulls the fields and detaches the three listeners, and a second call throws
 * IllegalStateException.
 */
package com.renlenix.flmshd.activity.factory.wash;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class FWashOrderListActivity_ViewBinding implements Unbinder {
  private FWashOrderListActivity target;

  private View tvSearchView;
  private View llSelectView;
  private View ivBackView;

  public FWashOrderListActivity_ViewBinding(FWashOrderListActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public FWashOrderListActivity_ViewBinding(final FWashOrderListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source, and the quoted text names the
    // field in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Kept so unbind can remove the listener later.
    tvSearchView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rcyWashList = Utils.findRequiredViewAsType(source, R.id.rcy_wash_list, "field 'rcyWashList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onClick'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // iv_back is bound only for its click and has no activity field, so ivBackView is the only
    // reference unbind has to it.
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
    FWashOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above instead of
    // running again.
    this.target = null;

    target.tvTitle = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.rcyWashList = null;
    target.loadingLayout = null;
    target.edtName = null;
    target.refreshLayout = null;
    target.tvStatus = null;
    target.llSelect = null;
    target.llBg = null;
    target.ivStatus = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
