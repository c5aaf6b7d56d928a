/*
 * Shows a paged list of orders fetched through SewingOrderPresenter. Pull-to-refresh restarts at
 * page one and load-more asks for the next page. getList sends the current page, and the reply
 * comes back through mendedOrderList, which appends rows to dataList, advances page and turns
 * load-more on or off, or through onNetError, which shows the error layout. Tapping a row opens
 * SewingDetailActivity with that row's id, and result code 31 for request 30 reloads from page
 * one.
 */
package com.renlenix.flmshd.activity.platform.sewing;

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
import com.renlenix.flmshd.activity.platform.adapter.SewingAdapter;
import com.renlenix.flmshd.activity.platform.presenter.SewingOrderPresenter;
import com.renlenix.flmshd.activity.platform.view.SewingOrderView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SewingDetailModel;
import com.renlenix.flmshd.common.model.SewingModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SewingOrderListActivity extends AbsActivity<SewingOrderPresenter> implements SewingOrderView {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcy_sewing_list)
    RecyclerView rcySewingList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request. It rises only after a non-empty reply, so an empty or failed request
     * leaves it in place; with pages 1 and 2 shown it holds 3.
     */
    private int page = 1;

    private SewingAdapter sewingAdapter;

    /**
     * All rows loaded so far; the adapter is handed this same list on each non-empty reply.
     */
    private List<SewingModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sewing_order_list);
        // Views are bound before initData and initAdapter touch them, and setPresenter runs before
        // getList, which uses mPresenter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getList();
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until mendedOrderList has received a non-empty page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is not changed here because it already points past the last loaded page.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows stay on screen until the reply arrives, since dataList is cleared only
                // in mendedOrderList when page is 1.
                page = 1;
                getList();
            }
        });
    }

    private void initAdapter() {
        sewingAdapter = new SewingAdapter();
        rcySewingList.setLayoutManager(new LinearLayoutManager(SewingOrderListActivity.this));
        rcySewingList.setAdapter(sewingAdapter);
        sewingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent detailIntent = new Intent(SewingOrderListActivity.this, SewingDetailActivity.class);
                // position indexes the adapter's data, which is dataList, and the id is turned
                // into a string by concatenation.
                detailIntent.putExtra("order_id", sewingAdapter.getData().get(position).getId() + "");
                startActivityForResult(detailIntent, 30);
            }
        });
    }

    private void getList() {
        mPresenter.mendedOrderList(page + "", "17");
    }

    private void initData() {
        tvTitle.setText("缝纫订单管理");
    }

    @Override
    public void setPresenter() {
        mPresenter = new SewingOrderPresenter(SewingOrderListActivity.this, provider);
    }

    @Override
    public void mendedOrderList(SewingModel sewingModel) {
        List<SewingModel.DataBean> dataBeans = sewingModel.getData();
        refreshOrLoadFinish();
        // Clearing footers first keeps at most one end-of-list footer.
        sewingAdapter.removeAllFooterView();
        if (dataBeans == null || dataBeans.size() == 0) {
            // An empty reply after at least one page marks the end: rows stay, a footer is added
            // and load-more is turned off, as when page 3 comes back empty.
            if (page > 1) {
                sewingAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                sewingAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // On page 1 the list is replaced rather than appended, so a refresh drops rows from
            // earlier pages.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(dataBeans);
            sewingAdapter.setNewData(dataList);
            sewingAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        // page is untouched, so retryLoad asks for the same page again.
        showErrorLayout();
    }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only result code 31 from the detail screen opened with request 30 triggers a reload from
        // page one.
        if (requestCode == 30 && resultCode == 31) {
            page = 1;
            getList();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * These SewingOrderView callbacks have empty bodies, so calls to them leave this screen
     * unchanged.
     */
    @Override
    public void mendedOrderInfo(SewingDetailModel sewingDetailModel) {

    }

    @Override
    public void uploadFile(PicModel picModel) {

    }

    @Override
    public void mendedOrderOver(List<String> oks) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismmisProgress() {

    }

    @Override
    public void busUpdateOrderInfo(List<String> oks) {

    }

}
