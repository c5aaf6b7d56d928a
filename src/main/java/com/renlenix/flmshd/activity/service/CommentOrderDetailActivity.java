/*
 * Shows the details of one order. It reads the order number, service type and display flags from
 * the launching Intent and asks the presenter for the order. When the presenter calls back
 * myOrderInfo, it fills a business header, a list of order items, a label/value block and an
 * action timeline. Which bottom buttons appear depends on the Intent's service_type and
 * current_type together with the order's payment and status values. Leaving through the back icon
 * or the system back key can first start MainActivity when the tip extra asks for it. A result
 * returned to onActivityResult is shown in a two-button dialog.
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
import com.renlenix.flmshd.activity.service.adapter.CommentBusinessAdapter;
import com.renlenix.flmshd.activity.service.presenter.CommentOrderDetailPresenter;
import com.renlenix.flmshd.activity.service.view.CommentOrderDetailView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

public class CommentOrderDetailActivity extends AbsActivity<CommentOrderDetailPresenter> implements CommentOrderDetailView {

    @BindView(R.id.adapter_iv_head)
    ImageView adapterIvHead;
    @BindView(R.id.adapter_tv_title)
    TextView adapterTvTitle;
    @BindView(R.id.adapter_tv_time)
    TextView adapterTvTime;
    @BindView(R.id.adapter_tv_position)
    TextView adapterTvPosition;
    @BindView(R.id.ll_business_all)
    LinearLayout llBusinessAll;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_order_flow_content)
    LinearLayout llOrderFlowContent;
    @BindView(R.id.ll_order_flow)
    LinearLayout llOrderFlow;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Intent intent;
    private String order_on;
    private String service_type;
    private CommentBusinessAdapter businessAdapter;
    private List<LaundryDetailModel.OrderDetailBean> order_detail;
    private LaundryDetailModel.OrderInfoBean order_info;
    private String order_title;
    private String coupon_id;
    /**
     * current_type and tip come from the Intent in initData and are compared as strings.
     * current_type selects the pay and use buttons, and tip decides whether leaving opens
     * MainActivity.
     */
    private String current_type;
    private String tip;
    /**
     * Phone number taken from the business in myOrderInfo. It stays null if no business came back,
     * and the call button passes whatever it holds.
     */
    private String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these steps matters. Views must be bound before initData writes the title.
        // initData must read service_type before initAdapter hands it to the adapter. getData runs
        // last so the adapter exists when the data arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    private void getData() {
        // The order arrives through the myOrderInfo callback of CommentOrderDetailView.
        mPresenter.myOrderInfo(order_on, service_type);
    }

    private void initAdapter() {
        businessAdapter = new CommentBusinessAdapter(service_type);
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(businessAdapter);
    }

    private void initData() {
        tvTitle.setText("订单详情");
        // A missing extra comes back as null. service_type and current_type are later dereferenced
        // with equals, so launchers must supply both.
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        current_type = getIntent().getStringExtra("current_type");
        tip = getIntent().getStringExtra("tip");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CommentOrderDetailPresenter(this, provider);
    }

    /**
     * Fills the screen from one LaundryDetailModel. Each section has its own null or empty check,
     * so a missing business, item list, order info or action list leaves only that part untouched.
     */
    @Override
    public void myOrderInfo(LaundryDetailModel data) {
        LaundryDetailModel.BusinessBean business = data.getBusiness();
        if (business != null) {
            tel = business.getTel();
            // The business header becomes visible only when address, hours, name and logo are all
            // non-empty. tel is stored even when the header stays hidden.
            if (!TextUtils.isEmpty(business.getAddress())
                    && !TextUtils.isEmpty(business.getBusiness_hours())
                    && !TextUtils.isEmpty(business.getName())
                    && !TextUtils.isEmpty(business.getLogo())) {
                llBusinessAll.setVisibility(View.VISIBLE);

                GlideUtil.loadRoundImage(this, business.getLogo(),
                        R.drawable.error_img, adapterIvHead);
                adapterTvTitle.setText(business.getName());
                adapterTvTime.setText(business.getBusiness_hours());
                adapterTvPosition.setText(business.getAddress());
            }
        }

        order_detail = data.getOrder_detail();
        if (order_detail != null && order_detail.size() > 0) {
            // Only the first item's title is kept. The first item also supplies the courier,
            // delivery and pickup rows further down.
            order_title = order_detail.get(0).getTitle();
            businessAdapter.setNewData(order_detail);
        }

        order_info = data.getOrder_info();
        if (order_info != null) {
            coupon_id = order_info.getCoupon_id();
            // Clearing first stops rows piling up if myOrderInfo runs more than once. Each
            // following row is added only when its value is non-empty, so the block lists just the
            // known fields, in this fixed order.
            llOrder.removeAllViews();
            if (!TextUtils.isEmpty(order_info.getNickname()))
                addAcView("用户姓名：", order_info.getNickname());
            if (!TextUtils.isEmpty(order_info.getPhone()))
                addAcView("用户电话：", order_info.getPhone());
            // The shop name row reuses the business fetched above, so it is skipped when the
            // response has no business.
            if (business != null) {
                if (!TextUtils.isEmpty(business.getName()))
                    addAcView("店铺名称：", business.getName());
            }
            if (!TextUtils.isEmpty(order_info.getOrder_on()))
                addAcView("订单编号：", order_info.getOrder_on());
            if (!TextUtils.isEmpty(order_info.getCreate_time()))
                addAcView("创建时间：", order_info.getCreate_time());
            if (order_detail != null && order_detail.size() > 0
                    && !TextUtils.isEmpty(order_detail.get(0).getExpress_name()))
                addAcView("快递名称：", order_detail.get(0).getExpress_name());
            if (order_detail != null && order_detail.size() > 0
                    && !TextUtils.isEmpty(order_detail.get(0).getExpress_number()))
                addAcView("快递单号：", order_detail.get(0).getExpress_number());
            if (order_detail != null && order_detail.size() > 0
                    && !TextUtils.isEmpty(order_detail.get(0).getReceive_type()))
                addAcView("配送方式：", order_detail.get(0).getReceive_type());
            if (order_detail != null && order_detail.size() > 0
                    && !TextUtils.isEmpty(order_detail.get(0).getPick_business_name()))
                addAcView("取货门店：", order_detail.get(0).getPick_business_name());
            if (!TextUtils.isEmpty(order_info.getPay_time()))
                addAcView("付款时间：", order_info.getPay_time());
            if (!TextUtils.isEmpty(order_info.getCheck_time()))
                addAcView("核销时间：", order_info.getCheck_time());
            if (!TextUtils.isEmpty(order_info.getApp_time()))
                addAcView("评价时间：", order_info.getApp_time());


            //是否支付 0是没有付款
            int is_pay = order_info.getIs_pay();
            int order_status = order_info.getOrder_status();

            // The scan button needs all three conditions. For example, service type 18 with is_pay
            // 1 and order_status 1 shows it, while type 17 with the same values does not.
            if (service_type.equals("18") && is_pay == 1 && order_status == 1) {
                tvScan.setVisibility(View.VISIBLE);
            }

            // The pay button needs a current_type other than 0, an unpaid order and a non-empty
            // amount. These checks only ever make buttons visible, so a button shown by an earlier
            // call stays shown.
            if (!current_type.equals("0") && is_pay == 0 && !TextUtils.isEmpty(order_info.getAmount_price())) {
                tvPay.setVisibility(View.VISIBLE);
            }

            if (current_type.equals("7")) {
                tvUse.setVisibility(View.VISIBLE);
            }

        }
        List<LaundryDetailModel.OrderActionBean> order_action = data.getOrder_action();
        // The timeline section is revealed only when there is at least one action.
        if (order_action != null && order_action.size() > 0) {
            llOrderFlow.setVisibility(View.VISIBLE);
            addAcView(order_action);
        }
    }

    /**
     * Appends one label/value row to llOrder. Callers clear llOrder first when they rebuild the
     * block.
     */
    private void addAcView(String name, String status) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_order_content, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvStatus = view.findViewById(R.id.tv_status);

        tvName.setText(name);
        tvStatus.setText(status);
        llOrder.addView(view);
    }

    private void addAcView(List<LaundryDetailModel.OrderActionBean> order_action) {
        // Rebuilds the timeline from scratch, with one row per action in list order.
        llOrderFlowContent.removeAllViews();
        for (int i = 0; i < order_action.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_order_flow_content, null);
            TextView tvName = view.findViewById(R.id.tv_time);
            TextView tvStatus = view.findViewById(R.id.tv_status);

            // create_time is in seconds. Multiplying by 1000L produces a long in milliseconds, so
            // 3,000,000 s becomes 3,000,000,000 ms without int overflow.
            tvName.setText(TimeUtil.getDateFormat(order_action.get(i).getCreate_time() * 1000L, TimeUtil.ALL));
            tvStatus.setText(order_action.get(i).getAction_note());
            llOrderFlowContent.addView(view);
        }
    }

    /**
     * Shared handler for every bound clickable view, chosen by view id. The back icon goes through
     * goMainActivity before finish, so MainActivity can be started first.
     */
    @OnClick({R.id.tv_scan, R.id.tv_call, R.id.tv_use, R.id.tv_pay, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goMainActivity();
                finish();
                break;
            case R.id.tv_scan:
                break;
            case R.id.tv_call:
                Utils.callPhone(tel, this);
                break;
            case R.id.tv_use:
                break;
            case R.id.tv_pay:
                break;
        }
    }

    @Override
    public void cancelOrders(List<String> orderList) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10 with result code 11 or 12 shows the result's msg extra in a dialog.
        // The superclass still receives every result.
        if (requestCode == 10 && (resultCode == 11 || resultCode == 12))
            scan(data.getStringExtra("msg"), resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a centered dialog that shows msg. Both the cancel and the confirm buttons simply
     * dismiss it.
     */
    public void scan(String msg, int type) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(
                CommentOrderDetailActivity.this);
        View dailogView = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = dailogView.findViewById(R.id.tv_content);
        TextView tv_cancel = dailogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dailogView.findViewById(R.id.tv_confirm);

        tv_content.setText(msg);
        dialogGobuySuccess.setContentView(dailogView);
        dialogGobuySuccess.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
    }

    public void goMainActivity() {
        // MainActivity is started only when tip is exactly 1 and isExistMainActivity reports none.
        // For example, a tip of 0, or an empty tip, leaves the back stack as it is.
        if (!TextUtils.isEmpty(tip)) {
            if (tip.equals("1")) {
                if (!isExistMainActivity(MainActivity.class)) {
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Runs before super, so the new activity is started before this one finishes.
        goMainActivity();
        super.onBackPressed();
    }
}
