/*
 * Loads store order counts page by page and appends each page to one list shown by ShopNumAdapter,
 * with page as the cursor for the next request. Each response either clears the list (when page is
 * 1), adds its rows and advances page, or, when empty, marks the end with a footer or shows the
 * empty layout. Picking either date resets page to 1 and reloads, so the list is rebuilt for the
 * new range. Load-more is switched on only after a non-empty page and off after an empty one, and
 * pull-to-refresh is disabled from the start.
 */
package com.renlenix.flmshd.activity.factory.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.ShopNumAdapter;
import com.renlenix.flmshd.activity.factory.presenter.ShopNumPresenter;
import com.renlenix.flmshd.activity.factory.view.ShopNumView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.ShopNumModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * "门店订单": order counts per store, page by page, over a begin and end date picked by the user
 * (yyyy-MM-dd; empty until picked, which leaves the range to the server).
 */
public class ShopNumActivity extends AbsActivity<ShopNumPresenter> implements ShopNumView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rcy_shop)
    RecyclerView rcyShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Number of the next page to request; it is 1 before the first response and advances only
     * after a page with rows.
     */
    private int page = 1;
    private String begin_time = "";
    private String end_time = "";
    private ShopNumAdapter shopNumAdapter;
    /**
     * Accumulates every page since the last reset; the adapter is given this same list.
     */
    private List<ShopNumModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_num);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("门店订单");
        initRefresh();
        shopNumAdapter = new ShopNumAdapter();
        rcyShop.setLayoutManager(new LinearLayoutManager(this));
        rcyShop.setAdapter(shopNumAdapter);
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new ShopNumPresenter(this, provider);
    }

    private void initRefresh() {
        // Both gestures start off; shopOrderList turns load-more on once a page arrives with rows.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page makes the response clear dataList before adding its rows.
                page = 1;
                getData();
            }
        });
    }

    /**
     * The presenter's parameters are forwarded by position to ApiService.shopOrderList(page,
     * begin_time, end_time), so they are passed in that order.
     */
    private void getData() {
        mPresenter.shopOrderList(page + "", begin_time, end_time);
    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
                selectTime(true);
                break;
            case R.id.tv_end_time:
                selectTime(false);
                break;
        }
    }

    /**
     * A picked date is shown, kept for the requests, and the list restarts at page 1.
     */
    private void selectTime(final boolean isBegin) {
        // Built anew on each tap; the listener runs only once the user confirms a date.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = new SimpleDateFormat(TimeUtil.YMD).format(date);
                if (isBegin) {
                    begin_time = dateStr;
                    tvStartTime.setText(dateStr);
                } else {
                    end_time = dateStr;
                    tvEndTime.setText(dateStr);
                }
                // Without the reset, the new range would be requested from the current page and
                // appended to rows of the old range.
                page = 1;
                getData();
            }
        }).build().show();
    }

    public void refreshOrLoadFinish() {
        // Ends whichever animation is running, since nothing records which gesture began the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void onNetError() {
        // The running refresh or load animation is stopped first, or it would keep spinning behind
        // the error layout.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void shopOrderList(ShopNumModel result) {
        // Example: page 1 returns 10 rows, so dataList is cleared, holds 10, page becomes 2 and
        // load-more turns on; if page 2 then returns none, a footer is added, load-more turns off
        // and page stays 2.
        List<ShopNumModel.DataBean> temp = result.getData();
        refreshOrLoadFinish();
        // Removed on every response, so at most one end-of-list footer is ever shown.
        shopNumAdapter.removeAllFooterView();
        if (temp == null || temp.size() == 0) {
            if (page > 1) {
                // Earlier pages stay visible; the footer only marks that there are no more.
                shopNumAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
            } else {
                // Page 1 came back empty, as after a new date range, so old rows are dropped
                // before the empty layout shows.
                dataList.clear();
                shopNumAdapter.notifyDataSetChanged();
                showEmptyLayout();
            }
            refreshLayout.setEnableLoadmore(false);
        } else {
            showContentLayout();
            // Must run before page++, because the test reads the number of the page just loaded.
            if (page == 1) dataList.clear();
            page++;
            dataList.addAll(temp);
            shopNumAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        }
    }
}
