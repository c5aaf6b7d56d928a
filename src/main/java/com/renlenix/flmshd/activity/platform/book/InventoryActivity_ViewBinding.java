/*
 * Binds InventoryActivity's views into its fields and sends clicks on four views to its
 * onClick(View), where the view id chooses the action. The one-argument constructor looks
 * everything up under the window's decor view. Each clickable view is kept here so unbind() can
 * remove its listener, and unbind() may run only once.
 */
package com.renlenix.flmshd.activity.platform.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;

public class InventoryActivity_ViewBinding implements Unbinder {
  private InventoryActivity target;

  /**
   * Held only for unbind(). The suffixes are used as they stand.
   */
  private View view2131231855;

  private View view2131231172;

  private View view2131231188;

  private View view2131231267;

  public InventoryActivity_ViewBinding(InventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryActivity_ViewBinding(final InventoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    // The search text is the only clickable view that is also a field. The back, scan and finish
    // views below get a listener but no field.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131231855 = view;
    // ButterKnife's debouncing listener ignores a rapid second tap, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rcyBookList = Utils.findRequiredViewAsType(source, R.id.rcy_book_list, "field 'rcyBookList'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view2131231188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If the layout has no ll_finish, this lookup throws, and the message names the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    view2131231267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.rcyBookList = null;
    target.tvNum = null;
    target.llNum = null;

    // Clearing the listeners drops their references to the activity.
    view2131231855.setOnClickListener(null);
    view2131231855 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
  }
}
