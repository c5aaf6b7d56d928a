/*
 * Connects WashDetailActivity's @BindView fields to the views in its layout, and its back icon to
 * onClick. The constructor looks up each id under the source view, checks the type and stores the
 * view in the activity's field. It also attaches a debouncing click listener to the back icon.
 * unbind reverses this by nulling every field and detaching the listener, and it may run only
 * once.
 */
package com.renlenix.flmshd.activity.stores.wash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class WashDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WashDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View view7f0801c4;

  public WashDetailActivity_ViewBinding(WashDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, as
    // it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public WashDetailActivity_ViewBinding(final WashDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error message.
    target.adapterIvHead = Utils.findRequiredViewAsType(source, R.id.adapter_iv_head, "field 'adapterIvHead'", ImageView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_tv_time, "field 'adapterTvTime'", TextView.class);
    target.adapterTvPosition = Utils.findRequiredViewAsType(source, R.id.adapter_tv_position, "field 'adapterTvPosition'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvCouponPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_pay_money, "field 'tvCouponPayMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderOn = Utils.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llOrderLog = Utils.findRequiredViewAsType(source, R.id.ll_order_log, "field 'llOrderLog'", LinearLayout.class);
    target.rcyFactory = Utils.findRequiredViewAsType(source, R.id.rcy_factory, "field 'rcyFactory'", RecyclerView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llPayMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_money, "field 'llPayMoney'", LinearLayout.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.llBackTime = Utils.findRequiredViewAsType(source, R.id.ll_back_time, "field 'llBackTime'", LinearLayout.class);
    target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tvTakeTime'", TextView.class);
    target.llTakeTime = Utils.findRequiredViewAsType(source, R.id.ll_take_time, "field 'llTakeTime'", LinearLayout.class);
    target.llFactory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvOrderLog = Utils.findRequiredViewAsType(source, R.id.tv_order_log, "field 'tvOrderLog'", TextView.class);
    // The back icon is only given a listener, so it needs no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    // The debouncing listener drops clicks that follow another click too quickly, so finish is not
    // triggered repeatedly by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WashDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.adapterIvHead = null;
    target.adapterTvTitle = null;
    target.adapterTvTime = null;
    target.adapterTvPosition = null;
    target.tvNum = null;
    target.tvAllMoney = null;
    target.tvCouponPayMoney = null;
    target.tvPayMoney = null;
    target.tvOrderOn = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.llOrderLog = null;
    target.rcyFactory = null;
    target.tvCall = null;
    target.tvPay = null;
    target.llBottom = null;
    target.tvTitle = null;
    target.rcyBusiness = null;
    target.tvCard = null;
    target.llCard = null;
    target.llPayMoney = null;
    target.llPayWay = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvBackTime = null;
    target.llBackTime = null;
    target.tvTakeTime = null;
    target.llTakeTime = null;
    target.llFactory = null;
    target.tvStatus = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvOrderLog = null;

    // The anonymous listener holds target, so removing it stops the view from keeping the activity
    // reachable.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
