/*
 * Connects EvaluateImgActivity's bpRpView field to the R.id.bp_rpView view and clears it again on
 * unbind. The one-argument constructor looks the view up under the activity window's decor view.
 */
package com.renlenix.flmshd.activity.factory.factoryget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.flmshd.R;

public class EvaluateImgActivity_ViewBinding implements Unbinder {
  private EvaluateImgActivity target;

  public EvaluateImgActivity_ViewBinding(EvaluateImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateImgActivity_ViewBinding(EvaluateImgActivity target, View source) {
    this.target = target;

    target.bpRpView = Utils.findRequiredViewAsType(source, R.id.bp_rpView, "field 'bpRpView'", RollPagerView.class);
  }

  @Override
  public void unbind() {
    EvaluateImgActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bpRpView = null;
  }
}
