/*
 * Wires ScanActivity's layout views to its fields and click handlers by view id. The preview and
 * torch icon are stored in fields, and the torch, photo and back views get debouncing listeners
 * that call onViewClicked or onClick. unbind reverses each field assignment and listener and may
 * run only once.
 */
package com.renlenix.flmshd.activity.scan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.renlenix.flmshd.R;

/**
* 扫一扫
*/
public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View viewScanIvLight;
  private View viewScanIvPhone;
  private View viewIvBack;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", ZXingView.class);
    View view;
    // The torch view is both a field and a click target, so one lookup serves both;
    // findRequiredView fails with the quoted description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.scan_iv_light, "field 'scanIvLight' and method 'onViewClicked'");
    target.scanIvLight = Utils.castView(view, R.id.scan_iv_light, "field 'scanIvLight'", ImageView.class);
    viewScanIvLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo view is kept here only so unbind can clear its listener; the activity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.scan_iv_phone, "method 'onViewClicked'");
    viewScanIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.scanIvLight = null;

    viewScanIvLight.setOnClickListener(null);
    viewScanIvLight = null;
    viewScanIvPhone.setOnClickListener(null);
    viewScanIvPhone = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
