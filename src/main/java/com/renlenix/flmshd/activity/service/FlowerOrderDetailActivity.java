/*
 * Shows the detail screen for one flower order. The order number, service type and a tip flag come
 * from the launching intent, and the presenter is asked for that order. Its myOrderInfo callback
 * then fills the status header, the item list, and the contact and payment rows. The header is
 * picked from the pay flag and the order status code, and refund text can replace it. Cancelling
 * goes through a confirm dialog to the presenter, whose cancelOrders callback posts an order event
 * and closes the screen. Leaving by back may first start MainActivity.
 */
package com.renlenix.flmshd.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renlenix.flmshd.activity.service.adapter.FlowerDetailBusinessAdapter;
import com.renlenix.flmshd.activity.service.presenter.FlowerOrderDetailPresenter;
import com.renlenix.flmshd.activity.service.view.FlowerOrderView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.DensityUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlowerOrderDetailActivity extends AbsActivity<FlowerOrderDetailPresenter> implements FlowerOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_description)
    TextView tvStatusDescription;
    @BindView(R.id.ll_status_item)
    LinearLayout llStatusItem;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_stores_address)
    LinearLayout llStoresAddress;
    @BindView(R.id.rcy_cake_detail)
    RecyclerView rcyCakeDetail;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_bg)
    TextView tvBg;

    /**
     * Holds the order's item rows. It is created in initAdapter and refilled by myOrderInfo, so it
     * must exist before the presenter answers.
     */
    private FlowerDetailBusinessAdapter businessAdapter;
    /**
     * Read from the intent in initData. Both are passed to the presenter, and order_on is also the
     * order that cancelDialog asks to cancel.
     */
    private String order_on;
    private String service_type;
    /**
     * Set only when the reply has a business with a non-empty tel. It stays null until then, and
     * the ll_call row dials this value.
     */
    private String tel;
    /**
     * Intent extra. Only the value "1" lets goMainActivity start MainActivity.
     */
    private String tip;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flower_order_detail);
        // Binding must come before initData, which writes to tvTitle. setPresenter and initAdapter
        // run before getData so the request has its arguments and the reply has an adapter to
        // fill.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }


    private void getData() {
        // Either argument is null if the launching intent left out that extra, and it is passed on
        // unchanged.
        mPresenter.myOrderInfo(order_on, service_type);
    }

    private void initAdapter() {
        businessAdapter = new FlowerDetailBusinessAdapter();
        rcyCakeDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyCakeDetail.setAdapter(businessAdapter);
    }

    private void initData() {
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        tip = getIntent().getStringExtra("tip");
    }


    @Override
    public void setPresenter() {
        // provider is inherited from AbsActivity. The presenter reports back through this
        // activity's FlowerOrderView methods.
        mPresenter = new FlowerOrderDetailPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_again, R.id.tv_evaluate, R.id.ll_call, R.id.tv_cancel_order, R.id.tv_pay})
    public void onClick(View view) {
        // Back starts MainActivity when needed and then finishes. The call row dials the stored
        // business number, and cancel asks for confirmation before anything is sent.
        switch (view.getId()) {
            case R.id.iv_back:
                goMainActivity();
                finish();
                break;
            case R.id.ll_call:
                Utils.callPhone(tel, this);
                break;
            case R.id.tv_cancel_order:
                cancelDialog();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this exact request and result pair is handled here. It posts the same MyOrder event
        // with 112 that cancelOrders posts, and closes the screen. Every result still reaches the
        // superclass.
        if (requestCode == 19 && resultCode == 20) {
            EventBus.getDefault().post(new EventFactory.MyOrder(112));
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a confirm dialog from dailog_comment. Its cancel button only dismisses it, while
     * confirm asks the presenter to cancel order_on and then dismisses. The screen stays open
     * until the presenter calls cancelOrders.
     */
    private void cancelDialog() {
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View dailogCommentView = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = dailogCommentView.findViewById(R.id.tv_content);
        TextView tvCancel = dailogCommentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dailogCommentView.findViewById(R.id.tv_confirm);
        tvContent.setText("您确定要取消该订单?");
        cancelDialog.setContentView(dailogCommentView);
        cancelDialog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelOrders(order_on);
                cancelDialog.dismiss();
            }
        });
    }

    @Override
    public void myOrderInfo(LaundryDetailModel laundryOrderInfo) {
        // Fills the screen from the presenter's reply. Each part is guarded, so a missing
        // business, an empty item list or a missing order_info leaves those views as they were.
        LaundryDetailModel.BusinessBean business = laundryOrderInfo.getBusiness();
        if (business != null && !TextUtils.isEmpty(business.getTel())) {
            tel = business.getTel();
        }
        List<LaundryDetailModel.OrderDetailBean> order_detail = laundryOrderInfo.getOrder_detail();
        // A null or empty list is not pushed, so the adapter keeps whatever it already shows.
        if (order_detail != null && order_detail.size() > 0) {
            businessAdapter.setNewData(order_detail);
        }
        LaundryDetailModel.OrderInfoBean order_info = laundryOrderInfo.getOrder_info();
        // Everything below needs order_info. Without it, the status header and detail rows keep
        // their layout defaults and llStoresAddress is not shown.
        if (order_info != null) {
            llStoresAddress.setVisibility(View.VISIBLE);
            // For paid orders, statuses 1 or 2 and status 3 each get their own icon, and statuses
            // 4 to 6 switch to the completed layout. Example: is_pay 1 with status 5 sets tvBg to
            // 130dp, shows flower14 and the completed texts, and hides llStatus and tvAgain.
            // tvEvaluate stays visible because it is hidden only for status 4.
            if (order_info.getIs_pay() == 1) {
                if (order_info.getOrder_status() == 1 || order_info.getOrder_status() == 2) {
                    ivStatus.setImageResource(R.drawable.flower12);
                } else if (order_info.getOrder_status() == 3) {
                    ivStatus.setImageResource(R.drawable.flower13);
                } else if (order_info.getOrder_status() >= 4 && order_info.getOrder_status() <= 6) {
                    ViewGroup.LayoutParams layoutParams = tvBg.getLayoutParams();
                    // dp2px turns 130dp into pixels for this device's density.
                    layoutParams.height = DensityUtil.dp2px(this, 130.0F);
                    tvBg.setLayoutParams(layoutParams);
                    if (order_info.getOrder_status() == 4) {
                        tvEvaluate.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.flower14);
                    tvStatus.setText("已完成");
                    tvStatusDescription.setText("感谢您对我们的信任，期待您的下次光临。");
                    llStatus.setVisibility(View.GONE);
                    // With the action row gone, the remaining status block is centered.
                    llStatusItem.setGravity(Gravity.CENTER);
                    tvAgain.setVisibility(View.GONE);
                }
            } else {
                // For unpaid orders, status 9 only changes the icon. Status 2 or lower hides the
                // bottom bar and the pay button, and status 1 also sets flower11 and hides the
                // cancel button. Unpaid statuses 3 to 8 and above 9 change nothing here.
                if (order_info.getOrder_status() == 9) {
                    ivStatus.setImageResource(R.drawable.flower15);
                } else if (order_info.getOrder_status() <= 2) {
                    llBottom.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    if (order_info.getOrder_status() == 1) {
                        //未付款
                        ivStatus.setImageResource(R.drawable.flower11);
                        llBottom.setVisibility(View.GONE);
                        tvCancelOrder.setVisibility(View.GONE);
                    }
                }
            }
            LaundryDetailModel.OrderRefundBean order_refund = laundryOrderInfo.getOrder_refund();
            // Refund text replaces the status header except for statuses 4 to 6, so a completed
            // order keeps its completed wording. Example: status 3 with a refund shows the refund
            // name and msg, while status 5 with a refund does not.
            if (order_refund != null && (order_info.getOrder_status() < 4 || order_info.getOrder_status() > 6)) {
                tvStatus.setText(order_refund.getName());
                tvStatusDescription.setText(order_refund.getMsg());
            }
            if (laundryOrderInfo.getService_user_info() != null) {
                tvUserName.setText(laundryOrderInfo.getService_user_info().getUsername());
                tvUserPhone.setText(laundryOrderInfo.getService_user_info().getPhone());
                tvAddress.setText(laundryOrderInfo.getService_user_info().getService_address());
            }
            tvPayMoney.setText(order_info.getAmount_price());
            tvTime.setText(order_info.getService_begin_time());

            // An empty remark shows a placeholder. Pay time and pay type below fall back the same
            // way to an unpaid placeholder.
            tvMark.setText(TextUtils.isEmpty(order_info.getRemark()) ? "暂无" : order_info.getRemark());
            tvServiceType.setText("商家提供配送");
            tvOrderOn.setText(order_info.getOrder_on());
            tvPayTime.setText(TextUtils.isEmpty(order_info.getPay_time()) ? "未付款" : order_info.getPay_time());
            // String concatenation writes "null" for a missing nickname or phone.
            tvPhone.setText(order_info.getNickname() + " " + order_info.getPhone());
            tvPayWay.setText(TextUtils.isEmpty(order_info.getPay_type_name()) ? "未付款" : order_info.getPay_type_name());
            // The send time row repeats the service start time also shown in tvTime. The row
            // becomes visible only once order_info has arrived.
            tvSendTime.setText(order_info.getService_begin_time());
            llSendTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelOrders(List<String> businessData) {
        // The returned list is not read. A successful cancel posts the same MyOrder event as
        // onActivityResult and closes the screen.
        EventBus.getDefault().post(new EventFactory.MyOrder(112));
        finish();
    }

    public void goMainActivity() {
        // Starts MainActivity only when tip equals "1" and isExistMainActivity returns false. The
        // isEmpty check also keeps equals from running on a null tip.
        if (!TextUtils.isEmpty(tip) && tip.equals("1") && !isExistMainActivity(MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super so MainActivity is started before this activity finishes.
        goMainActivity();
        super.onBackPressed();
    }
}
