/*
 * Shows one customer's reservation, loaded by the order id from the launching intent through
 * PersonalHomePresenter.userPrivateInfo. The userPrivateInfo callback fills the text views and
 * records the reservation status. Only when that status is 1 can the user pick a measuring time
 * with a year-month-day-hour picker and submit it. Submitting calls checkVolumeTime on the
 * presenter, and its callback sets result code 37 and closes the screen.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.presenter.PersonalHomePresenter;
import com.renlenix.flmshd.activity.platform.view.PersonalHomeView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PersonalHomeModel;
import com.renlenix.flmshd.common.model.PersonalReserveModel;
import com.renlenix.flmshd.common.model.UserPrivateInfoModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @ClassName: ReserveInfoActivity
 * @Description: 用户预约详情
 */
public class ReserveInfoActivity extends AbsActivity<PersonalHomePresenter> implements PersonalHomeView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_bus_name)
    TextView tvBusName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_creat_time)
    TextView tvCreatTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_clothes)
    TextView tvClothes;
    @BindView(R.id.tv_clothes_attr)
    TextView tvClothesAttr;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_measuring_time)
    TextView tvMeasuringTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * The order id from the intent, used both to load the reservation and to submit the measuring
     * time.
     */
    private String id;
    private String phone;
    /**
     * Copied from the loaded model. It stays 0 until data arrives, so the time picker remains
     * locked until a reservation with status 1 has loaded.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_info);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        getData();
    }

    private void initData() {
        tvTitle.setText("顾客预约信息");
        id = getIntent().getStringExtra("order_id");
    }

    private void getData() {
        mPresenter.userPrivateInfo(id);
    }

    @Override
    public void setPresenter() {
        mPresenter = new PersonalHomePresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void userPrivateInfo(UserPrivateInfoModel bean) {
        tvUserName.setText(bean.getName());
        tvUserPhone.setText(bean.getTel());
        phone = bean.getTel();
        // Private type 1 shows online booking and 2 shows in-store booking; any other value blanks
        // and hides the row.
        if (bean.getPrivate_type() == 1) {
            tvWay.setText("预约方式：在线预约");
        } else if (bean.getPrivate_type() == 2) {
            tvWay.setText("预约方式：门店预约");
        } else {
            tvWay.setText("");
            tvWay.setVisibility(View.GONE);
        }

        // Type "1" shows a personal booking and "2" an enterprise booking; any other value blanks
        // and hides the row.
        String type = bean.getType();
        if (type.equals("1")) {
            tvUnit.setText("预约单位：个人预约");
        } else if (type.equals("2")) {
            tvUnit.setText("预约单位：企业预约");
        } else {
            tvUnit.setText("");
            tvUnit.setVisibility(View.GONE);
        }

        // The business-name row is made visible only for clothes type "2"; for other types its
        // visibility is not changed here.
        if (bean.getClothes_type().equals("2")) {
            tvBusName.setText("门店昵称：" + bean.getBus_name());
            tvBusName.setVisibility(View.VISIBLE);
        }

        tvCreatTime.setText("下单时间：" + bean.getCreate_time());
        tvAddress.setText("预约地址：" + bean.getAddress());

        // The goods and specification rows are shown only when their text is non-empty; otherwise
        // their visibility is not changed here.
        if (!TextUtils.isEmpty(bean.getGoods_name())) {
            tvClothes.setVisibility(View.VISIBLE);
            tvClothes.setText("定制衣物：" + bean.getGoods_name());
        }
        if (!TextUtils.isEmpty(bean.getAttr_name())) {
            tvClothesAttr.setVisibility(View.VISIBLE);
            tvClothesAttr.setText("衣物规格：" + bean.getAttr_name());
        }

        if (!TextUtils.isEmpty(bean.getQuantity())) {
            tvNum.setText("定制数量：" + bean.getQuantity());
        }
        // The remark label is always written, so an empty description leaves only the label.
        if (!TextUtils.isEmpty(bean.getDesc())) {
            tvRemark.setText("备  注:" + bean.getDesc());
        } else {
            tvRemark.setText("备  注:");
        }
        status = bean.getStatus();
        // For any status other than 1 the stored measuring time is shown read-only. Status 1 shows
        // a hint and the confirm button so a time can be chosen.
        if (bean.getStatus() != 1) {
            tvMeasuringTime.setText(bean.getVolume_time());
        } else {
            tvMeasuringTime.setHint("选择与顾客约定的量体时间");
            tvConfirm.setVisibility(View.VISIBLE);
        }

    }


    @OnClick({R.id.iv_back, R.id.ll_call, R.id.ll_measuring_time, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_call:
                // Reads the number shown on screen rather than the phone field, and skips the call
                // when it is empty.
                String phone = tvUserPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    Utils.callPhone(phone, ReserveInfoActivity.this);
                }
                break;
            case R.id.ll_measuring_time:
                // The picker opens only for status 1, matching the confirm button shown in
                // userPrivateInfo.
                if (status == 1) {
                    selectTime();
                }
                break;
            case R.id.tv_confirm:
                // The hint does not count as text, so submitting before a time is picked shows a
                // toast instead of calling the presenter.
                if (TextUtils.isEmpty(tvMeasuringTime.getText().toString())) {
                    ToastUtil.showToast("请选择与顾客约定的量体时间");
                    return;
                }
                mPresenter.checkVolumeTime(id, tvMeasuringTime.getText().toString());
                break;
        }
    }

    @Override
    public void checkVolumeTime(List<String> bean) {
        // Result code 37 tells the calling screen that the measuring time was saved.
        setResult(37);
        finish();
    }

    public void selectTime() {
        // The type flags enable year, month, day and hour and disable minute and second. The
        // chosen date is formatted with TimeUtil.YMDH into tvMeasuringTime, and that text is the
        // exact string later sent to checkVolumeTime.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat(TimeUtil.YMDH);
                String dd = format.format(date);
                tvMeasuringTime.setText(dd);
            }
        })
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", null, null)
                .build();
        pvCustomTime.show();
    }

    @Override
    public void adminHome(PersonalHomeModel bean) {

    }

    @Override
    public void userPrivateReserve(PersonalReserveModel bean) {

    }

}
