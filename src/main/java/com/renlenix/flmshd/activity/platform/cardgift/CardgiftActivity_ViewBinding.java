/*
 * Connects CardgiftActivity's view fields and routes clicks on four views to its onClick(View):
 * the back button, the query button, the redeem button and the gift-name row. The constructor
 * looks up the required views, assigns the fields and attaches listeners. unbind() clears the
 * fields, removes the listeners and throws if it is called a second time.
 */
package com.renlenix.flmshd.activity.platform.cardgift;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class CardgiftActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null value is how a repeated unbind() is detected.
   */
  private CardgiftActivity target;

  /**
   * These four view fields hold the clickable views only so that unbind() can remove their
   * listeners.
   */
  private View view2131231172;

  private View view2131231711;

  private View view2131231712;

  private View view2131231561;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public CardgiftActivity_ViewBinding(CardgiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardgiftActivity_ViewBinding(final CardgiftActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // The query button is both a field and a click source, so it is looked up once and then cast.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cardgift_check, "field 'tvCardgiftCheck' and method 'onClick'");
    target.tvCardgiftCheck = Utils.castView(view, R.id.tv_cardgift_check, "field 'tvCardgiftCheck'", TextView.class);
    view2131231711 = view;
    // Each listener passes the clicked view p0 through, because the activity's single onClick
    // decides what to do from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.tvCardLaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_card_laiyuan, "field 'tvCardLaiyuan'", TextView.class);
    target.tvCardLpmc = Utils.findRequiredViewAsType(source, R.id.tv_card_lpmc, "field 'tvCardLpmc'", TextView.class);
    target.rcyCardgiftList = Utils.findRequiredViewAsType(source, R.id.rcy_cardgift_list, "field 'rcyCardgiftList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.llBgLingqu = Utils.findRequiredViewAsType(source, R.id.ll_bg_lingqu, "field 'llBgLingqu'", LinearLayout.class);
    // The back button, the redeem button and the gift-name row are bound only for clicks and get
    // no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardgift_lingqu, "method 'onClick'");
    view2131231712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lmpc, "method 'onClick'");
    view2131231561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardgiftActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtPhone = null;
    target.tvCardgiftCheck = null;
    target.tvCardName = null;
    target.tvCardTime = null;
    target.tvCardLaiyuan = null;
    target.tvCardLpmc = null;
    target.rcyCardgiftList = null;
    target.loadingLayout = null;
    target.llBgLingqu = null;

    // Removing each listener releases the anonymous listener's reference to the activity.
    view2131231711.setOnClickListener(null);
    view2131231711 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231712.setOnClickListener(null);
    view2131231712 = null;
    view2131231561.setOnClickListener(null);
    view2131231561 = null;
  }
}
