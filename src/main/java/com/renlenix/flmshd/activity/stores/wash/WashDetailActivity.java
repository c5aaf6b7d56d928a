/*
 * Shows the details of one order, identified by the "order_on" string extra of the launching
 * intent. onCreate binds the views, creates a WashingPresenter, reads the order number, attaches
 * two list adapters and then asks the presenter for the order. The presenter answers through the
 * WashingView callback agentOrderInfo, which fills the text rows, reveals optional rows, feeds
 * both lists and rebuilds the action log. The other WashingView callbacks have empty bodies here.
 */
package com.renlenix.flmshd.activity.stores.wash;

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
import com.renlenix.flmshd.activity.stores.adapter.WashDetailBusinessAdapter;
import com.renlenix.flmshd.activity.stores.adapter.WashDetailStatusAdapter;
import com.renlenix.flmshd.activity.stores.presenter.WashingPresenter;
import com.renlenix.flmshd.activity.stores.view.WashingView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.AgentOrderInfoModel;
import com.renlenix.flmshd.common.model.AgentPriceModel;
import com.renlenix.flmshd.common.model.OrderEmptyModel;
import com.renlenix.flmshd.common.model.WashOrderModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;

import java.util.List;

public class WashDetailActivity extends AbsActivity<WashingPresenter> implements WashingView {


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

