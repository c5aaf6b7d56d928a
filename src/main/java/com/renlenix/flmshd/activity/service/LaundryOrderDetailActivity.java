/*
 * Shows the details of one laundry order. onCreate binds the views, builds the presenter, reads
 * the order keys and flags from the launching Intent, prepares two lists, then asks the presenter
 * for the order. The presenter answers through myOrderInfo, which fills the business header, the
 * money and time rows, the item and washing-status lists and the action log. Rows for optional
 * values keep their layout state unless the model supplies a value. tel, taken from the business
 * data, is the number the call button dials, and tip decides whether leaving this screen opens
 * MainActivity.
 */
package com.renlenix.flmshd.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.service.adapter.LaundryDetailBusinessAdapter;
import com.renlenix.flmshd.activity.service.adapter.LaundryDetailStatusAdapter;
import com.renlenix.flmshd.activity.service.presenter.LaundryOrderDetailPresenter;
import com.renlenix.flmshd.activity.service.view.LaundryOrderDetailView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

import java.util.List;

public class LaundryOrderDetailActivity extends AbsActivity<LaundryOrderDetailPresenter> implements LaundryOrderDetailView {

    @BindView(R.id.adapter_iv_head)
    ImageView adapterIvHead;
    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    @BindView(R.id.adapter_tv_time)
    TextView adapterTvTime;
    @BindView(R.id.adapter_tv_position)
    TextView adapterTvPosition;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_coupon_pay_money)
    TextView tvCouponPayMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_order_log)
    LinearLayout llOrderLog;
    @BindView(R.id.rcy_factory)
    RecyclerView rcyFactory;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    @BindView(R.id.ll_back_time)
    LinearLayout llBackTime;
    @BindView(R.id.tv_take_time)
    TextView tvTakeTime;
    @BindView(R.id.ll_take_time)
    LinearLayout llTakeTime;
    @BindView(R.id.ll_factory)
    LinearLayout llFactory;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private Intent intent;
    private LaundryDetailBusinessAdapter businessAdapter;
    private LaundryDetailStatusAdapter statusAdapter;
    /**
     * order_on and service_type are the two keys the presenter uses to fetch this order.
     */
    private String order_on;
    private String service_type;
    /**
     * Status code from the Intent: "1" and "8" show a status label, and "0" skips the pay-button
     * check in myOrderInfo.
     */
    private String current_type;
    /**
     * When "1", leaving this screen starts MainActivity unless one already exists.
     */
    private String tip;
    /**
     * Stays null until myOrderInfo receives business data.
     */
    private String tel;

    /**
     * Order matters: the bind must come before initData, which writes to tvTitle and tvStatus. The
     * presenter and both adapters must exist before getDetail, because the reply lands in
     * myOrderInfo, which uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laundry_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getDetail();
    }

    private void getDetail() {
        // The result comes back through myOrderInfo.
        mPresenter.myOrderInfo(order_on, service_type);
    }

    private void initAdapter() {
        businessAdapter = new LaundryDetailBusinessAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);

        statusAdapter = new LaundryDetailStatusAdapter();
        rcyFactory.setLayoutManager(new LinearLayoutManager(this));
        rcyFactory.setAdapter(statusAdapter);
    }

    /**
     * current_type must be present in the Intent, because equals is called on it here and again in
     * myOrderInfo.
     */
    private void initData() {
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        current_type = getIntent().getStringExtra("current_type");
        tip = getIntent().getStringExtra("tip");

        // Only the codes "1" and "8" make the status label visible; any other code leaves it as
        // the layout set it.
        if (current_type.equals("1")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("待分拣");
        } else if (current_type.equals("8")) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("分拣中");
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new LaundryOrderDetailPresenter(this, provider);
    }

    /**
     * On back, goMainActivity runs before finish, so the main screen is started while this one
     * closes.
     */
    @OnClick({R.id.tv_call, R.id.tv_pay, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goMainActivity();
                finish();
                break;
            case R.id.tv_call:
                Utils.callPhone(tel, this);
                break;
        }
    }

    /**
     * Each part of the model (business, order info, item list, action list) is null-checked on its
     * own, so a missing part leaves only its views untouched.
     */
    @Override
    public void myOrderInfo(LaundryDetailModel model) {
        LaundryDetailModel.BusinessBean business = model.getBusiness();
        if (business != null) {
            GlideUtil.loadRoundImage(this, business.getLogo(), R.drawable.error_img, adapterIvHead);
            adapterTvTitle.setText(business.getName());
            adapterTvTime.setText(business.getBusiness_hours());
            adapterTvPosition.setText(business.getAddress());
            tel = business.getTel();
        }

        LaundryDetailModel.OrderInfoBean order_info = model.getOrder_info();
        if (order_info != null) {
            // The pay button is hidden only when the status is not "0", the order is unpaid
            // (is_pay 0) and the amount is a real number above 0. For example, an unpaid "25.5"
            // hides it, and the "等待确价" placeholder keeps it. The placeholder test comes first, so
            // the placeholder is never parsed.
            if (!current_type.equals("0")) {
                if (order_info.getIs_pay() == 0) {
                    if (!order_info.getAmount_price().equals("等待确价") && Double.valueOf(order_info.getAmount_price())>0) {
                        tvPay.setVisibility(View.GONE);
                    }
                }
            }

            tvNum.setText("" + order_info.getAll_clothes_num());
            tvAllMoney.setText("￥" + order_info.getAmount_price());
            // card_type 0 means no card or coupon was used, so the card row stays hidden; the
            // values 1, 2 and 3 each pick a label.
            if (order_info.getCard_type() != 0) {
                llCard.setVisibility(View.VISIBLE);
                if (order_info.getCard_type() == 1) {
                    tvCard.setText("卡券支付");
                } else if (order_info.getCard_type() == 2) {
                    tvCard.setText("代金券支付");
                } else if (order_info.getCard_type() == 3) {
                    tvCard.setText("服币支付");
                }

                if (!order_info.getAmount_price().equals("等待确价")) {
                    // The card-covered amount is the total minus order_price, with an empty
                    // order_price counted as 0. For example, 30 - 12.5 gives 17.5. It is skipped
                    // while the total is still the placeholder.
                    tvCouponPayMoney.setText("￥" + StrUtil.toDoubleFloat(Double.valueOf(order_info.getAmount_price()) - (TextUtils.isEmpty(order_info.getOrder_price()) ? 0 : Double.valueOf(order_info.getOrder_price()))));
                }
            }
            // The optional rows below are shown only when their value is non-empty.
            if (!TextUtils.isEmpty(order_info.getOrder_price())) {
                llPayMoney.setVisibility(View.VISIBLE);
                tvPayMoney.setText("￥" + order_info.getOrder_price());
            }
            tvOrderOn.setText(order_info.getOrder_on());
            tvOrderTime.setText(order_info.getCreate_time());
            if (!TextUtils.isEmpty(order_info.getPay_type_name())) {
                llPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(order_info.getPay_type_name());
            }

            if (!TextUtils.isEmpty(order_info.getPay_time())) {
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText(order_info.getPay_time());
            }

            if (!TextUtils.isEmpty(order_info.getSend_time())) {
                llBackTime.setVisibility(View.VISIBLE);
                tvBackTime.setText(order_info.getSend_time());
            }
            if (!TextUtils.isEmpty(order_info.getTake_time())) {
                llTakeTime.setVisibility(View.VISIBLE);
                tvTakeTime.setText(order_info.getTake_time());
            }
        }

        List<LaundryDetailModel.OrderDetailBean> order_detail = model.getOrder_detail();
        // The item list always gets every item. The status list is shown only if at least one item
        // has wash info; it then receives the whole list once, and the loop stops at that first
        // match.
        if (order_detail != null && order_detail.size() != 0) {
            businessAdapter.setNewData(order_detail);

            for (int i = 0; i < order_detail.size(); i++) {
                List<LaundryDetailModel.OrderDetailBean.WashInfoBean> wash_info = order_detail.get(i).getWash_info();
                if (wash_info != null && wash_info.size() > 0) {
                    statusAdapter.setNewData(order_detail);

                    llFactory.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        List<LaundryDetailModel.OrderActionBean> order_action = model.getOrder_action();
        if (order_action != null && order_action.size() != 0) {
            addAcView(order_action);
        }
    }

    private void addAcView(List<LaundryDetailModel.OrderActionBean> orderAction) {
        // Clearing first keeps a repeated response from stacking duplicate log rows.
        llOrderLog.removeAllViews();
        for (int i = 0; i < orderAction.size(); i++) {
            // The row is inflated without a parent and attached by addView below.
            View acView = LayoutInflater.from(this).inflate(R.layout.item_laundry, null);
            TextView tv_time = acView.findViewById(R.id.tv_time);
            TextView tv_status = acView.findViewById(R.id.tv_status);
            // create_time is in seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic, so a value like 1,600,000,000 does not overflow int.
            tv_time.setText(TimeUtil.getDateFormat(orderAction.get(i).getCreate_time() * 1000L, TimeUtil.ALL));
            tv_status.setText(orderAction.get(i).getAction_note());
            llOrderLog.addView(acView);
        }
    }

    public void goMainActivity() {
        // MainActivity is started only when tip is "1" and isExistMainActivity finds none, so no
        // second main screen is stacked.
        if (!TextUtils.isEmpty(tip) && tip.equals("1") && !isExistMainActivity(MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before the default back handling so the new activity starts before this one
        // finishes.
        goMainActivity();
        super.onBackPressed();
    }
}
