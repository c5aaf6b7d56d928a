/*
 * Lists cleaning orders for one business (bid) across three tabs: orders open to grab, unused ones
 * and finished ones. The tab choice lives in status (0, 1 or 2). Status 0 loads through
 * cleanWaitOrder into grabAdapter, and the other two load through businessCleanOrder into
 * finishAdapter. All tabs share one page counter and one pull-to-refresh layout. Each request goes
 * out through the presenter, and its answer comes back through the matching GrabOrdersView
 * callback, which appends or replaces data, advances page and turns load-more on or off. Grabbing
 * or starting an order reloads the current list from page 1 when the presenter reports back.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.stores.adapter.CleanGrabAdapter;
import com.renlenix.flmshd.activity.stores.adapter.CleanOrderFinishAdapter;
import com.renlenix.flmshd.activity.stores.presenter.GrabOrdersPresenter;
import com.renlenix.flmshd.activity.stores.view.GrabOrdersView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.common.model.CleanWaitOrderModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GrabOrdersActivity extends AbsActivity<GrabOrdersPresenter> implements GrabOrdersView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_grab)
    TextView tvGrab;
    @BindView(R.id.tv_grab_num)
    TextView tvGrabNum;
    @BindView(R.id.tv_no_line)
    TextView tvNoLine;
    @BindView(R.id.tv_no_use)
    TextView tvNoUse;
    @BindView(R.id.tv_no_use_num)
    TextView tvNoUseNum;
    @BindView(R.id.tv_no_use_line)
    TextView tvNoUseLine;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_finish_line)
    TextView tvFinishLine;
    @BindView(R.id.rcy_clean_list)
    RecyclerView rcyCleanList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcy_finish_list)
    RecyclerView rcyFinishList;

    private String bid;
    /**
     * Holds the next page to request, starting at 1. Every non-empty response increments it, and
     * every tab switch, refresh or action callback sets it back to 1.
     */
    private int page = 1;
    /**
     * Sent unchanged with every finished-side request; status supplies the tab.
     */
    private String type = "2";
    /**
     * 0 is the grab tab, 1 the unused tab and 2 the finished tab. The value picks which list the
     * refresh, load-more and retry paths reload.
     */
    private int status = 0;
    /**
     * Only the value "1" lets back navigation start MainActivity.
     */
    private String tip;
    /**
     * Holds pages for both the unused and finished tabs, so it is cleared whenever a page-1
     * response with rows arrives.
     */
    private List<BusinessListModel.DataBean> listFinish = new ArrayList<>();
    private List<CleanWaitOrderModel.DataBean> ListGrab = new ArrayList<>();
    private CleanGrabAdapter grabAdapter;
    private CleanOrderFinishAdapter finishAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_orders);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        // Only the grab tab is loaded at start, which matches the initial status of 0.
        getGrabList();
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more stays off until a non-empty page arrives, so it cannot fire before the first
        // result.
        refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (status == 0) {
                    getGrabList();
                } else {
                    getFinishList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                if (status == 0) {
                    getGrabList();
                } else {
                    getFinishList();
                }
            }
        });
    }

    private void initAdapter() {
        grabAdapter = new CleanGrabAdapter();
        rcyCleanList.setLayoutManager(new LinearLayoutManager(this));
        rcyCleanList.setAdapter(grabAdapter);
        // Tapping a child view on a grab row asks the presenter to grab that order by its order
        // number. The result comes back through getCleanOrder.
        grabAdapter.setOnItemChildClickListener((adapter, view, position) -> mPresenter.getCleanOrder(grabAdapter.getData().get(position).getOrder_on()));

        finishAdapter = new CleanOrderFinishAdapter();
        rcyFinishList.setLayoutManager(new LinearLayoutManager(this));
        rcyFinishList.setAdapter(finishAdapter);
        finishAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(GrabOrdersActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_id", "" + finishAdapter.getData().get(position).getId());
            intent.putExtra("service_address", "" + finishAdapter.getData().get(position).getService_address());
            // Request code 42 is matched in onActivityResult, where a result of 43 reloads this
            // list.
            startActivityForResult(intent, 42);
        });

        finishAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_call://拨打电话
                    Utils.callPhone(finishAdapter.getData().get(position).getU_phone(), GrabOrdersActivity.this);
                    break;
                case R.id.adapter_tv_status://开始服务
                    // Starting service on a row is reported back through beginCleanOrder, which
                    // reloads the list.
                    mPresenter.beginCleanOrder(finishAdapter.getData().get(position).getOrder_on());
                    break;
            }

        });
    }

    private void getGrabList() {
        mPresenter.cleanWaitOrder(bid, page + "");
    }

    private void getFinishList() {
        mPresenter.businessCleanOrder(bid, type, status + "", page + "");
    }

    private void initData() {
        tvTitle.setText("订单列表");
        bid = getIntent().getStringExtra("bid");
        tip = getIntent().getStringExtra("tip");
    }

    @Override
    public void setPresenter() {
        mPresenter = new GrabOrdersPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    /**
     * Both calls are made because the same handler ends either gesture, and the layout may be in
     * either state.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        // Retries whichever tab is active and keeps the current page value.
        if (status == 0) {
            getGrabList();
        } else {
            getFinishList();
        }
    }

    @Override
    public void businessCleanOrder(BusinessListModel model) {
        List<BusinessListModel.DataBean> list = model.getData();
        refreshOrLoadFinish();
        // Footers are removed first so that a "no more" footer from an earlier end of list does
        // not stack up.
        finishAdapter.removeAllFooterView();
        if (null != list && list.size() != 0) {
            showContentLayout();
            // For example, if page 1 returns 10 rows, the list is replaced, page becomes 2 and
            // load-more turns on. If page 2 then returns nothing, the footer is added and
            // load-more turns off. An empty page 1 shows the empty layout instead.
            if (page == 1) {
                listFinish.clear();
            }
            page++;
            listFinish.addAll(list);
            // Only the unused tab shows a running count, and that count is the total loaded so
            // far, not the size of one page.
            if (status == 1) {
                tvNoUseNum.setVisibility(View.VISIBLE);
                tvNoUseNum.setText("" + listFinish.size());
            }
            finishAdapter.setNewData(listFinish);
            finishAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            if (page > 1) {
                finishAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                if (status == 1) {
                    tvNoUseNum.setVisibility(View.GONE);
                    tvNoUseNum.setText("");
                }
                listFinish.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void cleanWaitOrder(CleanWaitOrderModel model) {
        List<CleanWaitOrderModel.DataBean> list = model.getData();
        refreshOrLoadFinish();
        grabAdapter.removeAllFooterView();
        if (null != list && list.size() != 0) {
            showContentLayout();
            if (page == 1) {
                ListGrab.clear();
            }
            page++;
            ListGrab.addAll(list);
            tvGrabNum.setVisibility(View.VISIBLE);
            // The grab count shows every row loaded so far across all pages.
            tvGrabNum.setText("" + ListGrab.size());
            grabAdapter.setNewData(ListGrab);
            refreshLayout.setEnableLoadmore(true);
        } else {
            if (page > 1) {
                grabAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                tvGrabNum.setVisibility(View.GONE);
                tvGrabNum.setText("");
                ListGrab.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void getCleanOrder(List<String> data) {//抢单接口
        // After a grab, the list is reloaded from the first page so the rows and count are rebuilt
        // from scratch.
        page = 1;
        getGrabList();
    }

    @Override
    public void beginCleanOrder(List<String> data) {
        page = 1;
        // Reloads the finished-side list for the current status, starting from page 1.
        getFinishList();
    }

    @OnClick({R.id.iv_back, R.id.ll_grab, R.id.ll_no_use, R.id.ll_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow may open MainActivity before closing, the same as the system back
                // key.
                goMainActivity();
                finish();
                break;
            case R.id.ll_grab://抢单
                status = 0;
                // clearStatus hides both lists and greys every tab; then the chosen tab is
                // highlighted and its list shown. page is reset before the load so the first
                // response replaces the old rows.
                clearStatus();
                page = 1;
                getGrabList();
                rcyCleanList.setVisibility(View.VISIBLE);
                tvGrab.setTextColor(getResources().getColor(R.color.blue));
                tvNoLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_no_use://未使用
                status = 1;
                clearStatus();
                page = 1;
                getFinishList();
                rcyFinishList.setVisibility(View.VISIBLE);
                tvNoUse.setTextColor(getResources().getColor(R.color.blue));
                tvNoUseLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_finish://已完成
                status = 2;
                clearStatus();
                page = 1;
                getFinishList();
                rcyFinishList.setVisibility(View.VISIBLE);
                tvFinish.setTextColor(getResources().getColor(R.color.blue));
                tvFinishLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void clearStatus() {
        rcyFinishList.setVisibility(View.GONE);
        rcyCleanList.setVisibility(View.GONE);
        tvGrab.setTextColor(getResources().getColor(R.color.t_323232));
        tvNoLine.setVisibility(View.INVISIBLE);
        tvNoUse.setTextColor(getResources().getColor(R.color.t_323232));
        tvNoUseLine.setVisibility(View.INVISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.t_323232));
        tvFinishLine.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//回调刷新列表
        // Only a result of 43 from the order detail screen opened with code 42 triggers a reload;
        // other results just pass to the base class.
        if (requestCode == 42 && resultCode == 43) {
            page = 1;
            getFinishList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void goMainActivity() {
        // MainActivity is started only when tip is "1" and isExistMainActivity returns false for
        // it.
        if (!TextUtils.isEmpty(tip) && tip.equals("1")) {
            if (!isExistMainActivity(MainActivity.class)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        goMainActivity();
        super.onBackPressed();
    }
}
