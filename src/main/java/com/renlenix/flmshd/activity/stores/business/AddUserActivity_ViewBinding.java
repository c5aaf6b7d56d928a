/*
 * Binds AddUserActivity's annotated fields to their layout views, connects the add and back
 * buttons to the activity's click methods, and clears all of this in unbind. tv_add is both a
 * field and a click target, so its view is looked up once, cast into tvAdd and given the listener.
 */
package com.renlenix.flmshd.activity.stores.business;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class AddUserActivity_ViewBinding implements Unbinder {
  private AddUserActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View view7f0801c4;

  private View view7f0803ba;

  @UiThread
  public AddUserActivity_ViewBinding(AddUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserActivity_ViewBinding(final AddUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0803ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcyUser = Utils.findRequiredViewAsType(source, R.id.rcy_user, "field 'rcyUser'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // iv_back is bound to both onClick() and onClick(View), so one tap calls the no-argument
    // method first and then the one that takes the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick' and method 'onClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtId = null;
    target.tvAdd = null;
    target.rcyUser = null;
    target.loadingLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    view7f0803ba.setOnClickListener(null);
    view7f0803ba = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
