/*
 * Binds ShareCoinActivity to its views with ButterKnife. The constructor finds the title, the
 * share list and the loading layout by id, stores them in the activity's fields, and sends
 * back-button taps to onClick through a debouncing listener. unbind clears those fields and the
 * listener. It may run only once, and a second call throws IllegalStateException.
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

public class ShareCoinActivity_ViewBinding implements Unbinder {
  private ShareCoinActivity target;

  /**
   * The back button is kept here only so unbind can remove its click listener.
   */
  private View view2131231172;

  public ShareCoinActivity_ViewBinding(ShareCoinActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShareCoinActivity_ViewBinding(final ShareCoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyShareCoin = Utils.findRequiredViewAsType(source, R.id.rcy_share_coin, "field 'rcyShareCoin'", RecyclerView.class);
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
    ShareCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyShareCoin = null;
    target.loadingLayout = null;

    // Removing the listener drops the view's hold on the activity.
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
  }
}
