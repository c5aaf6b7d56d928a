/*
 * Shows one station's summary counts and a list of route rows, and reloads them through the
 * presenter when the selected tab changes, when an order intake succeeds or when an EventBus stand
 * event with code 202 arrives. onCreate binds the views, creates the presenter, builds the adapter
 * and then calls getList. The presenter answers through the view callbacks stationAdmin or
 * onNetError. The fields stand_type, status, type and is_show are shared state: click handlers
 * change them, and every later request or detail intent reads their current values. station_id
 * stays null until a stationAdmin response carries station info.
 */
package com.renlenix.flmshd.activity.factory.stand;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.CenterStandAdapter;
import com.renlenix.flmshd.activity.factory.presenter.CenterStandPresenter;
import com.renlenix.flmshd.activity.factory.view.CenterStandView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.CenterStandModel;
import com.renlenix.flmshd.common.model.StandDetailModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CenterStandActivity extends AbsActivity<CenterStandPresenter> implements CenterStandView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no_send_num)
    TextView tvNoSendNum;
    @BindView(R.id.tv_no_factory_num)
    TextView tvNoFactoryNum;
    @BindView(R.id.tv_no_get_num)
    TextView tvNoGetNum;
    @BindView(R.id.tv_no_logistics_num)
    TextView tvNoLogisticsNum;
    @BindView(R.id.tv_logistics_user_num)
    TextView tvLogisticsUserNum;
    @BindView(R.id.tv_net_num)
    TextView tvNetNum;
    @BindView(R.id.rcy_stand)
    RecyclerView rcyStand;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private CenterStandAdapter centerStandAdapter;
    /**
     * Filled only from the station info of a stationAdmin response. Until then the detail intent
     * and the take-order request pass null, and the sorting button does nothing.
     */
    private String station_id;

    /**
     * Passed with each list request. It is reset to true after an order intake and set to false
     * for a reload triggered by a 202 stand event.
     */
    private boolean is_show = true;

    /**
     * Selected tab, 1 to 4, set by the four summary rows. It is sent as text with each list
     * request, handed to the adapter and forwarded to the detail screen as stand_status.
     */
    private int stand_type = 1;

    /**
     * Never reassigned in this class, so every take-order request sends "1".
     */
    private String type = "1";

    /**
     * Only the first and third tabs change it ("1" and "2"). The second and fourth keep the last
     * value, so choosing tab 3 and then tab 4 still sends "2".
     */
    private String status = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_stand);
        ButterKnife.bind(this);
        // The presenter must exist and the adapter must be attached before getList, because the
        // request uses mPresenter and its reply fills centerStandAdapter.
        setPresenter();
        initData();
        initAdapter();
        getList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CenterStandPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("中转站管理");
    }

    private void initAdapter() {
        centerStandAdapter = new CenterStandAdapter();
        rcyStand.setLayoutManager(new LinearLayoutManager(this));
        rcyStand.setAdapter(centerStandAdapter);
        // Both child clicks read the row at position from the adapter's current data, so they act
        // on the list from the latest stationAdmin response.
        centerStandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_tv_detail:
                        Intent intent = new Intent(CenterStandActivity.this, StandDetailActivity.class);
                        // Numbers are turned into text by appending "", so the detail screen
                        // receives every extra as a string.
                        intent.putExtra("route_id", centerStandAdapter.getData().get(position).getRoute_id() + "");
                        intent.putExtra("station_id", station_id);
                        intent.putExtra("order_num", centerStandAdapter.getData().get(position).getRoute_w_order_num() + "");
                        intent.putExtra("cloth_num", centerStandAdapter.getData().get(position).getRoute_w_clothes_num() + "");
                        intent.putExtra("stand_status", stand_type + "");
                        intent.putExtra("status", status);
                        startActivity(intent);
                        break;
                    case R.id.adapter_tv_get:
                        // A route with zero or fewer waiting orders only shows a toast and opens
                        // no dialog.
                        if (centerStandAdapter.getData().get(position).getRoute_w_order_num() <= 0) {
                            ToastUtil.showToast("暂无可接收订单。");
                            return;
                        }
                        ConfirmDialog(centerStandAdapter.getData().get(position).getRoute_id());
                        break;
                }
            }
        });
    }

    /**
     * 接收订单弹窗
     */
    private void ConfirmDialog(int route_id) {
        // Builds the dialog from the dailog_comment layout. route_id is captured by the confirm
        // listener below.
        DialogFactory.CenterCancelDialog ConfirmDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        ConfirmDialog.setContentView(view);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content.setText("此操作会收取所有订单，是否继续？");
        ConfirmDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.dismiss();
            }
        });
        // Confirm sends the take-order request with the current type, route, station and status,
        // then dismisses. The list is not reloaded here but in stationTakeOrderOk.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.stationTakeOrderOk(type, route_id + "", station_id, status);
                ConfirmDialog.dismiss();
            }
        });
    }

    /**
     * Every reload goes through here, so the current stand_type and is_show decide what the
     * presenter requests.
     */
    private void getList() {
        mPresenter.stationAdmin(stand_type + "", is_show);
    }

    @Override
    public void stationAdmin(CenterStandModel model) {
        // The header and station_id change only when station info is present. Otherwise the
        // previous values stay.
        CenterStandModel.StationInfoBean station_info = model.getStation_info();
        if (station_info != null) {
            tvName.setText(station_info.getName());
            GlideUtil.loadCircleImage(this, station_info.getStation_img(), R.drawable.error_img, ivHead);
            station_id = station_info.getId() + "";
        }
        // Each count is shown as its number converted to text.
        tvNoSendNum.setText(model.getRoute_to_station() + "");
        tvNoFactoryNum.setText(model.getStation_to_factory() + "");
        tvNoGetNum.setText(model.getFactory_to_station() + "");
        tvNoLogisticsNum.setText(model.getStation_to_route() + "");
        tvLogisticsUserNum.setText(model.getRoute_user_num()+"");
        tvNetNum.setText(model.getAll_business_num() + "");
        List<CenterStandModel.RouteUserBean> list = model.getRoute_user();
        // A null or empty route list switches to the empty layout and leaves the adapter's old
        // rows in place. Otherwise setStatus runs before setNewData, so the tab is already set
        // when the new rows arrive.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            centerStandAdapter.setStatus(stand_type);
            centerStandAdapter.setNewData(list);
        }
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @Override
    public void stationTakeOrderOk(List<String> list) {
        is_show = true;
        getList();
    }

    @Override
    public void stationLookOrderDetail(List<StandDetailModel> model) {

    }

    /**
     * The four summary rows each pick a tab and reload. Two of them also set status.
     */
    @OnClick({R.id.iv_back, R.id.ll_no_send, R.id.ll_no_factory, R.id.ll_no_get, R.id.ll_no_logistics, R.id.tv_sorting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_no_send:
                stand_type = 1;
                status = "1";
                getList();
                break;
            case R.id.ll_no_factory:
                stand_type = 2;
                getList();
                break;
            case R.id.ll_no_get:
                stand_type = 3;
                status = "2";
                getList();
                break;
            case R.id.ll_no_logistics:
                stand_type = 4;
                getList();
                break;
            case R.id.tv_sorting:
                // Sorting opens only after station_id is known from a response.
                if (TextUtils.isEmpty(station_id)) {
                    return;
                }
                Intent intent = new Intent(this, SortingActivity.class);
                intent.putExtra("station_id", station_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on the main thread. Only code 202 is handled, by reloading with is_show false; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msg(EventFactory.Stand stand) {
        switch (stand.getCode()) {
            case 202:
                is_show = false;
                getList();
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
