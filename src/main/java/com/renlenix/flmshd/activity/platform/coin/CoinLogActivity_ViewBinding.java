/*
 * Binds CoinLogActivity to its views with ButterKnife. The constructor looks up the title, the
 * list and the loading layout by id, stores them in the activity's fields, and sends back-button
 * taps to onClick through a debouncing listener. unbind clears those fields and the listener. It
 * may run only once, and a second call throws IllegalStateException.
 */
package com.renlenix.flmshd.activity.platform.coin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CoinLogActivity_ViewBinding implements Unbinder {
  private CoinLogActivity target;

  /**
   * The back button is kept here only so unbind can remove its click listener.
   */
  private View view2131231172;

  public CoinLogActivity_ViewBinding(CoinLogActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  public CoinLogActivity_ViewBinding(final CoinLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyCoinList = Utils.findRequiredViewAsType(source, R.id.rcy_coin_list, "field 'rcyCoinList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CoinLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyCoinList = null;
    target.loadingLayout = null;

    // Removing the listener drops the view's hold on the activity.
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
  }
}
