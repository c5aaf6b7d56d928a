/*
 * Connects InventoryResultActivity's view fields to views found under a root view, and sends
 * clicks on the back button to the activity's no-argument onClick(). The constructor fills the
 * fields and attaches the listener, and unbind() reverses both. The constructor must run before
 * unbind(), and unbind() may run only once, because a second call finds target already null and
 * throws.
 */
package com.renlenix.flmshd.activity.platform.book;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class InventoryResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Setting it to null in unbind() is what marks the
   * bindings as cleared.
   */
  private InventoryResultActivity target;

  /**
   * Keeps the back button view so that unbind() can remove its click listener.
   */
  private View view2131231172;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public InventoryResultActivity_ViewBinding(InventoryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, with the quoted field description, if the id is missing from the
   * tree or the view has another type.
   */
  public InventoryResultActivity_ViewBinding(final InventoryResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    target.rcyResultList = Utils.findRequiredViewAsType(source, R.id.rcy_result_list, "field 'rcyResultList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The back button only gets a listener and no field. DebouncingOnClickListener filters out
    // rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so that any later call sees null and
    // throws.
    InventoryResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.tvAllNum = null;
    target.tvQuestionNum = null;
    target.rcyResultList = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.tvName = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
  }
}
