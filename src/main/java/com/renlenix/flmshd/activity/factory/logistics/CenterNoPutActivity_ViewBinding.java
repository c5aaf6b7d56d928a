/*
 * Finds the activity's views inside a root view, assigns them to its annotated fields and routes
 * back-button clicks to its onClick through a debouncing listener; unbind undoes all of it.
 */
package com.renlenix.flmshd.activity.factory.logistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CenterNoPutActivity_ViewBinding implements Unbinder {
  private CenterNoPutActivity target;

  private View ivBackView;

  public CenterNoPutActivity_ViewBinding(CenterNoPutActivity target) {
    // With only the activity given, its window's decor view is the root that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  public CenterNoPutActivity_ViewBinding(final CenterNoPutActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.rcyNoPut = Utils.findRequiredViewAsType(source, R.id.rcy_no_put, "field 'rcyNoPut'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    View view;
    // The back view is kept in a field so unbind can remove its listener; the description string
    // names the bound method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CenterNoPutActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails fast with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.rcyNoPut = null;
    target.loadingLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
