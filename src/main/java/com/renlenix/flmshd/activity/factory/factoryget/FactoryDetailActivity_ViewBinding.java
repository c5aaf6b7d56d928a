/*
 * Assigns the six annotated view fields of FactoryDetailActivity from the layout and routes clicks
 * on R.id.iv_back to its onClick. The constructor looks each view up under the given source, by
 * default the activity window's decor view. findRequiredViewAsType and findRequiredView throw when
 * an id is missing or the view has the wrong type. unbind nulls every field and detaches the back
 * listener, so the activity's bound views must not be used after it.
 */
package com.renlenix.flmshd.activity.factory.factoryget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class FactoryDetailActivity_ViewBinding implements Unbinder {
  private FactoryDetailActivity target;

  /**
   * Keeps the back view so that unbind can remove the click listener set on it.
   */
  private View view7f0801c4;

  public FactoryDetailActivity_ViewBinding(FactoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryDetailActivity_ViewBinding(final FactoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.adapterTvOrderNum = Utils.findRequiredViewAsType(source, R.id.adapter_tv_order_num, "field 'adapterTvOrderNum'", TextView.class);
    target.adapterTvClothNum = Utils.findRequiredViewAsType(source, R.id.adapter_tv_cloth_num, "field 'adapterTvClothNum'", TextView.class);
    target.rcyFactoryDetail = Utils.findRequiredViewAsType(source, R.id.rcy_factory_detail, "field 'rcyFactoryDetail'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    // DebouncingOnClickListener filters clicks that repeat closely before calling doClick, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FactoryDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.adapterTvOrderNum = null;
    target.adapterTvClothNum = null;
    target.rcyFactoryDetail = null;
    target.loadingLayout = null;

    // Clearing the listener drops its reference to the activity held through the final target.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
