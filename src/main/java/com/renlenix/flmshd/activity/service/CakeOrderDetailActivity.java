/*
 * Shows the detail screen for one cake order. It reads the order number, service type and a tip
 * flag from the launching intent, asks the presenter for the order, and renders the reply in
 * myOrderInfo. The presenter calls back into myOrderInfo with the detail model and into
 * cancelOrders after a cancel request. Both that callback and a matching activity result post the
 * same order event and close the screen. The back arrow and system back both go through
 * goMainActivity, so a screen opened with tip "1" can start MainActivity when isExistMainActivity
 * reports none.
 */
package com.renlenix.flmshd.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.service.adapter.CakeDetailBusinessAdapter;
import com.renlenix.flmshd.activity.service.presenter.CakeOrderDetailPresenter;
import com.renlenix.flmshd.activity.service.view.CakeOrderDetailView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CakeOrderDetailActivity extends AbsActivity<CakeOrderDetailPresenter> implements CakeOrderDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_stores_address)
    TextView tvStoresAddress;
    @BindView(R.id.ll_stores_address)
    LinearLayout llStoresAddress;
    @BindView(R.id.rcy_cake_detail)
    RecyclerView rcyCakeDetail;
    @BindView(R.id.tv_distribution_money)
    TextView tvDistributionMoney;
    @BindView(R.id.tv_table_money)
    TextView tvTableMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_get_address)
    TextView tvGetAddress;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_table_num)
    TextView tvTableNum;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_evaluate_finish)
    TextView tvEvaluateFinish;
    @BindView(R.id.tv_status_description)
    TextView tvStatusDescription;
    @BindView(R.id.tv_distribution_pay)
    TextView tvDistributionPay;
    @BindView(R.id.ll_distribution_pay)
    LinearLayout llDistributionPay;
    private Intent intent;
    /**
     * Order number from the intent extra; it is sent with both the detail request and the cancel
     * request.
     */
    private String order_on;
    private String service_type;
    private CakeDetailBusinessAdapter businessAdapter;
    /**
     * Intent extra read by goMainActivity; only the exact value "1" has any effect there.
     */
    private String tip;
    /**
     * Shop phone taken from the detail reply; it stays null until a reply carries a non-empty
     * business tel.
     */
    private String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cake_order_detail);
        // Views must be bound before initData sets the title and initAdapter wires the list. The
        // adapter must exist before getData, because the reply handler writes into it.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    /**
     * Requests the order detail with the extras read in initData; the result comes back through
     * myOrderInfo.
     */
    private void getData() {
        mPresenter.myOrderInfo(order_on, service_type);
    }

    private void initAdapter() {
        businessAdapter = new CakeDetailBusinessAdapter();
        rcyCakeDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyCakeDetail.setAdapter(businessAdapter);

    }

    /**
     * getStringExtra returns null for a missing extra, and getData passes such nulls on as they
     * are.
     */
    private void initData() {
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        tip = getIntent().getStringExtra("tip");


    }

    /**
     * The call row dials whatever tel was last set by myOrderInfo.
     */
    @OnClick({R.id.iv_back, R.id.tv_go_pay, R.id.tv_cancel_order, R.id.tv_again, R.id.tv_evaluate,
            R.id.tv_evaluate_finish, R.id.ll_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_call:
                Utils.callPhone(tel, CakeOrderDetailActivity.this);
                break;
            case R.id.iv_back:
                // Starts the main screen first when the tip rule applies, then closes this one.
                goMainActivity();
                finish();
                break;
            case R.id.tv_cancel_order:
                // Cancelling goes through a confirmation dialog rather than straight to the
                // presenter.
                cancelDialog();
                break;
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new CakeOrderDetailPresenter(this, provider);
    }

    /**
     * Fills every section from one detail reply. The order info block is read without a null
     * check, so the reply must carry it; the item list and business block are optional.
     */
    @Override
    public void myOrderInfo(LaundryDetailModel laundryDetailModel) {
        List<LaundryDetailModel.OrderDetailBean> order_detail = laundryDetailModel.getOrder_detail();
        // A null or empty item list leaves the adapter's current data in place.
        if (order_detail != null && order_detail.size() != 0) {
            businessAdapter.setNewData(order_detail);

        }
        LaundryDetailModel.OrderInfoBean order_info = laundryDetailModel.getOrder_info();
        // The status title depends on is_pay and order_status together. Any pair not matched
        // below, such as is_pay 0 with status 2, or an is_pay other than 0 or 1, keeps the
        // layout's own text and visibilities.
        int order_status = order_info.getOrder_status();
        int distribution_type = order_info.getDistribution_type();
        if (order_info.getIs_pay() == 0) {//未支付

            if (order_status == 1) {//订单未支付

                llStatus.setVisibility(View.GONE);//                订单状态不显示
                tvGoPay.setVisibility(View.GONE);//                去支付不显示
                tvCancelOrder.setVisibility(View.GONE);//                取消订单不显示
                tvStatus.setText("订单未支付");
                tvStatusDescription.setText("请尽快支付，以免影响到您的配送时间");
            } else if (order_status == 9) {//订单已取消

                tvStatus.setText("订单已取消");
                tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                // Status 9 is always at least 4, so this branch always hides the status bar and
                // the reorder button.
                if (order_status >= 4) {
                    llStatus.setVisibility(View.GONE);//                订单状态不显示
                    tvAgain.setVisibility(View.GONE);//                再来一单不显示
                }
            }
        } else if (order_info.getIs_pay() == 1) {//支付

            if (order_status == 1) {//用户已下单

                tvStatus.setText("等待商家接单");
                tvStatusDescription.setText("请耐心等待，会在指定时间送货上门");
            } else if (order_status == 2) {//商家备货中

                tvStatus.setText("商家备货中");
                tvStatusDescription.setText("请耐心等待，会在指定时间送货上门");
            } else if (order_status == 3) {//配送或待取货

                // For status 3 the title follows the distribution type: 1 is delivery and 2 is
                // pickup. Any other type leaves the title unchanged.
                if (distribution_type == 1) {
                    tvStatus.setText("商家送货中...");
                    tvStatus.setTextColor(getResources().getColor(R.color.blue));
                    tvStatusDescription.setText("商家正在送货中，请您保持手机畅通");

                } else if (distribution_type == 2) {
                    tvStatus.setText("待取货");
                    tvStatus.setTextColor(getResources().getColor(R.color.blue));
                    tvStatusDescription.setText("商家已完成制作，请及时上门取货");

                }
            } else if (order_status == 11) {//订单退款中

                tvStatus.setText("订单退款中");
                tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                llStatus.setVisibility(View.GONE);//                订单状态不显示
                tvAgain.setVisibility(View.GONE);//                再来一单不显示
            } else if (order_status == 12) {//订单已退款

                tvStatus.setText("订单已退款");
                tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                llStatus.setVisibility(View.GONE);//                订单状态不显示
                tvAgain.setVisibility(View.GONE);//                再来一单不显示
            } else if (order_status >= 4 && order_status <= 6) {//订单已完成

                tvStatus.setText("订单已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.blue));
                tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                if (order_status >= 4) {
                    llStatus.setVisibility(View.GONE);//                订单状态不显示
                    tvAgain.setVisibility(View.GONE);//                再来一单不显示
                }
                if (order_status == 4) {
                    llStatus.setVisibility(View.GONE);//                订单状态不显示
                    tvEvaluate.setVisibility(View.GONE);//                评价不显示
                }
                if (order_status == 5) {
                    llStatus.setVisibility(View.GONE);//                订单状态不显示
                    tvEvaluateFinish.setVisibility(View.GONE);//                已评价不显示
                }

            }
        }


        // Distribution and tableware amounts get a ￥ prefix here, while amount_price is shown
        // exactly as the model returns it.
        tvDistributionMoney.setText("￥" + order_info.getDistribution_type_money());
        tvTableMoney.setText("￥" + order_info.getTableware_money());
        tvPayMoney.setText(order_info.getAmount_price());

        tvOrderOn.setText(order_info.getOrder_on());
        tvPhone.setText(order_info.getPhone());
        tvPayTime.setText(TextUtils.isEmpty(order_info.getPay_time()) ? "未付款" : order_info.getPay_time());
        tvOrderTime.setText(order_info.getService_begin_time());
        // Example: tableware_num 0 shows 无需加购, and 2 shows 2套.
        tvTableNum.setText(order_info.getTableware_num() == 0 ? "无需加购" : order_info.getTableware_num() + "套");
        tvMark.setText(TextUtils.isEmpty(order_info.getRemark()) ? "无" : order_info.getRemark());
        // Pickup (type 2) reveals the store address and the distribution row, and delivery (type
        // 1) reveals the delivery block. Any other type reveals neither, so both stay as the
        // layout sets them.
        if (distribution_type == 2) {
            llStoresAddress.setVisibility(View.VISIBLE);
            tvStoresAddress.setText(order_info.getAddress());
            llDistributionPay.setVisibility(View.VISIBLE);
            tvDistributionPay.setText(order_info.getDistribution_type_name());
        }
        if (distribution_type == 1) {
            llAddress.setVisibility(View.VISIBLE);
            tvTime.setText(order_info.getService_begin_time());
            // Consignee name and phone are joined with no separator, and the address follows on a
            // new line.
            tvGetAddress.setText(order_info.getConsignee_name() + order_info.getPhone() + "\n" + order_info.getAddress());
            tvServiceType.setText(order_info.getDistribution_type_name());
        }

        LaundryDetailModel.BusinessBean business = laundryDetailModel.getBusiness();

        // tel is only replaced by a non-empty value, so a reply with an empty tel keeps the
        // previous number.
        if (business != null) {
            if (!TextUtils.isEmpty(business.getTel())) {
                tel = business.getTel();

            }

        }


    }

    /**
     * Reached when the presenter reports the cancel; the order numbers are not read. EventBus
     * subscribers for MyOrder receive code 112 before this screen closes.
     */
    @Override
    public void cancelOrders(List<String> orderNums) {
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 19 with result 20 is handled like a completed cancel: the same event is posted
        // and the screen closes. super is called in every case.
        if (requestCode == 19 && resultCode == 20) {
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the confirmation dialog from dailog_comment and sets its question text. Its two
     * buttons only dismiss it or send the cancel request.
     */
    private void cancelDialog() {
        final DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View commentR = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView content = commentR.findViewById(R.id.tv_content);
        TextView cancel = commentR.findViewById(R.id.tv_cancel);
        TextView confirm = commentR.findViewById(R.id.tv_confirm);
        content.setText("您确定要取消该订单?");
        cancelDialog.setContentView(commentR);
        cancelDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only issues the request. The screen closes later in cancelOrders,
                // once the presenter reports back.
                mPresenter.cancelOrders(order_on);
                cancelDialog.dismiss();


            }
        });
    }

    /**
     * Starts MainActivity only when tip is exactly "1" and isExistMainActivity reports no
     * instance. In every other case the caller just closes this screen.
     */
    public void goMainActivity() {
        if (!TextUtils.isEmpty(tip)) {
            if (tip.equals("1")) {


                if (!isExistMainActivity(MainActivity.class)) {
                    Intent intent = new Intent(CakeOrderDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * System back follows the same tip rule as the back arrow before the default handling finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        goMainActivity();
        super.onBackPressed();

    }
}
