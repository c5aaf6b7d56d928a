/*
 * Shows one cabinet door's goods and lets the user open the door, pick other goods and restock it.
 * onCreate reads the three extras and asks the presenter for the door detail, whose answer fills
 * the goods views. A goods swap arriving in onActivityResult updates good_id and the same views,
 * and the expiry picker fills expire_time. Restock sends uuid, door_num_id, the current good_id
 * and expire_time, and only its success closes the screen.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.presenter.CupboardPresenter;
import com.renlenix.flmshd.activity.stores.view.CupboardView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.base.IntentContans;
import com.renlenix.flmshd.common.model.ChangeListModel;
import com.renlenix.flmshd.common.model.ChangeTypeModel;
import com.renlenix.flmshd.common.model.CupboardDetailModel;
import com.renlenix.flmshd.common.model.CupboardModel;
import com.renlenix.flmshd.common.model.cabinetListModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * An opened cabinet door ("uuid", "door_num_id", "good_id" from CabinetsFragment): its goods, which
 * can be swapped through ChangeGoodsActivity, and a restock with an expiry date. A restock returns
 * RESULT_OK so the cabinet screen reloads its doors.
 */
public class CupboardDetailActivity extends AbsActivity<CupboardPresenter> implements CupboardView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_expire_time)
    TextView tvExpireTime;
    /**
     * uuid and door_num_id name the door in every presenter call; good_id starts as the extra and
     * is the goods a restock sends.
     */
    private String uuid;
    private String door_num_id;
    private String good_id;
    /**
     * The last second of the picked expiry day, in seconds; empty until a day is picked.
     */
    private String expire_time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupboard_detail);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("柜门详情");
        uuid = getIntent().getStringExtra("uuid");
        door_num_id = getIntent().getStringExtra("door_num_id");
        good_id = getIntent().getStringExtra("good_id");
        // setPresenter must have run first because this call goes through mPresenter.
        mPresenter.doorDetail(uuid, door_num_id);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CupboardPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_expire_time, R.id.tv_change, R.id.tv_open, R.id.tv_restock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_expire_time:
                selectTime();
                break;
            case R.id.tv_change:
                startActivityForResult(new Intent(this, ChangeGoodsActivity.class), IntentContans.REQUEST_CHANGE);
                break;
            case R.id.tv_open:
                mPresenter.openDoor(uuid, door_num_id);
                break;
            case R.id.tv_restock:
                // Restock is refused until a day has been picked; good_id is sent as it stands,
                // whether it came from the extra or from a swap.
                if (TextUtils.isEmpty(expire_time)) {
                    ToastUtil.showToast("请选择过期时间");
                    return;
                }
                mPresenter.restock(uuid, door_num_id, good_id, expire_time);
                break;
        }
    }

    private void selectTime() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formatting to YMD and parsing back drops the time of day the picker returns,
                // leaving the start of the picked day in milliseconds.
                String dateStr = new SimpleDateFormat(TimeUtil.YMD).format(date);
                tvExpireTime.setText(dateStr);
                // Adds 86,399,999 ms, one day less one millisecond, to reach the day's final
                // millisecond; dividing by 1000 then truncates to its last second, so a day
                // starting at S seconds gives S + 86,399.
                long end = TimeUtil.getStringToDate(dateStr, TimeUtil.YMD) + 24 * 60 * 60 * 1000 - 1;
                expire_time = end / 1000 + "";
            }
        }).build().show();
    }

    private void showGoods(String img, String title, String price) {
        // Shared by the door detail and a goods swap so both render the same way, with the price
        // prefixed by ￥.
        GlideUtil.loadRoundImage(this, img, R.drawable.error_img, ivGoods);
        tvGoodsName.setText(title);
        tvGoodsPrice.setText("￥" + price);
    }

    /**
     * ChangeGoodsActivity answers 45 with the picked goods under "data"; it replaces the goods
     * that the next restock sends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so data is not read and the current
        // goods stay.
        if (requestCode == IntentContans.REQUEST_CHANGE && resultCode == IntentContans.RESULT_CHANGE) {
            ChangeListModel.DataBean goods = (ChangeListModel.DataBean) data.getSerializableExtra("data");
            // Nothing is sent to the presenter here; the new id reaches it only with the next
            // restock.
            good_id = goods.getId() + "";
            showGoods(goods.getGoods_img(), goods.getTitle(), goods.getGoods_price());
        }
    }

    @Override
    public void doorDetail(CupboardDetailModel data) {
        // Only the displayed goods come from the detail; good_id keeps the value from the intent
        // extra.
        CupboardDetailModel.GoodsInfoBean goods = data.getGoods_info();
        showGoods(goods.getGoods_img(), goods.getTitle(), goods.getGoods_price());
    }

    @Override
    public void restock(List data) {
        // RESULT_OK is what tells the caller to reload its doors; openDoor's answer leaves this
        // screen open.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openDoor(List data) {

    }

    @Override
    public void doorList(cabinetListModel data) {

    }

    @Override
    public void goodsList(ChangeListModel data) {

    }

    @Override
    public void goodsType(List<ChangeTypeModel> data) {

    }

    @Override
    public void cabinetAdmin(CupboardModel data) {

    }

    /**
     * A failed request changes nothing on screen, and the picked day and goods stay set so restock
     * can be tapped again.
     */
    @Override
    public void onNetError() {

    }
}
