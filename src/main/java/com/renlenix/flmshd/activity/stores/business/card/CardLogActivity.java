/*
 * Shows a paged list of card records for one business and time taken from the launching intent,
 * with a total count and total amount above the list. onCreate binds the views, builds the
 * presenter, reads the extras, attaches the adapter and asks for page 1. The presenter answers
 * through couponLog or onNetError. Pull-to-refresh, load-more and retry all share the page field:
 * refresh resets it to 1, and each non-empty response moves it forward, so the next request
 * fetches the following page.
 */
package com.renlenix.flmshd.activity.stores.business.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.CardLogAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CardLogPresenter;
import com.renlenix.flmshd.activity.stores.view.CardLogView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CouponLogModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CardLogActivity extends AbsActivity<CardLogPresenter> implements CardLogView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rcy_order_list)
    RecyclerView rcyOrderList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CardLogAdapter logAdapter;
    /**
     * Both come from the intent extras read in initData and are sent unchanged with every request;
     * either is null if that extra was not supplied.
     */
    private String bus_id;
    private String date_time;
    /**
     * Number of the page to request next, not of the last page shown: it starts at 1 and couponLog
     * increments it after each non-empty result.
     */
    private int page = 1;
    /**
     * Rows of every page loaded since the last reset to page 1; it is handed to the adapter again
     * after each append.
     */
    private List<CouponLogModel.ListBean.DataBean> dataList = new ArrayList<CouponLogModel.ListBean.DataBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_log_activity);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getList();
        initRefresh();
    }

    /**
     * Load-more starts off and is switched on by couponLog only after a non-empty page arrives, so
     * page 2 cannot be asked for before page 1.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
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

    private void initAdapter() {
        logAdapter = new CardLogAdapter();
        rcyOrderList.setLayoutManager(new LinearLayoutManager(this));
        rcyOrderList.setAdapter(logAdapter);


    }

    /**
     * The page goes as a string, e.g. page 3 is sent as "3".
     */
    private void getList() {
        mPresenter.couponLog(bus_id, date_time, "" + page);
    }

    private void initData() {
        bus_id = getIntent().getStringExtra("bid");
        date_time = getIntent().getStringExtra("time");
        tvTitle.setText("办卡记录");

    }

    @Override
    public void setPresenter() {

        mPresenter = new CardLogPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    /**
     * Both spinners are stopped because this code does not track which gesture started the
     * request.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void couponLog(CouponLogModel couponLogModel) {
        tvAllNum.setText("办卡总数：" + couponLogModel.getList().getTotal());
        tvAllMoney.setText("办卡总额：(" + couponLogModel.getAll_money() + "）");
        List<CouponLogModel.ListBean.DataBean> data = couponLogModel.getList().getData();
        refreshOrLoadFinish();
        // Removing any earlier footer first keeps at most one end-of-list footer.
        logAdapter.removeAllFooterView();
        // An empty page on page 2 or later means no more rows: the list is kept and the footer
        // added. On page 1 it means no rows at all: the list is cleared and the empty layout
        // shown. Load-more is disabled in both cases.
        if (data == null || data.size() == 0) {
            if (page > 1) {
                logAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                logAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // Example: refresh sets page to 1 and 10 rows arrive, so the old list is dropped and
            // page becomes 2. A load-more then returns 5 rows, which are appended, and page
            // becomes 3.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            logAdapter.setNewData(dataList);
            logAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * Bound to the same back view as onClick(View); the binding calls both, in turn, on one tap.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
