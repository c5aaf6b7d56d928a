/*
 * Shows a paged list of earnings for the bid passed in, split into three kinds chosen by tabs, and
 * opens an order's detail when a row is tapped. onCreate reads bid, time and tip from the intent,
 * builds the presenter and adapter, then requests page 1. The presenter answers through
 * busBenefitList or onNetError. The page, order_type and earningsList fields are shared by the tab
 * handlers, pull-to-refresh, load-more and the response handler, which appends results and
 * advances page. On back press, a tip of "1" starts MainActivity when isExistMainActivity reports
 * it absent.
 */
package com.renlenix.flmshd.activity.stores.business;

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
import com.renlenix.flmshd.activity.stores.adapter.EarningsAdapter;
import com.renlenix.flmshd.activity.stores.business.order.OrderDetailActivity;
import com.renlenix.flmshd.activity.stores.presenter.EarningsDetailPresenter;
import com.renlenix.flmshd.activity.stores.view.EarningsDetailView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.EarningsModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class EarningsDetailActivity extends AbsActivity<EarningsDetailPresenter> implements EarningsDetailView {

    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_service_line)
    TextView tvServiceLine;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_card_line)
    TextView tvCardLine;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_other_line)
    TextView tvOtherLine;
    @BindView(R.id.rcy_earnings_list)
    RecyclerView rcyEarningsList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String bid;
    /**
     * Page number sent with the next request; refresh and tab changes reset it to 1, and each
     * non-empty response raises it by one.
     */
    private int page = 1;
    //1=服务收益 2=刷卡收益 3=其他收益
    private int order_type = 1;

    /**
     * Accumulates rows across pages and is the list handed to the adapter.
     */
    private List<EarningsModel.DataBean> earningsList = new ArrayList<>();
    private EarningsAdapter earningsAdapter;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings_detail);
        // Binding must come first because the steps below use the bound views. setPresenter must
        // precede getList, which calls mPresenter, and initData must set bid and time before the
        // first request.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getList();
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a page with data arrives, so the user cannot ask for a next
        // page before the first has loaded.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is not changed here because it already points one past the last loaded
                // page.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载最新
                page = 1;
                getList();
            }
        });
    }

    private void initAdapter() {
        earningsAdapter = new EarningsAdapter();
        rcyEarningsList.setLayoutManager(new LinearLayoutManager(this));
        rcyEarningsList.setAdapter(earningsAdapter);
        earningsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(EarningsDetailActivity.this, OrderDetailActivity.class);
                // The row's id is turned into a string for the extra that OrderDetailActivity
                // receives.
                intent.putExtra("order_id", "" + earningsAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getList() {
        // All arguments go as strings; for example, the card tab on its first page sends
        // order_type "2" and page "1".
        mPresenter.busBenefitList(bid, order_type + "", page + "", time);
    }

    private void initData() {
        tvTitle.setText("收益详情");
        bid = getIntent().getStringExtra("bid");
        time = getIntent().getStringExtra("time");
        // A missing or empty time becomes "0", so the request always carries a time value.
        if (TextUtils.isEmpty(time)) {
            time = "0";
        }
        // tip is read only by goMainActivity when the user presses back.
        tip = getIntent().getStringExtra("tip");
    }

    private String tip;

    @Override
    public void setPresenter() {
        mPresenter = new EarningsDetailPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        // Stops any running refresh or load-more animation before showing the error state;
        // retryLoad then repeats the request for the current page.
        refreshOrLoadFinish();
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

    @Override
    public void busBenefitList(EarningsModel earningsModel) {
        List<EarningsModel.DataBean> dataBeans = earningsModel.getData();
        refreshOrLoadFinish();
        // Any end-of-list footer left from an earlier empty page is removed before this response
        // is handled.
        earningsAdapter.removeAllFooterView();
        // An empty response past page 1 means the list is exhausted: a footer is added, the rows
        // stay, and load-more is switched off. On page 1 it means there is no data at all, so the
        // empty layout is shown.
        if (dataBeans == null || dataBeans.size() == 0) {
            if (page > 1) {
                View view = View.inflate(this, R.layout.adapter_footer, null);
                earningsAdapter.addFooterView(view);
                refreshLayout.setEnableLoadmore(false);
            } else {
                earningsList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
            return;
        }
        showContentLayout();
        // Page 1 replaces the list and later pages append. For example, if page 1 returns 10 rows,
        // the list holds 10, page becomes 2 and load-more turns on. If page 2 then comes back
        // empty, the footer appears and page stays 2.
        if (page == 1) {
            earningsList.clear();
        }
        page++;
        earningsList.addAll(dataBeans);
        earningsAdapter.setNewData(earningsList);
        refreshLayout.setEnableLoadmore(true);
    }

    @OnClick({R.id.iv_back, R.id.ll_service, R.id.ll_card, R.id.ll_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_service:
                //服务
                order_type = 1;
                clearStatus();
                page = 1;
                getList();
                tvService.setTextColor(getResources().getColor(R.color.blue));
                tvServiceLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_card:
                //刷卡
                order_type = 2;
                clearStatus();
                page = 1;
                getList();
                tvCard.setTextColor(getResources().getColor(R.color.blue));
                tvCardLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_other:
                //其他
                order_type = 3;
                clearStatus();
                page = 1;
                getList();
                tvOther.setTextColor(getResources().getColor(R.color.blue));
                tvOtherLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts all three tabs in the unselected colour with hidden underline, so only the tab styled
     * afterwards shows as active.
     */
    private void clearStatus() {
        tvService.setTextColor(getResources().getColor(R.color.t_323232));
        tvServiceLine.setVisibility(View.INVISIBLE);
        tvCard.setTextColor(getResources().getColor(R.color.t_323232));
        tvCardLine.setVisibility(View.INVISIBLE);
        tvOther.setTextColor(getResources().getColor(R.color.t_323232));
        tvOtherLine.setVisibility(View.INVISIBLE);
    }

    public void goMainActivity() {
        // Nothing happens unless the launcher passed tip "1". MainActivity is then started only
        // when isExistMainActivity reports it absent, so no second copy is opened.
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        if (tip.equals("1")) {
            if (!isExistMainActivity(MainActivity.class)) {
                startActivity(new Intent(EarningsDetailActivity.this, MainActivity.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super so that MainActivity is started before this activity finishes.
        goMainActivity();
        super.onBackPressed();
    }
}
