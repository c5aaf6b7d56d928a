/*
 * Binds the views of BookManagerActivity's layout into that activity's fields and sends clicks on
 * five of them to its single onClick(View) handler. The two-argument constructor does all the work
 * against a root view. The one-argument form uses the activity window's decor view as that root.
 * Each clickable view is also kept in a field here so unbind() can detach its listener later.
 * Construction must happen after the layout has been set, and unbind() may run only once.
 */
package com.renlenix.flmshd.activity.platform.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class BookManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private BookManagerActivity target;

  /**
   * Clickable views are held only so unbind() can clear their listeners. The numeric suffixes are
   * used as they stand.
   */
  private View view2131231328;

  private View view2131231337;

  private View view2131231313;

  private View view2131231857;

  private View view2131231172;

  public BookManagerActivity_ViewBinding(BookManagerActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public BookManagerActivity_ViewBinding(final BookManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSendLine = Utils.findRequiredViewAsType(source, R.id.tv_send_line, "field 'tvSendLine'", TextView.class);
    // Each lookup throws if the id is absent, and the quoted text names the field or method in
    // that error. Views that take clicks are looked up untyped first and then cast, so the same
    // reference can be stored for unbind().
    view = Utils.findRequiredView(source, R.id.ll_sned, "field 'llSned' and method 'onClick'");
    target.llSned = Utils.castView(view, R.id.ll_sned, "field 'llSned'", LinearLayout.class);
    view2131231328 = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
    target.tvTakeLine = Utils.findRequiredViewAsType(source, R.id.tv_take_line, "field 'tvTakeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_take, "field 'llTake' and method 'onClick'");
    target.llTake = Utils.castView(view, R.id.ll_take, "field 'llTake'", LinearLayout.class);
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvReturnLine = Utils.findRequiredViewAsType(source, R.id.tv_return_line, "field 'tvReturnLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    view2131231313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyBookList = Utils.findRequiredViewAsType(source, R.id.rcy_book_list, "field 'rcyBookList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131231857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyReturn = Utils.findRequiredViewAsType(source, R.id.rcy_return, "field 'rcyReturn'", RecyclerView.class);
    target.llReturnAll = Utils.findRequiredViewAsType(source, R.id.ll_return_all, "field 'llReturnAll'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back icon gets a click handler but no field in the activity, so this class is the only
    // place it is stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookManagerActivity target = this.target;
    // A second call fails fast instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that may be gone.
    target.tvTitle = null;
    target.tvSend = null;
    target.tvSendLine = null;
    target.llSned = null;
    target.tvTake = null;
    target.tvTakeLine = null;
    target.llTake = null;
    target.tvReturn = null;
    target.tvReturnLine = null;
    target.llReturn = null;
    target.rcyBookList = null;
    target.tvSelect = null;
    target.rcyReturn = null;
    target.llReturnAll = null;
    target.loadingLayout = null;
    target.refreshLayout = null;

    // Listeners are removed because each one holds the target activity.
    view2131231328.setOnClickListener(null);
    view2131231328 = null;
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
    view2131231857.setOnClickListener(null);
    view2131231857 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
  }
}
