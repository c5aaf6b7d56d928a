/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. getData
 * asks WithdrawalsPresenter for the page held in page, with a page size of pageNum. The
 * withdrawalsLog callback appends rows, advances page and turns load-more on or off. onNetError
 * switches to the error layout, and retryLoad repeats the same request. page always names the next
 * page to fetch, and refresh resets it to 1 so the next response replaces the list; a tip extra of
 * "1" makes back start MainActivity when none exists.
 */
package com.renlenix.flmshd.activity.stores.business.withdrawals;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.stores.adapter.WithdrawalsLogAdapter;
import com.renlenix.flmshd.activity.stores.presenter.WithdrawalsPresenter;
import com.renlenix.flmshd.activity.stores.view.WithdrawalsView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.WithdrawalLogModel;
import com.renlenix.flmshd.common.model.WithdrawalsModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsLogActivity extends AbsActivity<WithdrawalsPresenter> implements WithdrawalsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_log)
    RecyclerView rcyLog;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WithdrawalsLogAdapter withdrawalsLogAdapter;
    /**
     * Next page to request. It starts at 1 and advances only when a page returns rows.
     */
    private int page = 1;
    private String pageNum = "10";
    /**
     * All rows loaded so far, handed to the adapter as its data after each page.
     */
    private List<WithdrawalLogModel.DataBean> dataList = new ArrayList<>();
    private String tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_log);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        withdrawalsLogAdapter = new WithdrawalsLogAdapter();
        rcyLog.setLayoutManager(new LinearLayoutManager(this));
        rcyLog.setAdapter(withdrawalsLogAdapter);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a first non-empty page arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests the current page, which withdrawalsLog has already advanced past the
                // last page loaded.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("提现记录");
        tip = getIntent().getStringExtra("tip");
    }

    private void getData() {
        mPresenter.withdrawalsLog(page+"",pageNum);
    }

    @Override
    public void setPresenter() {
        mPresenter = new WithdrawalsPresenter(this, provider);
    }

    @Override
    public void withdrawalsLog(WithdrawalLogModel withdrawalLogModel) {
        List<WithdrawalLogModel.DataBean> data = withdrawalLogModel.getData();
        refreshOrLoadFinish();
        // Removes the end-of-list footer before deciding whether to show it again.
        withdrawalsLogAdapter.removeAllFooterView();
        if (data != null && data.size() != 0){
            showContentLayout();
            // A response for page 1 replaces the list, and later pages append. Example: 10 rows
            // for page 1 leave page at 2 with ten rows shown. An empty answer for page 2 then adds
            // the footer and disables load-more.
            if (page == 1){
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            withdrawalsLogAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        }else {
            // An empty answer after at least one loaded page means the end was reached. On page 1
            // it means there are no records, so the list is cleared and the empty layout is shown.
            if (page > 1){
                View footerView = View.inflate(this, R.layout.adapter_footer, null);
                withdrawalsLogAdapter.addFooterView(footerView);
                refreshLayout.setEnableLoadmore(false);
            }else {
                dataList.clear();
                withdrawalsLogAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void withdrawalDesc(WithdrawalsModel withdrawalsModel) {

    }

    @Override
    public void withdrawApply(List<String> list) {

    }

    @Override
    public void onNetError() {
        // Stops both spinners so neither keeps running after a failed request.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    public void goMainActivity(){
        // Only a tip of "1" can start MainActivity, and only when Utils.isExistMainActivity
        // reports none.
        if (!TextUtils.isEmpty(tip) && tip.equals("1")){
            boolean isExistMainActivity = Utils.isExistMainActivity(this, MainActivity.class);
            if (!isExistMainActivity){
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, so MainActivity is started while this screen closes.
        // The back arrow calls finish directly and skips this step.
        goMainActivity();
        super.onBackPressed();
    }
}
