/*
 * Connects WebActivity's fields and back button to its layout. The views are found by id, each one
 * required and type-checked. The back view gets a debounced listener that calls onClick. unbind
 * clears the fields and the listener, and works only once.
 */
package com.renlenix.flmshd.activity.login.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view7f0801c4;

  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or has a different type, naming the field in the
    // message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    // The debouncing listener ignores rapid repeated taps and calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;

    // Removing the listener releases its reference to the activity.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
