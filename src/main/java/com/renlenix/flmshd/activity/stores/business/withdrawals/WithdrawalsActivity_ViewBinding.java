/*
 * Wires WithdrawalsActivity to its layout for ButterKnife. The constructor finds each annotated
 * view under source and stores it in the matching activity field. It gives seven click views a
 * DebouncingOnClickListener that forwards to onClick(View), where the view id picks the action.
 * The click views are also kept in fields so unbind can later detach their listeners and clear
 * every reference. The constructor must run after setContentView, because each lookup expects the
 * view to be present in the layout.
 */
package com.renlenix.flmshd.activity.stores.business.withdrawals;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the already-cleared marker.
   */
  private WithdrawalsActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  private View view7f0801c4;

  private View view7f0801ff;

  private View view7f08024c;

  private View view7f080257;

  private View view7f0804a1;

  private View view7f0804a2;

  private View view7f08041c;

  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type. A layout change therefore shows up at bind time rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.rcyListBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_list_business, "field 'rcyListBusiness'", RecyclerView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    // All seven listeners forward to the same onClick(View), and the debouncing listener drops a
    // repeat tap that arrives in quick succession.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_way, "method 'onClick'");
    view7f08024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
    view7f080257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawals, "method 'onClick'");
    view7f0804a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawals_log, "method 'onClick'");
    view7f0804a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onClick'");
    view7f08041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners leaves the activity and the views with no references to
    // each other.
    target.tvTitle = null;
    target.tvAll = null;
    target.rcyListBusiness = null;
    target.tvPayMoney = null;
    target.ivSelect = null;
    target.tvPrice = null;
    target.tvPayWay = null;
    target.ivAll = null;
    target.edtUserName = null;

    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f08024c.setOnClickListener(null);
    view7f08024c = null;
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
    view7f0804a1.setOnClickListener(null);
    view7f0804a1 = null;
    view7f0804a2.setOnClickListener(null);
    view7f0804a2 = null;
    view7f08041c.setOnClickListener(null);
    view7f08041c = null;
  }
}
