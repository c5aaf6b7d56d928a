/*
 * Shows one coupon, found by the user_code passed in the Intent, and lets the merchant redeem it.
 * onCreate binds views, builds the presenter, reads the extras and then asks the presenter for the
 * coupon info. The presenter answers through getCouponInfoFromCode, which fills the labels.
 * Tapping the start button sends couponCheck with the same code, and the couponCheck callback
 * opens BusinessListActivity for the stored bid and closes this screen.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.presenter.CouponDetailPresenter;
import com.renlenix.flmshd.activity.stores.view.CouponDetailView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CouponModels;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.TimeUtil;

public class CouponDetailActivity extends AbsActivity<CouponDetailPresenter> implements CouponDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_get_user)
    TextView tvGetUser;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_order_start_time)
    TextView tvOrderStartTime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_get_use)
    TextView tvGetUse;

    private String user_code;
    private String bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        // The presenter must exist before getData runs, and initData must come first so user_code
        // is read from the Intent before the request that uses it.
        setPresenter();
        initData();
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CouponDetailPresenter(this, provider);
    }

    private void getData() {
        mPresenter.getCouponInfoFromCode(user_code);
    }

    private void initData() {
        tvTitle.setText("订单详情");
        user_code = getIntent().getStringExtra("user_code");
        bid = getIntent().getStringExtra("bid");
        LogUtil.e("----USER_CODE-------" + user_code);
        LogUtil.e("----bid-------" + bid);

    }

    @OnClick({R.id.iv_back, R.id.tv_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start:
                mPresenter.couponCheck(user_code);
                break;
        }
    }

    @Override
    public void getCouponInfoFromCode(CouponModels m) {
        tvPrice.setText("￥" + m.getGoods_info().getGoods_price());
        tvContent.setText(m.getGoods_info().getTitle());
        tvServiceType.setText("服务类型：" + m.getService_type());
        tvEndTime.setText("到期时间：" + m.getEnd_day());
        tvGetUser.setText("顾客姓名：" + m.getNickname());
        tvCall.setText("顾客电话：" + m.getPhone());
        // The start time is the device's current time when the info arrives. It is not a value
        // from the coupon model.
        tvOrderStartTime.setText("开始时间：" + TimeUtil.getDateFormat(TimeUtil.getCurrentLong(), TimeUtil.ALL));
        // The used and unused counts come straight from ornumber and stnumber; for example 2 and 3
        // read as 已使用：2张，未使用：3张.
        tvGetUse.setText("已使用：" + m.getOrnumber() + "张，未使用：" + m.getStnumber() + "张");
    }

    @Override
    public void couponCheck(CouponModels m) {
        // The returned model is not read. A completed check jumps to the business list, passing
        // bid through and setting both time and status to "1", and finish removes this screen from
        // the back stack.
        Intent intent = new Intent(this, BusinessListActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("time", "1");
        intent.putExtra("status", "1");
        startActivity(intent);
        finish();
    }
}
