/*
 * Wires NetDetailActivity's layout into the activity. The constructor looks up eleven views by id
 * into the activity's fields and attaches debouncing click listeners to four views, each
 * forwarding to the activity's single onClick. Those four click views are also kept in this
 * binding's own fields so unbind can detach their listeners. Unbind then clears every activity
 * field. Construct the binding once the views exist, and call unbind exactly once, since a second
 * call throws.
 */
package com.renlenix.flmshd.activity.factory.logistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class NetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NetDetailActivity target;

  /**
   * Kept separately because iv_back and adapter_tv_gide have no activity field, and unbind needs
   * every view that received a listener.
   */
  private View llNoGetClickView;
  private View llNoPutClickView;
  private View ivBackClickView;
  private View adapterTvGideClickView;

  public NetDetailActivity_ViewBinding(NetDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NetDetailActivity_ViewBinding(final NetDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.adapterTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_tv_title, "field 'adapterTvTitle'", TextView.class);
    target.adapterTvAddress = Utils.findRequiredViewAsType(source, R.id.adapter_tv_address, "field 'adapterTvAddress'", TextView.class);
    target.tvNoGet = Utils.findRequiredViewAsType(source, R.id.tv_no_get, "field 'tvNoGet'", TextView.class);
    target.tvNoGetLine = Utils.findRequiredViewAsType(source, R.id.tv_no_get_line, "field 'tvNoGetLine'", TextView.class);
    // The view is fetched untyped first so the same instance can be both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_no_get, "field 'llNoGet' and method 'onClick'");
    target.llNoGet = Utils.castView(view, R.id.ll_no_get, "field 'llNoGet'", LinearLayout.class);
    llNoGetClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap does not
    // run onClick twice; onClick receives the clicked view and must tell the four sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoPut = Utils.findRequiredViewAsType(source, R.id.tv_no_put, "field 'tvNoPut'", TextView.class);
    target.tvNoPutLine = Utils.findRequiredViewAsType(source, R.id.tv_no_put_line, "field 'tvNoPutLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_put, "field 'llNoPut' and method 'onClick'");
    target.llNoPut = Utils.castView(view, R.id.ll_no_put, "field 'llNoPut'", LinearLayout.class);
    llNoPutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rcyNoGet field is bound to the rcy_no_send id, so renaming either side must keep this
    // pairing.
    target.rcyNoGet = Utils.findRequiredViewAsType(source, R.id.rcy_no_send, "field 'rcyNoGet'", RecyclerView.class);
    target.rcyNoPut = Utils.findRequiredViewAsType(source, R.id.rcy_no_put, "field 'rcyNoPut'", RecyclerView.class);
    // Listener only: this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adapter_tv_gide, "method 'onClick'");
    adapterTvGideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetDetailActivity target = this.target;
    // A second unbind finds target already null and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.adapterTvTitle = null;
    target.adapterTvAddress = null;
    target.tvNoGet = null;
    target.tvNoGetLine = null;
    target.llNoGet = null;
    target.tvNoPut = null;
    target.tvNoPutLine = null;
    target.llNoPut = null;
    target.rcyNoGet = null;
    target.rcyNoPut = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    llNoGetClickView.setOnClickListener(null);
    llNoGetClickView = null;
    llNoPutClickView.setOnClickListener(null);
    llNoPutClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    adapterTvGideClickView.setOnClickListener(null);
    adapterTvGideClickView = null;
  }
}
