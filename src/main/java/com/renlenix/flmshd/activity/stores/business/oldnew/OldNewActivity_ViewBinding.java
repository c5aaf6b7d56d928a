/*
 * Wires OldNewActivity's annotated fields and its click handler to views found under a root view,
 * and undoes that wiring in unbind. The constructor fills tvTitle, edtNum and tvConfirm and routes
 * clicks on the confirm and back views to the activity's onClick. unbind clears the same fields
 * and listeners and may run only once.
 */
package com.renlenix.flmshd.activity.stores.business.oldnew;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class OldNewActivity_ViewBinding implements Unbinder {
  private OldNewActivity target;

  private View view7f0803f0;

  private View view7f0801c4;

  public OldNewActivity_ViewBinding(OldNewActivity target) {
    // With no source view given, lookups search the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OldNewActivity_ViewBinding(final OldNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    // The confirm view is looked up once and serves both as the tvConfirm field and as a click
    // source; a layout without it makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0803f0 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession after one is
    // handled, which limits repeated submissions from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OldNewActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtNum = null;
    target.tvConfirm = null;

    // Detaching the listeners removes each view's reference back to the activity.
    view7f0803f0.setOnClickListener(null);
    view7f0803f0 = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
