/*
 * Connects SelectAddressPositionActivity's bound fields to views found under a root view and sends
 * clicks on the back, confirm, location and guide views to its onClick. The constructor does every
 * lookup in one pass and keeps the four clickable views. unbind() later detaches their listeners
 * and nulls every field, so it may run only once.
 */
package com.renlenix.flmshd.activity.factory.wash;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class SelectAddressPositionActivity_ViewBinding implements Unbinder {
  private SelectAddressPositionActivity target;

  private View rlLocationView;
  private View rlGuideView;
  private View ivBackView;
  private View tvConfirmView;

  public SelectAddressPositionActivity_ViewBinding(SelectAddressPositionActivity target) {
    // Uses the activity window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressPositionActivity_ViewBinding(final SelectAddressPositionActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the layout lacks the id,
    // rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onClick'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid double
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'onClick'");
    target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    rlGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recycle_container, "field 'mRecyclerView'", RecyclerView.class);
    // iv_back and tv_confirm have no field; only their views are kept so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressPositionActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.llSearch = null;
    target.rlLocation = null;
    target.rlGuide = null;
    target.ivSelect = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views no longer call into the activity.
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlGuideView.setOnClickListener(null);
    rlGuideView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
