/*
 * Binds the cabinet edit screen's views to fields of EditCabinetActivity and sends clicks on the
 * confirm and back views to its onClick. The constructor looks up each view by id, assigns it to
 * the activity, and keeps the two clicked views in fields. unbind later clears the activity fields
 * and detaches both listeners. Every lookup is required, so binding must happen after the layout
 * is in place, and unbind may run only once.
 */
package com.renlenix.flmshd.activity.stores.cabinet;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenix.flmshd.R;

public class EditCabinetActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private EditCabinetActivity target;

  /**
   * The confirm view, kept so that unbind can remove its click listener.
   */
  private View view7f0803f0;

  /**
   * The back view, kept only so its listener can be removed, since the activity has no field for
   * it.
   */
  private View view7f0801c4;

  public EditCabinetActivity_ViewBinding(EditCabinetActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public EditCabinetActivity_ViewBinding(final EditCabinetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUuid = Utils.findRequiredViewAsType(source, R.id.tv_uuid, "field 'tvUuid'", TextView.class);
    target.edtDoorNum = Utils.findRequiredViewAsType(source, R.id.edt_door_num, "field 'edtDoorNum'", EditText.class);
    target.edtClothNum = Utils.findRequiredViewAsType(source, R.id.edt_cloth_num, "field 'edtClothNum'", EditText.class);
    target.rdbMini = Utils.findRequiredViewAsType(source, R.id.rdb_mini, "field 'rdbMini'", RadioButton.class);
    target.rdbCenter = Utils.findRequiredViewAsType(source, R.id.rdb_center, "field 'rdbCenter'", RadioButton.class);
    target.rdbBig = Utils.findRequiredViewAsType(source, R.id.rdb_big, "field 'rdbBig'", RadioButton.class);
    target.rgpDoor = Utils.findRequiredViewAsType(source, R.id.rgp_door, "field 'rgpDoor'", RadioGroup.class);
    target.edtColumn = Utils.findRequiredViewAsType(source, R.id.edt_column, "field 'edtColumn'", EditText.class);
    target.edtRow = Utils.findRequiredViewAsType(source, R.id.edt_row, "field 'edtRow'", EditText.class);
    target.rdbEmpty = Utils.findRequiredViewAsType(source, R.id.rdb_empty, "field 'rdbEmpty'", RadioButton.class);
    target.rdbHave = Utils.findRequiredViewAsType(source, R.id.rdb_have, "field 'rdbHave'", RadioButton.class);
    target.rgpEmpty = Utils.findRequiredViewAsType(source, R.id.rgp_empty, "field 'rgpEmpty'", RadioGroup.class);
    target.rdbUse = Utils.findRequiredViewAsType(source, R.id.rdb_use, "field 'rdbUse'", RadioButton.class);
    target.rdbNoUse = Utils.findRequiredViewAsType(source, R.id.rdb_no_use, "field 'rdbNoUse'", RadioButton.class);
    target.rgpUse = Utils.findRequiredViewAsType(source, R.id.rgp_use, "field 'rgpUse'", RadioGroup.class);
    // The confirm view is fetched once and serves both as the tvConfirm field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0803f0 = view;
    // The debounced listener passes the clicked view to onClick, so onClick must tell confirm from
    // back by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view gets only a listener; no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditCabinetActivity target = this.target;
    // Target is cleared right after this check, so a second unbind call finds null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvUuid = null;
    target.edtDoorNum = null;
    target.edtClothNum = null;
    target.rdbMini = null;
    target.rdbCenter = null;
    target.rdbBig = null;
    target.rgpDoor = null;
    target.edtColumn = null;
    target.edtRow = null;
    target.rdbEmpty = null;
    target.rdbHave = null;
    target.rgpEmpty = null;
    target.rdbUse = null;
    target.rdbNoUse = null;
    target.rgpUse = null;
    target.tvConfirm = null;

    // The listeners capture the activity, so removing them stops the views from holding it after
    // unbind.
    view7f0803f0.setOnClickListener(null);
    view7f0803f0 = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
