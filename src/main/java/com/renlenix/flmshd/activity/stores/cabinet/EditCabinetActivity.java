/*
 * Edits one cabinet door. It reads the door's uuid and id from the "uuid" and "order_id" extras,
 * asks the presenter for the door's current data and fills the form in cabinetDoorNumInfo. confirm
 * checks that the four text fields are filled, turns the three radio groups into numbers and sends
 * them with the uuid and id through cabinetDoorNumEdit. When the presenter reports the save, the
 * activity sets result 27 and finishes, which CabinetDetailActivity takes as the signal to reload.
 */
package com.renlenix.flmshd.activity.stores.cabinet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.presenter.CabinetListPresenter;
import com.renlenix.flmshd.activity.stores.view.CabinetListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CabinetDetailModel;
import com.renlenix.flmshd.common.model.CabinetModel;
import com.renlenix.flmshd.common.model.DoorNumModel;
import com.renlenix.flmshd.utils.ToastUtil;

import java.util.List;

public class EditCabinetActivity extends AbsActivity<CabinetListPresenter> implements CabinetListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_uuid)
    TextView tvUuid;
    @BindView(R.id.edt_door_num)
    EditText edtDoorNum;
    @BindView(R.id.edt_cloth_num)
    EditText edtClothNum;
    @BindView(R.id.rdb_mini)
    RadioButton rdbMini;
    @BindView(R.id.rdb_center)
    RadioButton rdbCenter;
    @BindView(R.id.rdb_big)
    RadioButton rdbBig;
    @BindView(R.id.rgp_door)
    RadioGroup rgpDoor;
    @BindView(R.id.edt_column)
    EditText edtColumn;
    @BindView(R.id.edt_row)
    EditText edtRow;
    @BindView(R.id.rdb_empty)
    RadioButton rdbEmpty;
    @BindView(R.id.rdb_have)
    RadioButton rdbHave;
    @BindView(R.id.rgp_empty)
    RadioGroup rgpEmpty;
    @BindView(R.id.rdb_use)
    RadioButton rdbUse;
    @BindView(R.id.rdb_no_use)
    RadioButton rdbNoUse;
    @BindView(R.id.rgp_use)
    RadioGroup rgpUse;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Door type code, first set from the loaded data and then overwritten in confirm by the
     * checked button's position plus one.
     */
    private int door_type;
    /**
     * The checked button's position in rgpEmpty, counted from 0, or the loaded sale value if none
     * is checked.
     */
    private int sale;
    /**
     * The checked button's position in rgpUse plus one, or the loaded status if none is checked.
     */
    private int status;
    /**
     * Door id as text, taken from the "order_id" extra and sent back unchanged on save.
     */
    private String id;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_cabinet);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        // Needs id and uuid, so it runs after initData.
        getDoorNumInfo();
    }

    private void getDoorNumInfo() {
        mPresenter.cabinetDoorNumInfo(id, uuid);
    }

    private void initData() {
        tvTitle.setText("柜机详情");
        uuid = getIntent().getStringExtra("uuid");
        id = getIntent().getStringExtra("order_id");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CabinetListPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {

        // Each required field is checked in turn, and the first empty one stops the save with a
        // toast. Nothing is sent until all four are filled.
        String door_num = edtDoorNum.getText().toString();
        if (TextUtils.isEmpty(door_num)) {
            ToastUtil.showToast("请输入柜子编号");
            return;
        }

        String put_num = edtClothNum.getText().toString();
        if (TextUtils.isEmpty(put_num)) {
            ToastUtil.showToast("请输入放衣数量");
            return;
        }

        String column = edtColumn.getText().toString();
        if (TextUtils.isEmpty(column)) {
            ToastUtil.showToast("请输入板子的列");
            return;
        }

        String row = edtRow.getText().toString();
        if (TextUtils.isEmpty(row)) {
            ToastUtil.showToast("请输入板子的行");
            return;
        }

        // Every child of the group is cast to RadioButton, so any other child type would throw.
        // With none checked, door_type keeps its loaded value. Example: the second child checked
        // gives door_type 2.
        int typeNum = rgpDoor.getChildCount();
        for (int i = 0; i < typeNum; i++) {
            RadioButton status = (RadioButton) rgpDoor.getChildAt(i);
            if (status.isChecked()) {
                door_type = i + 1;
            }
        }

        int isSaleNum = rgpEmpty.getChildCount();
        for (int i = 0; i < isSaleNum; i++) {
            RadioButton status = (RadioButton) rgpEmpty.getChildAt(i);
            if (status.isChecked()) {
                // Unlike the other two groups, this one counts from 0, which matches the 0 and 1
                // checked in cabinetDoorNumInfo.
                sale = i;
            }
        }

        int statusNum = rgpUse.getChildCount();
        for (int i = 0; i < statusNum; i++) {
            RadioButton status = (RadioButton) rgpUse.getChildAt(i);
            if (status.isChecked()) {
                this.status = i + 1;
            }
        }

        // The arguments go in the order id, uuid, type, door number, sale, status, row, column.
        // Row and column come from edtRow and edtColumn, which were filled from getDoor and
        // getAddr.
        mPresenter.cabinetDoorNumEdit(id, uuid, door_type + "",
                door_num, sale + "", this.status + "", row, column);
    }

    @Override
    public void cabinetList(List<CabinetModel> list) {

    }

    @Override
    public void cabinetInfo(CabinetDetailModel model) {

    }

    @Override
    public void openCabinet(List<String> list) {

    }

    @Override
    public void cabinetDoorNumInfo(DoorNumModel model) {
        if (model != null) {
            tvName.setText(model.getDoorname());
            tvUuid.setText(model.getUuid());
            // Appending "" turns each value into text for the fields.
            edtDoorNum.setText(model.getDoor_num()+"");
            edtClothNum.setText(model.getPut_num()+"");
            // A door_type outside 1 to 3 checks no button, but the field still keeps that value
            // for confirm.
            if (model.getDoor_type() == 1){
                rdbMini.setChecked(true);
            }else if (model.getDoor_type() == 2){
                rdbCenter.setChecked(true);
            }else if (model.getDoor_type() == 3){
                rdbBig.setChecked(true);
            }
            door_type = model.getDoor_type();
            edtColumn.setText(model.getAddr()+"");
            edtRow.setText(model.getDoor()+"");
            // The same holds for sale and status: a value that matches no button checks nothing
            // but is still kept in its field.
            if (model.getSale() == 0){
                rdbEmpty.setChecked(true);
            }else if (model.getSale()==1){
                rdbHave.setChecked(true);
            }
            sale = model.getSale();
            if (model.getStatus() == 1){
                rdbUse.setChecked(true);
            }else if (model.getStatus() == 2){
                rdbNoUse.setChecked(true);
            }
            status = model.getStatus();
        }
    }

    @Override
    public void cabinetDoorNumEdit(List<String> list) {
        // Result 27 tells CabinetDetailActivity, which starts this screen with request 26, to
        // reload its doors.
        setResult(27);
        finish();
    }

    @Override
    public void onNetError() {

    }
}
