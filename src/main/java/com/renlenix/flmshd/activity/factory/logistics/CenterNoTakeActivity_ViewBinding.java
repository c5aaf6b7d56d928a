/*
 * Finds the activity's views inside a root view and assigns them to its annotated fields, and
 * sends clicks on the outlet selector and the back button to the one onClick(View), passing the
 * clicked view so the activity can switch on its id. ButterKnife's debouncing listener ignores
 * further clicks until it re-enables itself on the main thread. unbind clears the fields and both
 * listeners.
 */
package com.renlenix.flmshd.activity.factory.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.ClearEditText;

public class CenterNoTakeActivity_ViewBinding implements Unbinder {
  private CenterNoTakeActivity target;

  private View llNetView;

  private View ivBackView;

  public CenterNoTakeActivity_ViewBinding(CenterNoTakeActivity target) {
    // With only the activity given, its window's decor view is the root that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  public CenterNoTakeActivity_ViewBinding(final CenterNoTakeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.ivNet = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivNet'", ImageView.class);
    // ll_net is both a bound field and a click target: it is fetched once as a plain View for the
    // listener, then cast to LinearLayout for the field, and the description names both uses in
    // any error about it.
    view = Utils.findRequiredView(source, R.id.ll_net, "field 'llNet' and method 'onClick'");
    target.llNet = Utils.castView(view, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    // Kept so unbind can detach this listener.
    llNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.rucNoTake = Utils.findRequiredViewAsType(source, R.id.ruc_no_take, "field 'rucNoTake'", RecyclerView.class);
    target.rucTake = Utils.findRequiredViewAsType(source, R.id.ruc_take, "field 'rucTake'", RecyclerView.class);
    target.tvNoTakeNum = Utils.findRequiredViewAsType(source, R.id.tv_no_take_num, "field 'tvNoTakeNum'", TextView.class);
    target.tvTakeNum = Utils.findRequiredViewAsType(source, R.id.tv_take_num, "field 'tvTakeNum'", TextView.class);
    // loadingLayout is bound as a LinearLayout, the type its field declares in this activity.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    // The back view is only a click target, so it is fetched as a plain View and kept in its own
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CenterNoTakeActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtName = null;
    target.tvNet = null;
    target.ivNet = null;
    target.llNet = null;
    target.llSelect = null;
    target.llBg = null;
    target.rucNoTake = null;
    target.rucTake = null;
    target.tvNoTakeNum = null;
    target.tvTakeNum = null;
    target.loadingLayout = null;

    // Both click views lose their listeners and references; the activity's own fields were nulled
    // just above.
    llNetView.setOnClickListener(null);
    llNetView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
