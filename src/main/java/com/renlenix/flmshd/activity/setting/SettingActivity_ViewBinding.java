/*
 * Attaches SettingActivity's annotated fields and click handlers to the views under a given root.
 * Each required view is looked up by id and fails with the quoted description if it is missing,
 * then cast into its field. Each clickable view gets a debouncing listener that forwards to
 * onClick1, or to onClick for the back arrow. References to every clickable view are kept so
 * unbind can clear both the fields and the listeners; unbind works once, and a second call throws.
 */
package com.renlenix.flmshd.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the already-unbound marker: unbind sets it to null and checks for null.
   */
  private SettingActivity target;

  /**
   * Each of the seven view fields holds one clickable view so unbind can detach the listener that
   * was set on it.
   */
  private View view7f0902dd;

  private View view7f0904e7;

  private View view7f090131;

  private View view7f090354;

  private View view7f090340;

  private View view7f090189;

  private View view7f0902c7;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form uses the window's decor view as the root, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The version label takes no click listener, so it needs no view field of its own.
    target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tvVersionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'onClick1'");
    target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", TextView.class);
    view7f0902dd = view;
    // The debouncing listener ignores repeated taps that arrive before it re-enables, so a double
    // tap opens one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onClick1'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow calls the no-argument onClick, which only finishes the activity.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick1'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    // The about-us, clear and version rows get listeners but no fields, because the activity
    // declares no field for them.
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick1'");
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick1'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onClick1'");
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Reads target into a local first so the fields can still be nulled after the marker is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the six fields the activity declares.
    target.tvVersionNum = null;
    target.tvOutLogin = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.ivBack = null;
    target.tvAccount = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
  }
}
