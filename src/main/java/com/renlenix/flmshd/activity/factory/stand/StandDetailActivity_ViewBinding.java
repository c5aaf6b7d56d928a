/*
 * Butter Knife binding for StandDetailActivity. It finds the six annotated views in the source
 * view, assigns them to the activity's fields, and routes debounced iv_back clicks to the
 * no-argument onClick. unbind nulls those fields, detaches the back listener and throws if it is
 * called twice.
 */
package com.renlenix.flmshd.activity.factory.stand;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

public class StandDetailActivity_ViewBinding implements Unbinder {
  private StandDetailActivity target;

  private View ivBackView;

  public StandDetailActivity_ViewBinding(StandDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StandDetailActivity_ViewBinding(final StandDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.adapterTvOrderNum = Utils.findRequiredViewAsType(source, R.id.adapter_tv_order_num, "field 'adapterTvOrderNum'", TextView.class);
    target.adapterTvClothNum = Utils.findRequiredViewAsType(source, R.id.adapter_tv_cloth_num, "field 'adapterTvClothNum'", TextView.class);
    target.rcyStandDetail = Utils.findRequiredViewAsType(source, R.id.rcy_stand_detail, "field 'rcyStandDetail'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // iv_back has no field and is kept here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View because it serves this one id only.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StandDetailActivity target = this.target;
    // Once target is null the bindings are gone, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.adapterTvOrderNum = null;
    target.adapterTvClothNum = null;
    target.rcyStandDetail = null;
    target.loadingLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