    /**
     * Created in initAdapter; agentOrderInfo gives it the order detail list.
     */
    private WashDetailBusinessAdapter businessAdapter;
    /**
     * Created in initAdapter; agentOrderInfo fills it only when some detail item has wash info.
     */
    private WashDetailStatusAdapter statusAdapter;
    private Intent intent;
    /**
     * The order number from the intent, or null when the extra is absent; getDetail sends it to
     * the presenter unchanged.
     */
    private String order_on;
    private String service_type;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_order_log)
    TextView tvOrderLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initData writes the title, and the
        // adapters must exist before getDetail, because agentOrderInfo calls setNewData on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getDetail();
    }

    /**
     * Starts the request; the result arrives later through agentOrderInfo.
     */
    private void getDetail() {
        mPresenter.agentOrderInfo(order_on);
    }

    private void initAdapter() {
        businessAdapter = new WashDetailBusinessAdapter();
        // Both lists use a vertical LinearLayoutManager; without a layout manager a RecyclerView
        // shows no items.
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);

        statusAdapter = new WashDetailStatusAdapter();
        rcyFactory.setLayoutManager(new LinearLayoutManager(this));
        rcyFactory.setAdapter(statusAdapter);
    }

    private void initData() {
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");

    }

    @Override
    public void setPresenter() {
        // The presenter gets this activity as its WashingView, so its results come back through
        // the callbacks below.
        mPresenter = new WashingPresenter(this, provider);
    }

    @Override
    public void getBusinessPrice(AgentPriceModel models) {

    }

    @Override
    public void addOrder(OrderEmptyModel models) {

    }

    @Override
    public void agentOrderList(WashOrderModel models) {

    }

    @Override
    public void orderReturn(List<String> models) {

    }

    @Override
    public void agentOrderInfo(AgentOrderInfoModel models) {
        //订单信息
        AgentOrderInfoModel.OrderInfoBean orderInfo = models.getOrder_info();
        if (orderInfo != null) {
            // Appending "" turns the value into a String; if it is an int, TextView.setText(int)
            // would instead treat it as a string resource id.
            tvNum.setText(orderInfo.getAll_clothes_num() + "");
            tvAllMoney.setText("￥" + orderInfo.getAmount_price());

            //card_type 1卡券支付 2代金券 3服币支付
            if (orderInfo.getCard_type() != 0) {
                // The card row appears for any nonzero card_type. A type other than 1, 2 or 3
                // shows the row without setting its label.
                llCard.setVisibility(View.VISIBLE);
                if (orderInfo.getCard_type() == 1) {
                    tvCard.setText("卡券支付");
                } else if (orderInfo.getCard_type() == 2) {
                    tvCard.setText("代金券支付");
                } else if (orderInfo.getCard_type() == 3) {
                    tvCard.setText("服币支付");
                }
                // The card's share is the full price minus the paid price, for example 100.00 -
                // 80.00 = 20.00. Both strings are parsed with Double.valueOf, and an empty paid price
                // counts as 0.
                double amount = (Double.valueOf(orderInfo.getAmount_price()) - (TextUtils.isEmpty(orderInfo.getOrder_price()) ? 0 : Double.valueOf(orderInfo.getOrder_price())));
                tvCouponPayMoney.setText("￥" + StrUtil.toDoubleFloat(amount));
            }

            // The paid-amount row is shown in both branches; an empty order price is shown as
            // ￥0.00.
            if (!TextUtils.isEmpty(orderInfo.getOrder_price())) {
                llPayMoney.setVisibility(View.VISIBLE);
                tvPayMoney.setText("￥" + orderInfo.getOrder_price());
            } else {
                llPayMoney.setVisibility(View.VISIBLE);
                tvPayMoney.setText("￥0.00");
            }

            tvUserName.setText(orderInfo.getNickname());
            tvUserPhone.setText(orderInfo.getPhone());
            tvOrderOn.setText(orderInfo.getOrder_on());
            tvOrderTime.setText(orderInfo.getCreate_time());
            // Pay way, pay time, send time and take time rows become visible only when their text
            // is non-empty. This method never hides them again.
            if (!TextUtils.isEmpty(orderInfo.getPay_type_name())) {
                llPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(orderInfo.getPay_type_name());
            }

            if (!TextUtils.isEmpty(orderInfo.getPay_time())) {
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText(orderInfo.getPay_time());
            }

            if (!TextUtils.isEmpty(orderInfo.getSend_time())) {
                llBackTime.setVisibility(View.VISIBLE);
                tvBackTime.setText(orderInfo.getSend_time());
            }

            if (!TextUtils.isEmpty(orderInfo.getTake_time())) {
                llTakeTime.setVisibility(View.VISIBLE);
                tvTakeTime.setText(orderInfo.getTake_time());
            }
        }

        //服务信息
        List<AgentOrderInfoModel.OrderDetailBean> orderDetail = models.getOrder_detail();
        if (orderDetail != null && orderDetail.size() != 0) {
            businessAdapter.setNewData(orderDetail);

            // Scans for the first detail item with non-empty wash_info. When one exists, the full
            // detail list goes to the status list and the factory section is shown. The break
            // stops after that first match, so the list is set once.
            for (int i = 0; i < orderDetail.size(); i++) {
                List<AgentOrderInfoModel.OrderDetailBean.WashInfoBean> washInfo = orderDetail.get(i).getWash_info();
                if (washInfo != null && washInfo.size() > 0) {
                    statusAdapter.setNewData(orderDetail);
                    llFactory.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        //最新状态
        List<AgentOrderInfoModel.OrderActionBean> actionBeans = models.getOrder_action();
        // The log header and rows appear only when there is at least one action.
        if (actionBeans != null && actionBeans.size() != 0) {
            tvOrderLog.setVisibility(View.VISIBLE);
            addAcView(actionBeans);
        }
    }

    private void addAcView(List<AgentOrderInfoModel.OrderActionBean> actionBeans) {
        // Clears old rows first so that a second callback does not append duplicates.
        llOrderLog.removeAllViews();
        for (int i = 0; i < actionBeans.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_laundry, null);
            TextView tvTime = view.findViewById(R.id.tv_time);
            // This local refers to the row's own status view, not the activity's tvStatus field.
            TextView tvStatus = view.findViewById(R.id.tv_status);
            // create_time is in seconds and is scaled to milliseconds; for example 1500000000
            // becomes 1500000000000. The 1000L keeps the product in long, so it cannot overflow
            // int.
            tvTime.setText(TimeUtil.getDateFormat(actionBeans.get(i).getCreate_time() * 1000L, TimeUtil.ALL));
            tvStatus.setText(actionBeans.get(i).getAction_note());
            llOrderLog.addView(view);
        }
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void agentUserOver(List<String> models) {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
