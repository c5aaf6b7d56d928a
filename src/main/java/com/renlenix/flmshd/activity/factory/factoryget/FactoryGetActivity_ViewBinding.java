/*
 * Assigns FactoryGetActivity's four annotated view fields from the layout and sends clicks on
 * R.id.iv_back to its onClick. The one-argument constructor searches under the activity window's
 * decor view, and a missing or wrongly typed id makes the lookup throw. unbind clears the fields
 * and the back listener.
 */
package com.renlenix.flmshd.activity.factory.factoryget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class FactoryGetActivity_ViewBinding implements Unbinder {
  private FactoryGetActivity target;

  /**
   * Kept so that unbind can detach the click listener set below.
   */
  private View view7f0801c4;

  public FactoryGetActivity_ViewBinding(FactoryGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryGetActivity_ViewBinding(final FactoryGetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.rcyFactory = Utils.findRequiredViewAsType(source, R.id.rcy_factory, "field 'rcyFactory'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    // Closely repeated clicks are filtered before doClick, so back calls finish once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FactoryGetActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.rcyFactory = null;
    target.loadingLayout = null;

    // Removing the listener releases its reference to the activity.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
