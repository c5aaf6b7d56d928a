/*
 * Binds PersonalActivity's views: the constructor looks up the four @BindView fields under the
 * given root view and routes the four @OnClick views to onClick1 through debouncing listeners.
 * unbind clears all of them again. The one-argument constructor uses the window's decor view as
 * the root.
 */
package com.renlenix.flmshd.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  private PersonalActivity target;

  /**
   * These view references are kept only so unbind can remove the listeners set on them.
   */
  private View ivBackView;

  private View rlHeadView;

  private View llSexView;

  private View tvConfirmView;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or has another type; the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick1'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap does not call onClick1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick1'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick1'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick1'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick1(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind throws here instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.tvSex = null;
    target.ivHead = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
