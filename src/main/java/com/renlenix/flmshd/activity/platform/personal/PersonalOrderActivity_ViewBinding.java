/*
 * Connects a PersonalOrderActivity to its layout: five views are looked up by id into the
 * activity's fields, and the back view gets a debounced click handler calling the activity's
 * onClick, which finishes it. unbind clears those fields and the listener and throws on a second
 * call.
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

import com.renlenix.flmshd.R;

public class PersonalOrderActivity_ViewBinding implements Unbinder {
  private PersonalOrderActivity target;

  private View view7f0801c4;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public PersonalOrderActivity_ViewBinding(PersonalOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalOrderActivity_ViewBinding(final PersonalOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing or its view has another class, so the layout must contain all
    // five.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoFinish = Utils.findRequiredViewAsType(source, R.id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
    target.rcyNoFinish = Utils.findRequiredViewAsType(source, R.id.rcy_no_finish, "field 'rcyNoFinish'", RecyclerView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.rcyFinish = Utils.findRequiredViewAsType(source, R.id.rcy_finish, "field 'rcyFinish'", RecyclerView.class);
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
    PersonalOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoFinish = null;
    target.rcyNoFinish = null;
    target.tvFinish = null;
    target.rcyFinish = null;

    // Removing the listener drops the handler's reference to target, so the activity is not kept
    // alive through the back view.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
