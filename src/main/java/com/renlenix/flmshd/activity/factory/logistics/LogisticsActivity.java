/*
 * Runs the transfer-station management screen: a header with the user's avatar and name, several
 * count fields, and a list of businesses that each offer navigation and a detail screen. onCreate
 * binds the views, creates the presenter, wires the adapter and starts location updates. It then
 * either loads data at once or first asks for location permission. getLogistics sends coordinates
 * to the presenter and results come back through logistics() or onNetError(). The same load runs
 * again after a permission answer, a retry, or a center screen returning result code 29.
 */
package com.renlenix.flmshd.activity.factory.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.LogisticsAdapter;
import com.renlenix.flmshd.activity.factory.presenter.LogisticsPresenter;
import com.renlenix.flmshd.activity.factory.view.LogisticsView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.LogisticsModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.location.CommentLocation;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogUtil;

import java.util.List;

public class LogisticsActivity extends AbsActivity<LogisticsPresenter> implements LogisticsView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_net_get_num)
    TextView tvNetGetNum;
    @BindView(R.id.tv_net_put_num)
    TextView tvNetPutNum;
    @BindView(R.id.tv_center_no_send_num)
    TextView tvCenterNoSendNum;
    @BindView(R.id.tv_center_get_num)
    TextView tvCenterGetNum;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.rcy_logistics)
    RecyclerView rcyLogistics;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Reused by onClick for whichever center screen it launches; nothing else reads it.
     */
    private Intent intent;
    private LogisticsAdapter logisticsAdapter;
    private CommentLocation commentLocation;
    /**
     * Coordinates sent with every load. They start as fixed fallback strings, and getLogistics
     * overwrites both whenever FlmApplication.tencentLocation is non-null. Later loads therefore
     * keep the last fix seen even if the shared one becomes null again.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated ids
        // up in the current view tree.
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        // The presenter has to exist before requestDynamicPermisson, which can call getLogistics
        // and dereference mPresenter. If no shared fix exists yet at that moment, the first load
        // uses the fallback coordinates.
        setPresenter();
        initData();
        initAdapter();
        startLocation();
        requestDynamicPermisson();
    }

    private void initData() {
        tvTitle.setText("中转站管理");
    }

    private void initAdapter() {
        logisticsAdapter = new LogisticsAdapter();
        rcyLogistics.setLayoutManager(new LinearLayoutManager(this));
        rcyLogistics.setAdapter(logisticsAdapter);

        // Row coordinates arrive as strings and are parsed with Double.valueOf at click time.
        logisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A fix is required before the dialog opens, and the live fix is the start point.
                if (FlmApplication.tencentLocation != null) {
                    DialogUtil.showNavigationDialog(LogisticsActivity.this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(),
                            Double.valueOf(logisticsAdapter.getData().get(position).getLat()), Double.valueOf(logisticsAdapter.getData().get(position).getLng()));
                } else {
                    ToastUtil.showToast("获取定位失败");
                }
            }
        });

        // The business id is concatenated onto "" so it always travels as a String extra under
        // "bid", which NetDetailActivity reads back. A null id arrives as the text "null".
        logisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LogisticsActivity.this, NetDetailActivity.class);
                intent.putExtra("bid", "" + logisticsAdapter.getData().get(position).getBusiness_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setPresenter() {
        // provider comes from AbsActivity. This activity is passed in as the LogisticsView.
        mPresenter = new LogisticsPresenter(this, provider);
    }

    /**
     * Example: with a shared fix of 39.9, 116.4 the request carries "39.9" and "116.4"; with no
     * fix ever seen it carries the initial field strings.
     */
    private void getLogistics() {
        if (FlmApplication.tencentLocation != null) {
            lat = "" + FlmApplication.tencentLocation.getLatitude();
            lng = "" + FlmApplication.tencentLocation.getLongitude();
        }
        mPresenter.logistics(lat, lng);
    }

    private void startLocation() {
        commentLocation = new CommentLocation(this);
        commentLocation.startLocation();
    }

    /**
     * With permission already granted the load starts immediately; otherwise it waits for
     * onRequestPermissionsResult.
     */
    public void requestDynamicPermisson() {
        boolean hasPermission = PermissionsUtil.checkLocation();
        if (hasPermission) {
            getLogistics();
        } else {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }

    @Override
    protected void onDestroy() {
        if (commentLocation != null) {
            // Stops the updates started in onCreate before teardown.
            commentLocation.stopLocation();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1001 is handled, and both outcomes load data. After a denial,
        // Utils.requestDialog is shown and the list still loads with whatever coordinates
        // getLogistics finds.
        if (requestCode == 1001) {
            if (PermissionsUtil.checkLocation()) {
                LogUtil.e("有权限");
                getLogistics();
            } else {
                LogUtil.e("没有权限");
                Utils.requestDialog(this);
                getLogistics();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void logistics(LogisticsModel model) {
        // Both sections are optional. A null user_info leaves the header untouched, and a null
        // cabindedt leaves the counts, the list and the loading state all unchanged.
        LogisticsModel.UserInfoBean userInfoBean = model.getUser_info();
        if (userInfoBean != null) {
            GlideUtil.loadCircleImage(this, userInfoBean.getHeadimgurl(), R.drawable.error_img, ivHead);
            tvName.setText(userInfoBean.getNickname());
        }
        LogisticsModel.CabindedtBean cabindedtBean = model.getCabindedt();
        if (cabindedtBean != null) {
            tvNetGetNum.setText("" + cabindedtBean.getBusiness_wt_num());
            tvNetPutNum.setText("" + cabindedtBean.getBusiness_wp_num());
            tvCenterNoSendNum.setText("" + cabindedtBean.getStation_wp_num());
            tvCenterGetNum.setText("" + cabindedtBean.getStation_wt_num());
            tvNowNum.setText("" + cabindedtBean.getWtp_num());
            tvAllNum.setText(cabindedtBean.getAll_business_num() + ")");
            List<LogisticsModel.CabindedtBean.AllBusinessBean> list = cabindedtBean.getAll_business();
            // A null or empty list switches to the empty layout without clearing the adapter, so
            // rows from an earlier load stay in it.
            if (list != null && list.size() != 0) {
                showContentLayout();
                logisticsAdapter.setNewData(list);
            } else {
                showEmptyLayout();
            }
        }
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        // The load is retried by re-reading the shared fix, so a fix that arrived after the first
        // attempt is used now.
        getLogistics();
    }

    @OnClick({R.id.iv_back, R.id.ll_center_no_send, R.id.ll_center_get, R.id.ll_net_get, R.id.ll_net_put})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_center_no_send:
                intent = new Intent(this, CenterNoPutActivity.class);
                // Both center screens use request code 28, which onActivityResult checks before
                // reloading.
                startActivityForResult(intent, 28);
                break;
            case R.id.ll_center_get:
                intent = new Intent(this, CenterNoTakeActivity.class);
                startActivityForResult(intent, 28);
                break;
            case R.id.ll_net_get:
                break;
            case R.id.ll_net_put:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The counts reload only when result code 29 comes back. Any other result, such as a plain
        // back press, leaves the screen as it was.
        if (requestCode == 28 && resultCode == 29) {
            getLogistics();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
