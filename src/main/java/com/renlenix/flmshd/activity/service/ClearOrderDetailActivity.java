/*
 * Shows one cleaning-service order: the order number and service type from the launching Intent go
 * to the presenter, and the returned LaundryDetailModel fills the status, customer, payment and
 * line-item views and decides which bottom buttons appear. While the order is unpaid with
 * order_status 1, tapping a line item's child view asks the presenter for that goods' time slots.
 * getServiceTime then opens a dialog where the user picks a day in a bottom picker and a slot from
 * a list, and confirm sends the new start time to the presenter. Fields such as selTimePosition,
 * service_time, begin_time and service_begin_time carry state across these steps, so the dialog
 * relies on a child click having set them first. Cancelling the order posts an EventBus event with
 * code 112 and closes the screen.
 */
package com.renlenix.flmshd.activity.service;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.service.adapter.CleanDetailTimeAdapter;
import com.renlenix.flmshd.activity.service.adapter.ClearDetailBusinessAdapter;
import com.renlenix.flmshd.activity.service.presenter.ClearOrderDetailPresenter;
import com.renlenix.flmshd.activity.service.view.ClearOrderDetailView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.CleanDetailModel;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.AutoLineFeedLayoutManager;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClearOrderDetailActivity extends AbsActivity<ClearOrderDetailPresenter> implements ClearOrderDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_description)
    TextView tvStatusDescription;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rcy_clear_business)
    RecyclerView rcyClearBusiness;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    @BindView(R.id.tv_bu_money)
    TextView tvBuMoney;
    @BindView(R.id.ll_stores_address)
    LinearLayout llStoresAddress;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    private Intent intent;
    private String order_on;
    private String service_type;
    private CleanDetailTimeAdapter timeAdapter;
    private List<CleanDetailModel.ServiceTimeBean> service_time;
    private ClearDetailBusinessAdapter businessAdapter;
    /**
     * Index into order_detail and the business adapter's data of the item whose time is being
     * edited; it is set on a child click and read by editTimeDialog, the confirm handler and
     * updateServiceTime.
     */
    private int selTimePosition = -1;
    private List<LaundryDetailModel.OrderDetailBean> order_detail;
    private String tip, current_type;
    /**
     * Hour text of the checked slot, such as "19"; it is cleared when the dialog opens and again
     * whenever a new day is picked, so each day needs its own slot choice.
     */
    String begin_time = "";
    private String is_night = "2";
    /**
     * Holds only the picked day after the picker, then "day hour:00" after confirm, which is the
     * form updateServiceTime parses back with TimeUtil.ALL_HM.
     */
    private String service_begin_time = "";
    /**
     * Cut-off in milliseconds below which a slot is greyed out; it is only set when service_type
     * is "8", otherwise it stays 0 and no slot with a non-negative start is greyed out.
     */
    private long currentLong;
    private String order_buy_cake_id;
    private TextView tvDate;
    private String order_goods_id;
    /**
     * is_pay and order_status come from the last order info and together gate the cancel, pay and
     * time-editing actions.
     */
    private int is_pay;
    private int order_status;
    private String goods_id;
    private String tel;
    private int order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_order_detail);
        ButterKnife.bind(this);
        // The presenter must exist and the views must be bound before getData, and initData must
        // run first because getData sends order_on and service_type from the Intent.
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    /**
     * Also called from onActivityResult to reload the order after a returning screen reports
     * success.
     */
    private void getData() {
        mPresenter.myOrderInfo(order_on, service_type);
    }

    private void initAdapter() {
        businessAdapter = new ClearDetailBusinessAdapter();
        rcyClearBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyClearBusiness.setAdapter(businessAdapter);
        businessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same condition under which myOrderInfo makes the adapter editable, so taps on
                // other orders do nothing.
                if (is_pay == 0 && order_status == 1) {
                    order_buy_cake_id = businessAdapter.getData().get(position).getOrder_buy_cake_id() + "";
                    order_goods_id = businessAdapter.getData().get(position).getId() + "";
                    // The ids are stored for the later updateServiceTime call; getServiceTime
                    // receives the slot list and opens the editing dialog.
                    mPresenter.getCleaningServiceTime(businessAdapter.getData().get(position).getGoods_id() + "");
                    selTimePosition = position;
                }
            }
        });
    }

    private void initData() {
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        current_type = getIntent().getStringExtra("current_type");
        // A tip of "1" makes back navigation start MainActivity when it is not already running.
        tip = getIntent().getStringExtra("tip");
    }

    @Override
    public void setPresenter() {
        mPresenter = new ClearOrderDetailPresenter(this, provider);
    }

    @Override
    public void myOrderInfo(LaundryDetailModel model) {
        LaundryDetailModel.BusinessBean business = model.getBusiness();
        if (business != null) {
            // An empty phone number leaves any tel kept from an earlier load in place.
            if (!TextUtils.isEmpty(business.getTel())) {
                tel = business.getTel();
            }
        }
        LaundryDetailModel.OrderRefundBean order_refund = model.getOrder_refund();
        if (order_refund != null) {
            // The status text comes from order_refund, and the refund button check further down
            // compares against this text.
            tvStatus.setText(order_refund.getName());
            tvStatusDescription.setText(order_refund.getMsg());
        }
        LaundryDetailModel.ServiceUserInfoBean service_user_info = model.getService_user_info();
        if (service_user_info != null) {
            tvUserName.setText(service_user_info.getUsername());
            tvUserPhone.setText(service_user_info.getPhone());
            tvAddress.setText(service_user_info.getService_address());
        }

        LaundryDetailModel.OrderInfoBean order_info = model.getOrder_info();
        if (order_info != null) {
            order_id = order_info.getOrder_id();
            tvPayMoney.setText("￥" + order_info.getAmount_price());
            tvOrderOn.setText(order_info.getOrder_on());
            tvCreateTime.setText(order_info.getCreate_time());
            // The pay time and pay way rows are only ever made visible here, so a reload with
            // empty values leaves them as they were.
            if (!TextUtils.isEmpty(order_info.getPay_time())) {
                llPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText(order_info.getPay_time());
            }
            if (!TextUtils.isEmpty(order_info.getPay_type_name())) {
                llPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(order_info.getPay_type_name());
            }

            is_pay = order_info.getIs_pay();
            order_status = order_info.getOrder_status();
            // Unpaid orders show pay when order_status is 2 or lower and also cancel when it is
            // exactly 1; paid orders show refund only when the status label shown above matches
            // the fixed text exactly.
            if (is_pay == 0) {
                if (order_status == 1) {
                    tvCancelOrder.setVisibility(View.VISIBLE);
                }
                if (order_status <= 2) {
                    tvPay.setVisibility(View.VISIBLE);
                }
            } else if (is_pay == 1) {
                if (tvStatus.getText().toString().equals("服务已生效")) {
                    tvApplyRefund.setVisibility(View.VISIBLE);
                } else {
                    tvApplyRefund.setVisibility(View.GONE);
                }
            }
            // Read only when order_info is present; its goods_id is kept while tvBuMoney is shown.
            LaundryDetailModel.addOtherButBean add_other_but = model.getAdd_other_but();
            if (add_other_but != null) {
                tvBuMoney.setVisibility(View.VISIBLE);
                goods_id = add_other_but.getGoods_id();
            }
        }
        order_detail = model.getOrder_detail();
        // An empty or missing list leaves the adapter's earlier data in place.
        if (order_detail != null && order_detail.size() > 0) {
            if (is_pay == 0 && order_status == 1) {
                businessAdapter.setEdit(true);
            }
            businessAdapter.setNewData(order_detail);
        }
    }

    public void editTimeDialog() {
        // Each dialog starts with no day and no slot picked, so an earlier confirm's values are
        // not sent again.
        service_begin_time = begin_time = "";
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_time, null);
        TextView tvClose = view.findViewById(R.id.tv_close);
        tvDate = view.findViewById(R.id.tv_date);
        // The service start is stored in seconds, hence the multiplication by 1000; this only
        // displays the current day, and service_begin_time stays empty, so confirm still asks for
        // a day until the picker is used.
        tvDate.setText(TimeUtil.getDateFormat(order_detail.get(selTimePosition).getService_begin_time() * 1000L, TimeUtil.YMD));
        LinearLayout llTime = view.findViewById(R.id.ll_time);
        RecyclerView rcyTime = view.findViewById(R.id.rcy_time);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        dialog.setContentView(view);
        dialog.show();

        // A fresh adapter is made for each dialog; getServiceTime fills it after this method
        // returns.
        timeAdapter = new CleanDetailTimeAdapter();
        rcyTime.setLayoutManager(new AutoLineFeedLayoutManager());
        rcyTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only slots marked selectable react, and setSelectDate sets that mark once a day
                // is picked; positions are matched to service_time indices, so exactly one slot
                // ends up checked.
                if (timeAdapter.getData().get(position).isSelect()) {
                    for (int i = 0; i < service_time.size(); i++) {
                        if (position == i) {
                            service_time.get(i).setChecked(true);
                            begin_time = service_time.get(i).getBegin_time();
                            // begin_time must be a whole hour such as "19", otherwise
                            // Integer.valueOf throws. An hour of 19 or later sends is_night as
                            // "1", an earlier one "2".
                            is_night = Integer.valueOf(service_time.get(i).getBegin_time()) >= 19 ? "1" : "2";
                        } else {
                            service_time.get(i).setChecked(false);
                        }
                    }
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The day is checked before the slot, so with neither picked only the day prompt
                // shows.
                if (TextUtils.isEmpty(service_begin_time)) {
                    ToastUtil.showToast("请选择日期");
                } else if (TextUtils.isEmpty(begin_time)) {
                    ToastUtil.showToast("请选择时间段");
                } else {
                    // For a picked day with begin_time "09", the value becomes that day followed
                    // by " 09:00".
                    service_begin_time = service_begin_time + " " + begin_time + ":00";
                    // The result comes back through updateServiceTime, which parses the same
                    // service_begin_time.
                    mPresenter.updateServiceTime(is_night, order_buy_cake_id, order_detail.get(selTimePosition).getId() + "", order_on, service_begin_time);
                    dialog.dismiss();
                }
            }
        });

        // Tapping the date row opens the bottom date picker; the list starts showing slots once a
        // day is chosen there.
        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime();
            }

        });
    }

    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Selectable range starts tomorrow
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE) + 1);
        // Calendar months are zero-based, so 11 is December and the range ends on the last day of
        // 2100.
        endDate.set(2100, 11, 31);
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Uses the same TimeUtil.YMD pattern as the dialog's initial date, so
                // setSelectDate can append the hour and parse with ALL_HM.
                SimpleDateFormat format = new SimpleDateFormat(TimeUtil.YMD);
                String dateFormat = format.format(date);
                tvDate.setText(dateFormat);
                setSelectDate(dateFormat);
                service_begin_time = dateFormat;
            }
        }).setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        timePickerView.show();

        Dialog mDialog = timePickerView.getDialog();
        // Clearing the container's side margins, together with the window settings below, makes
        // the picker span the full width at the bottom of the screen with a 0.3 dim behind it.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                timePickerView.getDialogContainerLayout().getLayoutParams();

        params.leftMargin = 0;
        params.rightMargin = 0;
        timePickerView.getDialogContainerLayout().setLayoutParams(params);
        if (mDialog != null) {

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.dimAmount = 0.3f;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * Rebuilds each slot's start as the picked day plus its hour, clears its check, and marks it
     * selectable unless the start is before currentLong.
     */
    private void setSelectDate(String date) {
        if (service_type.equals("8")) {
            // For service type "8", a slot tomorrow at an hour earlier than the current clock time
            // falls before now plus 24 hours and is greyed out.
            currentLong = TimeUtil.getCurrentLong() + 24 * 60 * 60 * 1000;
        }
        begin_time = "";
        for (int i = 0; service_time != null && i < service_time.size(); i++) {
            String dateTime = date + " " + service_time.get(i).getBegin_time() + ":00";
            long stringToDate = TimeUtil.getStringToDate(dateTime, TimeUtil.ALL_HM);
            service_time.get(i).setStartTime(stringToDate);
            service_time.get(i).setChecked(false);
            if (currentLong > service_time.get(i).getStartTime()) {
                service_time.get(i).setSelect(false);
            } else {
                service_time.get(i).setSelect(true);
            }
        }
        // Refreshes the adapter of the most recently opened dialog, which holds the same
        // service_time entries.
        timeAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelOrders(List<String> cancelOrders) {
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        finish();
    }

    @Override
    public void getServiceTime(List<CleanDetailModel.ServiceTimeBean> serviceTime) {
        service_time = serviceTime;
        // The dialog opens even when no slots came back; the early return then leaves its slot
        // list empty.
        editTimeDialog();
        if (service_time == null || service_time.size() == 0) {
            return;
        }
        timeAdapter.setNewData(service_time);
    }

    @Override
    public void updateServiceTime() {
        // Converts the confirmed "day hour:00" back to seconds, the unit order_detail uses, and
        // updates that item locally without reloading the order.
        long timeStamp = TimeUtil.getStringToDate(service_begin_time, TimeUtil.ALL_HM) / 1000;
        order_detail.get(selTimePosition).setService_begin_time(timeStamp);
        businessAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_call, R.id.tv_apply_refund, R.id.tv_pay, R.id.tv_cancel_order,R.id.tv_bu_money})
    public void onClick(View view) {
        // tv_apply_refund, tv_pay and tv_bu_money have no branch here; taps on them do nothing.
        switch (view.getId()) {
            case R.id.tv_call:
                Utils.callPhone(tel, this);
                break;
            case R.id.tv_cancel_order:
                cancelDialog();
                break;
            // Back from the title bar behaves like the system back key: MainActivity may be
            // started before this screen finishes.
            case R.id.iv_back:
                goMainActivity();
                finish();
                break;
        }
    }

    /**
     * Confirm sends order_on to the presenter and closes the dialog; a successful cancel arrives
     * in cancelOrders.
     */
    private void cancelDialog() {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent.setText("您确定要取消该订单?");
        dialog.setContentView(view);
        dialog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.cancelOrders(order_on);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 15 with result 16 triggers the event and the reload; other results
        // pass straight to the base class.
        if (requestCode == 15 && resultCode == 16) {
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void goMainActivity() {
        // isExistMainActivity comes from the base activity; a new MainActivity starts only when
        // tip is "1" and none exists, so back does not land outside the app.
        if (!TextUtils.isEmpty(tip)&&tip.equals("1")) {
            if (!isExistMainActivity(MainActivity.class)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Runs the same MainActivity check as the title-bar back button before the default back
     * handling finishes the screen.
     */
    @Override
    public void onBackPressed() {
        goMainActivity();
        super.onBackPressed();
    }
}
