/*
 * Shows a paged list of laundry orders for a logistics staff member, split into two tabs whose
 * `status` value is sent with every list request. User actions go to `LaundryManagerPresenter`,
 * and results come back through the `LaundryManagerView` callbacks. Most success callbacks reset
 * `page` to 1 and reload the list. `getList` and `LaundryAdminOrderList` share the `page`, `type`
 * and `status` fields, and `page` advances only after a non-empty page arrives. Row buttons open
 * confirmation dialogs whose confirm button calls the presenter, and the scan button starts
 * `ScanActivity` for a result that `onActivityResult` routes by `scan_type`.
 */
package com.renlenix.flmshd.activity.factory.laundry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.LaundryManagerAdapter;
import com.renlenix.flmshd.activity.factory.presenter.LaundryManagerPresenter;
import com.renlenix.flmshd.activity.factory.view.LaundryManagerView;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.LaundryManagerModel;
import com.renlenix.flmshd.common.model.ScanCodeOrderModel;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.location.CommentLocation;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class LaundryManagerActivity extends AbsActivity<LaundryManagerPresenter> implements LaundryManagerView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_take)
    TextView tvTake;
    @BindView(R.id.tv_take_line)
    TextView tvTakeLine;
    @BindView(R.id.ll_take)
    LinearLayout llTake;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_line)
    TextView tvSendLine;
    @BindView(R.id.ll_sned)
    LinearLayout llSned;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.rcy_laundry_list)
    RecyclerView rcyLaundryList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * `type` is sent unchanged with every list request. `status` is 1 for the `ll_take` tab and 2
     * for the `ll_sned` tab. `page` is the number of the next page to request, starting at 1.
     */
    private String type = "1";
    private int page = 1;
    private int status = 1;

    private LaundryManagerAdapter managerAdapter;
    /**
     * Accumulates the rows of every loaded page and is passed whole to the adapter after each
     * successful load; page 1 clears it first.
     */
    private List<LaundryManagerModel.DataBean> dataList = new ArrayList<>();
    private String code;
    private DialogFactory.CenterCancelDialog verificationDialog;
    /**
     * Fallback coordinates, overwritten from `FlmApplication.tencentLocation` when an address row
     * is tapped and a location fix exists.
     */
    private String lng = "114.46399927139282";
    private String lat = "38.05550670594179";
    /**
     * `id` is passed with the scanned code to `wisdomLaundryBindOrder` when `scan_type` is 2.
     * `scan_type` 3, set by the scan button, routes the code to `scanCodeOrder` instead.
     */
    private String id;
    private int scan_type = 0;
    private CommentLocation commentLocation; //定位工具类


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laundry_manager);
        ButterKnife.bind(this);
        // The presenter must exist before `getList` calls `mPresenter`, and the adapter must be
        // built before the first response reaches `LaundryAdminOrderList`, which uses
        // `managerAdapter`.
        setPresenter();
        initData();
        initAdapter();
        getList();
        initRefresh();
        // Location starts before the permission check, so it begins even when the permission is
        // not yet granted.
        startLocation();
        requestDynamicPermisson(); //请求定位权限
    }


    /**
     * 请求 定位权限
     */
    public void requestDynamicPermisson() {
        // Prompts only when the check fails, so a user who already granted location is not asked
        // again.
        if (!PermissionsUtil.checkLocation()) { //检测定位权限
            requestPermission(); //请求定位
        }
    }


    /**
     * 开启定位
     */
    private void startLocation() {
        commentLocation = new CommentLocation(this);
        commentLocation.startLocation(); //开始定位
    }


    /**
     * 请求定位权限
     */

    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }


    private void initRefresh() {
        // Pull-to-refresh stays off, so `onRefresh` is left empty. Load-more starts off and is
        // switched on by `LaundryAdminOrderList` only after a non-empty page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests whatever `page` holds, which the previous successful load has already
                // advanced.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
    }


    private void initAdapter() {
        managerAdapter = new LaundryManagerAdapter();
        rcyLaundryList.setLayoutManager(new LinearLayoutManager(this));
        rcyLaundryList.setAdapter(managerAdapter);
        managerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ll_address:  //导航
                        // The device position is copied only when a fix exists. Without one, the
                        // second check shows a toast instead of the dialog, so the fallback
                        // coordinates never reach the navigation dialog from here.
                        if (FlmApplication.tencentLocation != null) {
                            lat = FlmApplication.tencentLocation.getLatitude() + "";
                            lng = FlmApplication.tencentLocation.getLongitude() + "";
                        }
                        if (FlmApplication.tencentLocation != null) {
                            // The row's lat and lng strings are parsed with `Double.valueOf`,
                            // which throws on text that is not a number.
                            DialogUtil.showNavigationDialog(LaundryManagerActivity.this, Double.valueOf(lat), Double.valueOf(lng), Double.valueOf(managerAdapter.getData().get(position).getLat()), Double.valueOf(managerAdapter.getData().get(position).getLng()));
                        } else {
                            ToastUtil.showToast("获取定位失败");
                        }
                        break;
                    case R.id.adapter_ll_call:  //Phone
                        Utils.callPhone(managerAdapter.getData().get(position).getPhone(), LaundryManagerActivity.this);
                        break;
                    case R.id.adapter_tv_bind:  //取走
                        // Take-away and start-delivery send the order number from `getOrder_on`,
                        // while cancel and verification send the row's `getId`.
                        quzou(managerAdapter.getData().get(position).getOrder_on()+"");
                        break;
                    case R.id.adapter_tv_cancel://取消预约
                        cancel(managerAdapter.getData().get(position).getId() + "");
                        break;
                    case R.id.adapter_tv_send://核对单号
                        send(managerAdapter.getData().get(position).getOrder_on() + "");
                        break;
                    case R.id.adapter_tv_verification:  //核销
                        verificationDialog(managerAdapter.getData().get(position).getId() + "");
                        break;

                }
            }
        });
    }

    /**
     * 提示弹窗
     */
    public void scan(String s) {
        // Both buttons only close the dialog. It is used for the scanner's `msg` when no code came
        // back, and for `onCodeError`.
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content); //消息
        TextView tv_cancel = view.findViewById(R.id.tv_cancel); //取消
        TextView tv_confirm = view.findViewById(R.id.tv_confirm); //确定
        tv_content.setText(s);
        dialog.setContentView(view);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 取消预约
     */
    public void cancel(final String id) {
        // Cancel only closes the dialog. Confirm closes it, then sends the id with fixed extra
        // arguments, and the list reloads in the `cancelOrder` callback.
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content); //消息
        TextView tv_cancel = view.findViewById(R.id.tv_cancel); //取消
        TextView tv_confirm = view.findViewById(R.id.tv_confirm); //确定
        tv_content.setText("确定要取消该预约吗？");
        dialog.setContentView(view);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.cancelOrder(id, "平台预约", "1");
            }
        });
    }


    /**
     * 取走
     * */
    public void quzou(final String order_on) {
        // Confirm closes the dialog and sends the order number. The reload happens in the
        // `takeAwayButton` callback.
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content); //消息
        TextView tv_cancel = view.findViewById(R.id.tv_cancel); //取消
        TextView tv_confirm = view.findViewById(R.id.tv_confirm); //确定
        tv_content.setText("您确定要取走吗？");
        dialog.setContentView(view);
        dialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.takeAwayButton(order_on);
            }
        });
    }


    /**
     * 核对单号
     * */
    public void send(final String id) {
        // Confirm closes the dialog and sends the order number for the delivery check. The reload
        // happens in the `checkDistribution` callback.
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content); //消息
        TextView tv_cancel = view.findViewById(R.id.tv_cancel); //取消
        TextView tv_confirm = view.findViewById(R.id.tv_confirm); //确定
        tv_content.setText("订单核对无误，开始派送吗？");
        dialog.setContentView(view);
        dialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.checkDistribution(id);
            }
        });
    }


    /**
     * 核销码
     */
    private void verificationDialog(final String order_id) {
        // Kept in a field so `checkWriteOffCode` can close it after a successful check. Confirm
        // itself does not close it, so the user can retry after a failed code.
        verificationDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_verification, null);
        verificationDialog.setContentView(view);
        EditText dialog_edt_num = view.findViewById(R.id.dialog_edt_num); //输入框
        TextView dialog_tv_cancel = view.findViewById(R.id.dialog_tv_cancel); //取消
        // Both `dialog_tv_cancel` and `tv_cancel` close the same dialog.
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);//确定

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verificationDialog.dismiss();
            }
        });

        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verificationDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = dialog_edt_num.getText().toString();
                // Empty input shows a toast and sends no request. Input made only of spaces is not
                // empty, so it is sent.
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.showToast("请输入核销码");
                    return;
                }
                mPresenter.checkWriteOffCode(order_id, num);
            }
        });

        verificationDialog.show();
    }


    private void getList() {
        // `page` and `status` are turned into strings. For example, the second page on the send
        // tab requests page "2", type "1", status "2".
        mPresenter.LaundryAdminOrderList(page + "", type, status + "");
    }

    private void initData() {
        tvTitle.setText("物流员取衣");
    }

    @Override
    public void setPresenter() {
        mPresenter = new LaundryManagerPresenter(this, provider);
    }

    @Override
    public void LaundryAdminOrderList(LaundryManagerModel model) {
        List<LaundryManagerModel.DataBean> list = model.getData();
        // Stops any running spinner before branching, so it also stops on an empty result.
        refreshOrLoadFinish();
        // The footer is removed first, so at most one end-of-list footer exists; it is added back
        // only when a later page comes back empty.
        managerAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // An empty later page keeps the loaded rows and adds the footer. An empty first page
            // clears the rows and shows the empty layout. Both disable load-more.
            if (page > 1) {
                managerAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                managerAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // Example: the first response has 10 rows, so page 1 clears `dataList`, `page` becomes
            // 2 and 10 rows show. The next load-more then requests page 2 and appends.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(list);
            managerAdapter.setNewData(dataList);
            managerAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onNetError() {
        // Shows the error layout. `retryLoad` then requests the same `page`, since `page` only
        // changes on success.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void scanCodeOrder(ScanCodeOrderModel model) {
    }

    @Override
    public void cancelOrder(List<String> data) {
        // Reloads from the first page so the changed order drops out of or moves within the
        // current tab.
        page = 1;
        getList();
    }

    @Override
    public void takeAwayButton(List<String> data) {
        page = 1;
        getList();
    }

    @Override
    public void checkDistribution(List<String> data) {
        page = 1;
        getList();
    }

    @Override
    public void checkWriteOffCode(EmptyModel data) {
        // The only place the verification dialog closes after a code is accepted.
        verificationDialog.dismiss();
        page = 1;
        getList();
    }

    @Override
    public void wisdomLaundryBindOrder(List<String> data) {
        page = 1;
        getList();
    }

    @Override
    public void onCodeError() {
        scan("扫码失败，请确认所扫二维码无误后重新扫码~");
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @OnClick({R.id.iv_back, R.id.ll_take, R.id.ll_sned, R.id.tv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_take:
                // Switching tabs resets `page` to 1, so the first response replaces the other
                // tab's rows. `clearStatus` greys both tabs and hides both underlines before the
                // chosen one is highlighted.
                status = 1;
                page = 1;
                clearStatus();
                tvTake.setTextColor(getResources().getColor(R.color.t_e29e4d));
                tvTakeLine.setVisibility(View.VISIBLE);
                getList();
                // The scan button is hidden on either tab once a tab is chosen.
                tvScan.setVisibility(View.GONE);
                break;
            case R.id.ll_sned:
                status = 2;
                page = 1;
                clearStatus();
                tvSend.setTextColor(getResources().getColor(R.color.t_e29e4d));
                tvSendLine.setVisibility(View.VISIBLE);
                getList();
                tvScan.setVisibility(View.GONE);
                break;
            case R.id.tv_scan:
                // `scan_type` 3 sends the returned code to `scanCodeOrder`. Request code 10
                // matches the check in `onActivityResult`.
                scan_type = 3;
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 10);
                break;
        }
    }

    private void clearStatus() {
        tvTake.setTextColor(getResources().getColor(R.color.t_323232));
        tvSend.setTextColor(getResources().getColor(R.color.t_323232));
        tvTakeLine.setVisibility(View.INVISIBLE);
        tvSendLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // Only result codes 11 and 12 are handled; any other result, including backing out of
            // the scanner, is ignored. An empty code shows the scanner's `msg` instead.
            if (resultCode == 11 || resultCode == 12) {
                code = data.getStringExtra("code");
                if (TextUtils.isEmpty(code)) {
                    scan(data.getStringExtra("msg"));
                } else {
                    if (scan_type == 2) {
                        mPresenter.wisdomLaundryBindOrder(id, code);
                    } else if (scan_type == 3) {
                        mPresenter.scanCodeOrder(code);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where `startLocation` never ran, so there is no location
        // object to stop.
        if (commentLocation != null) {
            commentLocation.stopLocation();
        }
        super.onDestroy();
    }
}
