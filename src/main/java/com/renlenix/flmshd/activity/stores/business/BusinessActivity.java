/*
 * Runs a store's management dashboard. onStart asks the presenter for the store's data, and the
 * managementBackground callback fills the header, reveals the buttons the store is allowed to use
 * and loads three grid adapters. That first response also records the store id and triggers a
 * single voucher-type request, whose names feed the picker used by the send-voucher dialog. Clicks
 * in each grid are routed by the item's name to other screens, most of them receiving the store id
 * as the "bid" extra. The scan button goes through a storage and camera permission check before
 * opening the scanner, and going back may start MainActivity, depending on the "tip" extra.
 */
package com.renlenix.flmshd.activity.stores.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.activity.stores.adapter.BusinessFinanceAdapter;
import com.renlenix.flmshd.activity.stores.adapter.BusinessManagerAdapter;
import com.renlenix.flmshd.activity.stores.adapter.BusinessOrderAdapter;
import com.renlenix.flmshd.activity.stores.business.book.BookActivity;
import com.renlenix.flmshd.activity.stores.business.card.CardLogActivity;
import com.renlenix.flmshd.activity.stores.business.card.CardUserActivity;
import com.renlenix.flmshd.activity.stores.business.card.GetCardActivity;
import com.renlenix.flmshd.activity.stores.business.coin.CanShareCoinActivity;
import com.renlenix.flmshd.activity.stores.business.godoor.GoDoorOrderActivity;
import com.renlenix.flmshd.activity.stores.business.oldnew.OldNewActivity;
import com.renlenix.flmshd.activity.stores.business.order.BusinessListActivity;
import com.renlenix.flmshd.activity.stores.business.order.CleanServiceActivity;
import com.renlenix.flmshd.activity.stores.business.order.GrabOrdersActivity;
import com.renlenix.flmshd.activity.stores.business.order.PublishActivity;
import com.renlenix.flmshd.activity.stores.business.recharge.CardRechargeActivity;
import com.renlenix.flmshd.activity.stores.business.sewing.SewingActivity;
import com.renlenix.flmshd.activity.stores.business.withdrawals.WithdrawalsActivity;
import com.renlenix.flmshd.activity.stores.presenter.BusinessPresenter;
import com.renlenix.flmshd.activity.stores.view.BusinessView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BusinessManagerModel;
import com.renlenix.flmshd.common.model.VoucherTypeModel;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class BusinessActivity extends AbsActivity<BusinessPresenter> implements BusinessView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_order_area)
    TextView tvOrderArea;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.rcy_order)
    RecyclerView rcyOrder;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.rcy_finance)
    RecyclerView rcyFinance;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private BusinessOrderAdapter orderAdapter;
    private BusinessManagerAdapter managerAdapter;
    private BusinessFinanceAdapter financeAdapter;
    /**
     * Avatar path read from SPUtil1 in initData; it is only loaded into ivHead once a store
     * response arrives.
     */
    private String head_img;
    /**
     * Type label of the most recently built coupon dialog; the picker callback in sendCoupon
     * writes the chosen voucher name into whichever dialog set this last.
     */
    private TextView dialog_tv_type;
    /**
     * Stays empty until the first store response; managementBackground treats an empty value as
     * the signal to fetch voucher types, so the fetch happens once per activity instance.
     */
    private String bid = "";

    @BindView(R.id.ll_scan)
    LinearLayout llScan;

    @BindView(R.id.ll_business)
    LinearLayout llBusiness;

    @BindView(R.id.ll_finance)
    LinearLayout llFinance;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Kept index-aligned with VoucherTypeList: entry i of VoucherTypeList is the name of element i
     * here, which lets the picker's selected index address both lists.
     */
    private List<VoucherTypeModel> voucherTypeModelList;
    private List<String> VoucherTypeList = new ArrayList<>();
    /**
     * Source of the chosen voucher type; it lives on the activity, so a choice made in an earlier
     * dialog still satisfies the check in a later one.
     */
    private String source;
    private String tip;
    /**
     * Holds 0 until the first response and is overwritten by each later one; every click handler
     * sends it as a string, e.g. 25 becomes "25".
     */
    private int bus_id;
    /**
     * Set only by getPermission and never cleared, so once granted, later scan taps open the
     * scanner directly.
     */
    private boolean isHave = false;
    /**
     * Starts as "" rather than null so the equals checks on the update-service item can run before
     * any response has arrived.
     */
    private String service_type = "";
    /**
     * One Intent field shared and replaced by every click handler; each handler builds a fresh
     * Intent before starting it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        // ButterKnife must bind before initData and initAdapter use the bound views. setPresenter
        // must run before onStart uses mPresenter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
    }

    @Override
    protected void onStart() {
        getBusiness();
        super.onStart();
    }

    private void getVoucherType() {
        mPresenter.businessPutVoucherType(bid);
    }

    private void getBusiness() {
        mPresenter.managementBackground();
    }

    /**
     * Three grids are set up: 3 columns for orders, 4 for management and 3 for finance. Each click
     * handler switches on the clicked item's name, so the order in which the server lists items
     * doesn't matter, and any name with no matching case does nothing.
     */
    private void initAdapter() {
        orderAdapter = new BusinessOrderAdapter();
        rcyOrder.setLayoutManager(new GridLayoutManager(this, 3));
        rcyOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both order items open BusinessListActivity and both card items open
                // CardLogActivity; they differ only in the "time" extra, "2" for the first label
                // of each pair and "1" for the second.
                switch (orderAdapter.getData().get(position).getName()) {
                    case "今日订单":
                        intent = new Intent(BusinessActivity.this, BusinessListActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        intent.putExtra("time", "2");
                        startActivity(intent);
                        break;
                    case "全部订单":
                        intent = new Intent(BusinessActivity.this, BusinessListActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        intent.putExtra("time", "1");
                        startActivity(intent);
                        break;
                    case "今日办卡":
                        intent = new Intent(BusinessActivity.this, CardLogActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        intent.putExtra("time", "2");
                        startActivity(intent);
                        break;
                    case "全部办卡":
                        intent = new Intent(BusinessActivity.this, CardLogActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        intent.putExtra("time", "1");
                        startActivity(intent);
                        break;
                }
            }
        });
        managerAdapter = new BusinessManagerAdapter();
        rcyBusiness.setLayoutManager(new GridLayoutManager(this, 4));
        rcyBusiness.setAdapter(managerAdapter);
        managerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Most entries pass bid, but the sewing, card-recharge and book entries start
                // their screens without any extras.
                switch (managerAdapter.getData().get(position).getName()) {
                    case "上门取衣":
                        intent = new Intent(BusinessActivity.this, GoDoorOrderActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        startActivity(intent);
                        break;
                    case "抢单大厅":
                        intent = new Intent(BusinessActivity.this, GrabOrdersActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        startActivity(intent);
                        break;
                    case "服务订单":
                        intent = new Intent(BusinessActivity.this, BusinessListActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        // Opens the same list as the all-orders item ("time" "1") and adds a
                        // "status" extra of "1".
                        intent.putExtra("time", "1");
                        intent.putExtra("status", "1");
                        startActivity(intent);
                        break;
                    case "到店取卡":
                        intent = new Intent(BusinessActivity.this, GetCardActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        startActivity(intent);
                        break;
                    case "缝纫织补":
                        intent = new Intent(BusinessActivity.this, SewingActivity.class);
                        startActivity(intent);
                        break;
                    case "开通老带新":
                        intent = new Intent(BusinessActivity.this, OldNewActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        startActivity(intent);
                        break;
                    case "储值卡充值":
                        intent = new Intent(BusinessActivity.this, CardRechargeActivity.class);
                        startActivity(intent);
                        break;
                    case "储值卡用户":
                        intent = new Intent(BusinessActivity.this, CardUserActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        startActivity(intent);
                        break;
                    case "图书借阅":
                        intent = new Intent(BusinessActivity.this, BookActivity.class);
                        startActivity(intent);
                        break;
                    case "代 金 券":
                        couponDialog();
                        break;
                    case "分享服币":
                        intent = new Intent(BusinessActivity.this, CanShareCoinActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        startActivity(intent);
                        break;
                    case "编辑店铺":
                        intent = new Intent(BusinessActivity.this, ApplyBusinessActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        // The "from" extra of "2" is what ApplyBusinessActivity receives from this
                        // screen alongside the store id.
                        intent.putExtra("from", "2");
                        startActivity(intent);
                        break;
                    case "更新服务":
                        // Chooses the screen by the service_type of the latest response: "3" opens
                        // PublishActivity, "8" opens CleanServiceActivity with the bid, and any
                        // other value makes the tap do nothing.
                        if (service_type.equals("3")) {
                            intent = new Intent(BusinessActivity.this, PublishActivity.class);
                            startActivity(intent);
                        } else if (service_type.equals("8")) {
                            intent = new Intent(BusinessActivity.this, CleanServiceActivity.class);
                            intent.putExtra("bid", "" + bus_id);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        financeAdapter = new BusinessFinanceAdapter();
        rcyFinance.setLayoutManager(new GridLayoutManager(this, 3));
        rcyFinance.setAdapter(financeAdapter);
        financeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (financeAdapter.getData().get(position).getName()) {
                    case "累计收益":
                        // Both finance items open EarningsDetailActivity, with "time" "0" for the
                        // first label and "1" for the second.
                        intent = new Intent(BusinessActivity.this, EarningsDetailActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        intent.putExtra("time", "0");
                        startActivity(intent);
                        break;
                    case "今日收益":
                        intent = new Intent(BusinessActivity.this, EarningsDetailActivity.class);
                        intent.putExtra("bid", "" + bus_id);
                        intent.putExtra("time", "1");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * A new dialog is inflated on each call. Confirm validates in order: phone present, phone
     * passes StrUtil.isMobileNo, voucher source chosen. Only then does it call the presenter and
     * dismiss, without waiting for the voucherToUser callback.
     */
    private void couponDialog() {
        final DialogFactory.CenterCancelDialog couponDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_send_coupon, null);
        couponDialog.setContentView(view);

        EditText dialog_edt_phone = view.findViewById(R.id.dialog_edt_phone);
        // Stored in the field rather than a local so the picker callback in sendCoupon can update
        // this dialog's label.
        dialog_tv_type = view.findViewById(R.id.dialog_tv_type);
        // The view with id dialog_tv_cancel is held as ok and, like tv_cancel, only dismisses the
        // dialog.
        TextView ok = view.findViewById(R.id.dialog_tv_cancel);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });

        dialog_tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCoupon();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry shows a literal prompt toast, while a malformed number shows the
                // right_phone string resource; either case returns and leaves the dialog open.
                String table_number = dialog_edt_phone.getText().toString();
                if (TextUtils.isEmpty(table_number)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                } else if (!StrUtil.isMobileNo(table_number)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                if (TextUtils.isEmpty(source)) {
                    ToastUtil.showToast("请选择活动名称");
                    return;
                }
                mPresenter.voucherToUser(table_number, source);
                couponDialog.dismiss();
            }
        });
        couponDialog.show();
    }

    /**
     * Builds a bottom-anchored, full-width picker dialog over VoucherTypeList. The chosen index
     * sets both source and the dialog label. If voucher types never arrived, the list is empty and
     * the picker offers nothing.
     */
    public void sendCoupon() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Returns early when the voucher models are unset or the index is out of range, so
                // a selection cannot read past either parallel list.
                if (voucherTypeModelList == null || options1 >= voucherTypeModelList.size()) {
                    return;
                }
                source = voucherTypeModelList.get(options1).getSource();
                dialog_tv_type.setText(VoucherTypeList.get(options1));
            }
        }).isDialog(true).build();
        // Only the first wheel is filled; the other two are passed null, so option2 and options3
        // in the callback are ignored.
        pvNoLinkOptions.setNPicker(VoucherTypeList, null, null);
        // Zero side margins plus bottom gravity on both the container and the window make the
        // picker span the screen width at the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvNoLinkOptions.getDialogContainerLayout().setLayoutParams(params);
        Window dialogWindow = pvNoLinkOptions.getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        pvNoLinkOptions.show();
    }


    /**
     * Reads the cached avatar path and the "tip" extra once at creation; tip is checked later in
     * goMainActivity.
     */
    private void initData() {
        tvTitle.setText("商家管理后台");
        head_img = (String) SPUtil1.getMember("head_img", "");
        tip = getIntent().getStringExtra("tip");
    }

    @Override
    public void setPresenter() {
        mPresenter = new BusinessPresenter(this, provider);
    }

    @Override
    public void voucherToUser(String result) {

    }

    @Override
    public void managementBackground(BusinessManagerModel model) {
        // The avatar comes from the locally cached path, not from the model; R.drawable.mine_head
        // is passed as the fallback image.
        GlideUtil.loadCircleImage(this, head_img, R.drawable.mine_head, ivHead);
        tvBusinessName.setText(model.getBus_name());
        service_type = model.getService_type();
        // The area label is shown only when the model's area text is non-empty.
        if (!TextUtils.isEmpty(model.getGrab_order_area())) {
            tvOrderArea.setVisibility(View.VISIBLE);
            tvOrderArea.setText(model.getGrab_order_area());
        }

        // Each flag counts only when it equals 1. For example, sweep_code 1 with add_bus_admin 0
        // reveals the row and the scan button, while tvAdd keeps its layout visibility.
        if (model.getSweep_code() == 1 || model.getAdd_bus_admin() == 1) {
            llScan.setVisibility(View.VISIBLE);
            if (model.getSweep_code() == 1) {
                tvScan.setVisibility(View.VISIBLE);
            }
            if (model.getAdd_bus_admin() == 1) {
                tvAdd.setVisibility(View.VISIBLE);
            }
        }
        // This method only ever switches views to VISIBLE and never hides them, so anything
        // revealed by an earlier response stays shown after later refreshes.
        if (model.getBus_apply() == 1) {
            tvAudit.setVisibility(View.VISIBLE);
        }
        bus_id = model.getBus_id();
        // The voucher types are asked for once, with the store's id from the first response.
        if (TextUtils.isEmpty(bid)) {
            bid = "" + bus_id;
            getVoucherType();
        }
        // A null or empty list leaves that grid's visibility and previous data untouched; a
        // non-empty one replaces the adapter's data.
        List<BusinessManagerModel.OrderBean> order = model.getOrder();
        if (order != null && order.size() != 0) {
            rcyOrder.setVisibility(View.VISIBLE);
            orderAdapter.setNewData(order);
        }

        List<BusinessManagerModel.ManagementBean> management = model.getManagement();
        if (management != null && management.size() != 0) {
            llBusiness.setVisibility(View.VISIBLE);
            managerAdapter.setNewData(management);
        }

        List<BusinessManagerModel.FinancialBean> financial = model.getFinancial();
        if (financial != null && financial.size() != 0) {
            llFinance.setVisibility(View.VISIBLE);
            financeAdapter.setNewData(financial);
        }
    }

    @Override
    public void businessPutVoucherType(List<VoucherTypeModel> voucherTypeModelList) {
        if (voucherTypeModelList != null && voucherTypeModelList.size() != 0) {
            this.voucherTypeModelList = voucherTypeModelList;
            for (int i = 0; i < voucherTypeModelList.size(); i++) {
                VoucherTypeList.add(voucherTypeModelList.get(i).getName());
            }
        }
    }

    /**
     * Back finishes the activity; withdrawal and add-user open their screens without extras; scan
     * goes through the permission check first.
     */
    @OnClick({R.id.iv_back, R.id.tv_ti_xian, R.id.tv_scan, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ti_xian:
                intent = new Intent(BusinessActivity.this, WithdrawalsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_add:
                intent = new Intent(BusinessActivity.this, AddUserActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_scan:
                // isHave is read right after the check returns. It is true only if getPermission
                // had already found the needed access, or had done so on an earlier tap.
                requestDynamicPermisson();//动态申请权限
                if (isHave) {
                    intent = new Intent(BusinessActivity.this, ScanActivity.class);
                    // The scanner is opened with "type" "3" and the store id.
                    intent.putExtra("type", "3");
                    intent.putExtra("bid", "" + bus_id);
                    startActivity(intent);
                }
                break;
        }
    }

    public void requestDynamicPermisson() {
        //判断是否已获取存储和相机权限
        if (PermissionsUtil.checkStorageAndCamera()) {
            getPermission();
        } else {
            //申请权限
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    private void getPermission() {
        // On Android 11 (API R) and later, isHave also requires all-files access, per
        // Environment.isExternalStorageManager. Below that, the storage and camera check that led
        // here is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                isHave = true;
            } else {
                //request for the permission
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                // Opens the system settings page for this package with request code 111; isHave
                // stays false for the current tap.
                startActivityForResult(intent, 111);
            }
        } else {
            isHave = true;
        }
    }

    public void goMainActivity() {
        // Starts MainActivity only when the "tip" extra equals "1" and isExistMainActivity reports
        // no MainActivity; a missing or different tip does nothing.
        if (!TextUtils.isEmpty(tip)) {
            if (tip.equals("1")) {
                if (!isExistMainActivity(MainActivity.class)) {
                    Intent intent = new Intent(BusinessActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // goMainActivity runs before super.onBackPressed finishes this activity, so the main
        // screen is already launched when this one closes.
        goMainActivity();
        super.onBackPressed();
    }
}
