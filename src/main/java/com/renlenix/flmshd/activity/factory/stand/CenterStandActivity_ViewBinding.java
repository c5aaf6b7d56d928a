/*
 * Connects CenterStandActivity to its views: the constructor looks up each required view, stores
 * it in the activity's annotated fields, and gives six clickable views listeners that call the
 * activity's onClick. unbind reverses this once, clearing the fields and removing the listeners.
 * The two-argument constructor takes the root view to search. The one-argument form uses the
 * activity window's decor view.
 */
package com.renlenix.flmshd.activity.factory.stand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CenterStandActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CenterStandActivity target;

  /**
   * The six view fields keep the clickable views so that unbind can remove their listeners. Each
   * holds the view found for one id in the constructor; this one holds the view for R.id.iv_back.
   */
  private View view2131231172;

  private View view2131231293;

  private View view2131231286;

  private View view2131231287;

  private View view2131231289;

  private View view2131231875;

  public CenterStandActivity_ViewBinding(CenterStandActivity target) {
    // Searches the whole decor view, so every bound id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing view makes it throw, and the quoted text names the field or
   * method in the error.
   */
  public CenterStandActivity_ViewBinding(final CenterStandActivity target, View source) {
    this.target = target;

    // One local is reused for each click target, so each found view is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNoSendNum = Utils.findRequiredViewAsType(source, R.id.tv_no_send_num, "field 'tvNoSendNum'", TextView.class);
    target.tvNoFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_no_factory_num, "field 'tvNoFactoryNum'", TextView.class);
    target.tvNoGetNum = Utils.findRequiredViewAsType(source, R.id.tv_no_get_num, "field 'tvNoGetNum'", TextView.class);
    target.tvNoLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_no_logistics_num, "field 'tvNoLogisticsNum'", TextView.class);
    target.tvLogisticsUserNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_user_num, "field 'tvLogisticsUserNum'", TextView.class);
    target.tvNetNum = Utils.findRequiredViewAsType(source, R.id.tv_net_num, "field 'tvNetNum'", TextView.class);
    target.rcyStand = Utils.findRequiredViewAsType(source, R.id.rcy_stand, "field 'rcyStand'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231172 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // It passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_send, "method 'onClick'");
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_factory, "method 'onClick'");
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_get, "method 'onClick'");
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_logistics, "method 'onClick'");
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sorting, "method 'onClick'");
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CenterStandActivity target = this.target;
    // A second unbind throws IllegalStateException rather than working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvNoSendNum = null;
    target.tvNoFactoryNum = null;
    target.tvNoGetNum = null;
    target.tvNoLogisticsNum = null;
    target.tvLogisticsUserNum = null;
    target.tvNetNum = null;
    target.rcyStand = null;
    target.loadingLayout = null;

    // Each listener captures target, so removing the listeners lets the views stop referring to
    // the activity.
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
  }
}
