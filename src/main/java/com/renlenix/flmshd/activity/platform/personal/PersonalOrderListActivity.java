/*
 * Shows a list of orders filtered by a status code from "0" to "3", loaded through
 * PersonalOrderListPresenter into a RecyclerView backed by VolumeAdapter. The first status comes
 * from the launching intent. Tapping one of four tab rows changes the status, restyles the tabs
 * through clearStatus and loads the list again. Results arrive through the PersonalOrderListView
 * callbacks: volumeList fills the adapter or shows the empty layout, onNetError shows the error
 * layout, and checkUserClothes reloads. Item taps open a detail screen or a measuring screen for a
 * result, and onActivityResult reloads when those screens return their expected result codes.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.VolumeAdapter;
import com.renlenix.flmshd.activity.platform.presenter.PersonalOrderListPresenter;
import com.renlenix.flmshd.activity.platform.view.PersonalOrderListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.AddUserModel;
import com.renlenix.flmshd.common.model.CityModel;
import com.renlenix.flmshd.common.model.VolumeInfoModel;
import com.renlenix.flmshd.common.model.VolumeModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

/**
 * @ClassName: PersonalOrderListActivity
 */
public class PersonalOrderListActivity extends AbsActivity<PersonalOrderListPresenter> implements PersonalOrderListView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcy_order_list)
    RecyclerView rcyOrderList;
    private int page = 1;
    private VolumeAdapter volumeAdapter;
    /**
     * Shared by both item listeners; each tap builds a fresh Intent and replaces the previous one.
     */
    private Intent intent;
    /**
     * Status code sent to the presenter on every load; "0" to "3" also pick which tab initData and
     * onClick highlight. The default "0" is replaced by the intent extra in initData.
     */
    private String status = "0";
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_line)
    TextView tvAllLine;
    @BindView(R.id.tv_no_measuring)
    TextView tvNoMeasuring;
    @BindView(R.id.tv_no_measuring_line)
    TextView tvNoMeasuringLine;
    @BindView(R.id.tv_take)
    TextView tvTake;
    @BindView(R.id.tv_take_line)
    TextView tvTakeLine;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_finish_line)
    TextView tvFinishLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_order_list);
        ButterKnife.bind(this);
        // Order matters: the views must be bound before initData restyles the tabs, and the
        // adapter must exist before getList, because volumeList writes into volumeAdapter when
        // results arrive.
        setPresenter();
        initData();
        initAdapter();
        initRefresh();
        getList();
    }


    /**
     * Refresh, load-more and overscroll are all disabled here, so this listener only runs if they
     * are turned on later; either way it reloads the current status, and refresh also resets page
     * to 1.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
    }

    /**
     * Sets up two kinds of taps: child-view taps dispatched by view id, and whole-row taps that
     * open the order detail.
     */
    private void initAdapter() {
        volumeAdapter = new VolumeAdapter();
        rcyOrderList.setLayoutManager(new LinearLayoutManager(this));
        rcyOrderList.setAdapter(volumeAdapter);
        volumeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The write button opens MeasureActivity with the row's order fields as
                    // extras, using request code 40; onActivityResult reloads the list only when
                    // that screen returns result code 41.
                    case R.id.adapter_tv_write:
                        intent = new Intent(PersonalOrderListActivity.this, MeasureActivity.class);
                        intent.putExtra("name", volumeAdapter.getData().get(position).getName());
                        // The id is joined with an empty string so it is sent as a String extra,
                        // matching the "order_id" extra used for the detail screen.
                        intent.putExtra("order_id", volumeAdapter.getData().get(position).getId() + "");
                        intent.putExtra("phone", volumeAdapter.getData().get(position).getTel());
                        intent.putExtra("good_name", volumeAdapter.getData().get(position).getGoods_name());
                        intent.putExtra("good_id", volumeAdapter.getData().get(position).getGoods_id());
                        intent.putExtra("GOOD_PRICE", volumeAdapter.getData().get(position).getAttr_money());
                        intent.putExtra("uuid", volumeAdapter.getData().get(position).getUid());
                        intent.putExtra("attr_id",volumeAdapter.getData().get(position).getAttr_id());
                        intent.putExtra("attr_name", volumeAdapter.getData().get(position).getAttr_name());
                        intent.putExtra("type", volumeAdapter.getData().get(position).getClothes_type());
                        startActivityForResult(intent, 40);
                        break;
                    // The take button sends the order id to the presenter; on success
                    // checkUserClothes reloads the list so the order moves to its new status.
                    case R.id.adapter_tv_take:
                        mPresenter.checkUserClothes(volumeAdapter.getData().get(position).getId() + "");
                        break;
                }
            }
        });


        volumeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps open the detail screen with request code 38; a result code of 39 from
                // it triggers a reload.
                intent = new Intent(PersonalOrderListActivity.this, PersonalOrderInfoActivity.class);
                intent.putExtra("order_id", volumeAdapter.getData().get(position).getId() + "");
                startActivityForResult(intent, 38);
            }
        });
    }

    /**
     * Every load uses only the current status, so switching tabs or returning from another screen
     * shows the list for whichever tab is selected.
     */
    private void getList() {
        mPresenter.volumeList(status);
    }

    /**
     * The intent's "status" extra picks the highlighted tab; a value outside "0" to "3" matches no
     * case, so no tab is restyled and the tabs keep their layout defaults.
     */
    private void initData() {
        status = getIntent().getStringExtra("status");
        tvTitle.setText("订单列表");
        switch (status) {
            case "0":
                clearStatus();
                tvAll.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvAllLine.setVisibility(View.VISIBLE);
                break;
            case "1":
                clearStatus();
                tvNoMeasuring.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvNoMeasuringLine.setVisibility(View.VISIBLE);
                break;
            case "2":
                clearStatus();
                tvTake.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvTakeLine.setVisibility(View.VISIBLE);
                break;
            case "3":
                clearStatus();
                tvFinish.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvFinishLine.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void setPresenter() {
        mPresenter = new PersonalOrderListPresenter(this, provider);
    }

    /**
     * Stops any running refresh or load-more state before swapping in the error layout; retryLoad
     * then loads the same status again.
     */
    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    /**
     * Ends both states because the caller does not know which one was running.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    /**
     * A non-empty list replaces the adapter's data rather than appending to it. A null or empty
     * list only shows the empty layout and leaves the previous rows in the adapter.
     */
    @Override
    public void volumeList(List<VolumeModel> list) {
        if (list != null && list.size() != 0) {
            showContentLayout();
            volumeAdapter.setNewData(list);
        } else {
            showEmptyLayout();
        }
    }

    @Override
    public void volumeInfo(VolumeInfoModel bean) {

    }

    @Override
    public void checkUserClothes(List<String> bean) {
        // The taken order changes state, so the list is loaded again.
        getList();
    }

    /**
     * Only the pairs 38/39 (detail screen) and 40/41 (measuring screen) cause a reload; any other
     * request or result code is passed to super without reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 38 && resultCode == 39) {
            getList();
        }
        if (requestCode == 40 && resultCode == 41) {
            getList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getUserForPhone(AddUserModel bean) {

    }

    @Override
    public void cityTowns(List<CityModel> bean) {

    }

    /**
     * Each tab case follows the same steps: reset all four tabs, set the status code, highlight
     * the tapped tab and its underline, then load that status.
     */
    @OnClick({R.id.iv_back, R.id.ll_all, R.id.ll_no_measuring, R.id.ll_take, R.id.ll_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all:
                clearStatus();
                status="0";
                tvAll.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvAllLine.setVisibility(View.VISIBLE);
                getList();
                break;
            case R.id.ll_no_measuring:
                clearStatus();
                status="1";
                tvNoMeasuring.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvNoMeasuringLine.setVisibility(View.VISIBLE);
                getList();
                break;
            case R.id.ll_take:
                clearStatus();
                status="2";
                tvTake.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvTakeLine.setVisibility(View.VISIBLE);
                getList();
                break;
            case R.id.ll_finish:
                clearStatus();
                status="3";
                tvFinish.setTextColor(getResources().getColor(R.color.b_132e6d));
                tvFinishLine.setVisibility(View.VISIBLE);
                getList();
                break;
        }
    }

    /**
     * Restores all four labels to the default colour and hides every underline. INVISIBLE keeps
     * the underline's space so the tab row does not shift, and the caller then highlights one tab.
     */
    private void clearStatus() {
        tvAll.setTextColor(getResources().getColor(R.color.t_323232));
        tvAllLine.setVisibility(View.INVISIBLE);
        tvNoMeasuring.setTextColor(getResources().getColor(R.color.t_323232));
        tvNoMeasuringLine.setVisibility(View.INVISIBLE);
        tvTake.setTextColor(getResources().getColor(R.color.t_323232));
        tvTakeLine.setVisibility(View.INVISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.t_323232));
        tvFinishLine.setVisibility(View.INVISIBLE);
    }
}
