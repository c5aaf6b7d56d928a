/*
 * Connects a PersonalHomeActivity to its layout: seven views are looked up by id and stored in the
 * activity's fields, and seven other ids get debounced click handlers that all forward the tapped
 * view to the activity's single onClick(View), which must tell them apart by that view. Each
 * clickable view is also kept in its own private field so unbind can remove its listener. unbind
 * clears the activity's fields and all seven listeners in one pass and throws if called a second
 * time.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class PersonalHomeActivity_ViewBinding implements Unbinder {
  private PersonalHomeActivity target;

  private View view7f0801c4;

  private View view7f08034e;

  private View view7f080350;

  private View view7f0803bf;

  private View view7f08042d;

  private View view7f080430;

  private View view7f080402;

  /**
   * Uses the window's decor view as the root, so this must run after the activity's content view
   * is set.
   */
  @UiThread
  public PersonalHomeActivity_ViewBinding(PersonalHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomeActivity_ViewBinding(final PersonalHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // hold all seven of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNoRead = Utils.findRequiredViewAsType(source, R.id.tv_no_read, "field 'tvNoRead'", TextView.class);
    target.tvNoFinish = Utils.findRequiredViewAsType(source, R.id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
    target.rcyMsg = Utils.findRequiredViewAsType(source, R.id.rcy_msg, "field 'rcyMsg'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // view is a scratch variable reused for every clickable lookup; the copy kept in its own field
    // is what unbind relies on.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    // The debouncing listener drops a tap that arrives while another debounced click is still
    // being handled, so rapid repeat taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets one activity method serve every clickable view, since it can check which
        // one was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    view7f08034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_write, "method 'onClick'");
    view7f080350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view7f0803bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onClick'");
    view7f08042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_get, "method 'onClick'");
    view7f080430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view7f080402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomeActivity target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.tvNoRead = null;
    target.tvNoFinish = null;
    target.rcyMsg = null;
    target.tvName = null;

    // Removing each listener drops the anonymous handler's hold on target, so the activity is not
    // kept alive through its views.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f08034e.setOnClickListener(null);
    view7f08034e = null;
    view7f080350.setOnClickListener(null);
    view7f080350 = null;
    view7f0803bf.setOnClickListener(null);
    view7f0803bf = null;
    view7f08042d.setOnClickListener(null);
    view7f08042d = null;
    view7f080430.setOnClickListener(null);
    view7f080430 = null;
    view7f080402.setOnClickListener(null);
    view7f080402 = null;
  }
}
