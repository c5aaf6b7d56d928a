/*
 * Binds SendCoinActivity's views with ButterKnife. Nine fields are filled from the view tree by
 * id. Six clickable views (store row, type row, add-user row, confirm, back and log) each get a
 * debouncing listener that calls the activity's single onClick with the tapped view, and the
 * activity then switches on its id. Each clickable view is also kept in a private field so unbind
 * can detach its listener. unbind may run once: it nulls the activity's fields and listeners, and
 * a second call throws IllegalStateException.
 */
package com.renlenix.flmshd.activity.platform.coin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class SendCoinActivity_ViewBinding implements Unbinder {
  private SendCoinActivity target;

  /**
   * These six fields exist only so unbind can reach each clicked view and clear its listener.
   */
  private View view2131231241;

  private View view2131231341;

  private View view2131231229;

  private View view2131231728;

  private View view2131231172;

  private View view2131231774;

  public SendCoinActivity_ViewBinding(SendCoinActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SendCoinActivity_ViewBinding(final SendCoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    // One lookup serves both the field and the listener. The description string names both in the
    // exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_business, "field 'llBusiness' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before it is stored in the activity
    // field.
    target.llBusiness = Utils.castView(view, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the activity's switch tell the six sources apart by id.
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.rcyUser = Utils.findRequiredViewAsType(source, R.id.rcy_user, "field 'rcyUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_user, "field 'llAddUser' and method 'onClick'");
    target.llAddUser = Utils.castView(view, R.id.ll_add_user, "field 'llAddUser'", LinearLayout.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and log have no activity field, so only their listeners are set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onClick'");
    view2131231774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendCoinActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbind.
    target.tvTitle = null;
    target.tvBusiness = null;
    target.llBusiness = null;
    target.tvType = null;
    target.llType = null;
    target.edtNum = null;
    target.rcyUser = null;
    target.llAddUser = null;
    target.tvConfirm = null;

    // Each listener is removed so the views no longer point back at the activity.
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231774.setOnClickListener(null);
    view2131231774 = null;
  }
}
