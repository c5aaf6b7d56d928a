/*
 * Butter Knife binding for SortingActivity. The constructor finds each annotated view in the
 * source view, assigns it to the activity's package-visible fields, and wires ll_net, ll_user_name
 * and iv_back to the activity's onClick through DebouncingOnClickListener. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once. The one-argument
 * constructor searches the window's decor view, so setContentView must run before binding, as
 * SortingActivity.onCreate does.
 */
package com.renlenix.flmshd.activity.factory.stand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class SortingActivity_ViewBinding implements Unbinder {
  private SortingActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  private View llNetView;

  private View llUserNameView;

  private View ivBackView;

  public SortingActivity_ViewBinding(SortingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortingActivity_ViewBinding(final SortingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout mismatch shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.ivNet = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivNet'", ImageView.class);
    // ll_net is both a field and a click source, so it is looked up once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_net, "field 'llNet' and method 'onClick'");
    target.llNet = Utils.castView(view, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    llNetView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onClick'");
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    llUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClothNum = Utils.findRequiredViewAsType(source, R.id.tv_cloth_num, "field 'tvClothNum'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rcySorting = Utils.findRequiredViewAsType(source, R.id.rcy_sorting, "field 'rcySorting'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // iv_back has no field in the activity, only the click handler, so only its listener is bound.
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
    SortingActivity target = this.target;
    // A second unbind throws instead of touching already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.tvNet = null;
    target.ivNet = null;
    target.llNet = null;
    target.tvUserName = null;
    target.ivUserName = null;
    target.llUserName = null;
    target.tvClothNum = null;
    target.llSelect = null;
    target.rcySorting = null;
    target.loadingLayout = null;
    target.llBg = null;

    llNetView.setOnClickListener(null);
    llNetView = null;
    llUserNameView.setOnClickListener(null);
    llUserNameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
