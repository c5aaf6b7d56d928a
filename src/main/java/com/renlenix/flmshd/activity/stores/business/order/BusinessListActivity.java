/*
 * Paged list of business orders fetched through BusinessListPresenter, with pull-to-refresh,
 * load-more and keyword search. When the launching intent supplies a status, two tabs also switch
 * between service_status "1" and "2". onCreate reads the intent extras, sets up the adapter, the
 * refresh listener and the search box, then requests page 1. Every request goes through getList,
 * and businessOrder either appends the result or shows the empty or end-of-list state. The page
 * counter is shared state: callers reset it to 1 to restart, and only a non-empty response
 * advances it.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.BusinessListAdapter;
import com.renlenix.flmshd.activity.stores.presenter.BusinessListPresenter;
import com.renlenix.flmshd.activity.stores.view.BusinessListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BusinessInfoModel;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BusinessListActivity extends AbsActivity<BusinessListPresenter> implements BusinessListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcy_order_list)
    RecyclerView rcyOrderList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_service_line)
    TextView tvServiceLine;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_finish_line)
    TextView tvFinishLine;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * time, bus_id and status come from the intent in initData; time "1" picks one of two fixed
     * titles and any other value picks the other.
     */
    private String time;
    /**
     * Next page to request. It is reset to 1 before a fresh load and incremented only after a
     * non-empty page arrives, so a load-more simply reuses the current value.
     */
    private int page = 1;
    private BusinessListAdapter listAdapter;
    private String type = "2";
    private List<BusinessListModel.DataBean> dataList = new ArrayList<>();
    private String keyword = "";//关键字搜索
    private String bus_id;
    private String status = "0"; // "0" 时不显示状态标签
    private String service_status = "1"; // 业务的状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list_activity);
        ButterKnife.bind(this);

        // The presenter is created first because getList, called at the end of onCreate, uses it
        // directly.
        setPresenter();

        initData();

        initAdapter();

        initRefresh();

        initEditListener();

        getList();
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = edtName.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    }
                    Utils.hintKeyboard(BusinessListActivity.this);
                    // A search restarts from page 1, so its results replace the current list
                    // rather than extend it.
                    page = 1;
                    getList();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefresh() {
        //支持刷新
        refreshLayout.setEnableRefresh(true);
        //关闭加载更多
        refreshLayout.setEnableLoadmore(false);
        //关闭越界回弹
        refreshLayout.setEnableOverScrollDrag(false);
        //设置刷新事件监听
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            // Load-more leaves page untouched because businessOrder already advanced it past the
            // last page received.
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList();
            }

            // Pull-to-refresh resets to page 1, and businessOrder then clears dataList before
            // adding the new rows.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
    }

    private void initAdapter() {
        listAdapter = new BusinessListAdapter();
        rcyOrderList.setLayoutManager(new LinearLayoutManager(this));
        rcyOrderList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BusinessListActivity.this, OrderDetailActivity.class);
                // The tapped row's id and service address are passed as strings; request code 42
                // lets onActivityResult recognise the return.
                intent.putExtra("order_id", listAdapter.getData().get(position).getId() + "");
                intent.putExtra("service_address", listAdapter.getData().get(position).getService_address() + "");
                startActivityForResult(intent, 42);
            }
        });

    }

    /**
     * Builds one request from shared state: the current search text (empty when the field is
     * empty), the page counter, and a status value. That value is status itself when it is "0",
     * otherwise the selected tab's service_status. For example, a screen launched without a status
     * extra sends "0" on every request, whichever tab value is stored.
     */
    private void getList() {
        keyword = edtName.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        if (status.equals("0")) {
            mPresenter.businessOrder(bus_id, type, time, status, page + "", keyword);
        } else {
            mPresenter.businessOrder(bus_id, type, time, service_status, page + "", keyword);
        }

    }

    private void initData() {
        bus_id = getIntent().getStringExtra("bid");
        time = getIntent().getStringExtra("time");
        status = getIntent().getStringExtra("status");
        // A non-empty status extra turns on the tabs and the search box. A missing or empty one is
        // normalised to "0", which getList and businessOrder treat as the no-tab mode.
        if (!TextUtils.isEmpty(status)) {
            llTab.setVisibility(View.VISIBLE);
            edtName.setVisibility(View.VISIBLE);
        } else {
            status = "0";
        }
        if (time.equals("1")) {
            tvTitle.setText("全部订单");
        } else {
            tvTitle.setText("今日订单");
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new BusinessListPresenter(this, provider);
    }

    /**
     * Both the refresh and load-more spinners are stopped before the error layout appears, so
     * neither keeps running.
     */
    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Retry repeats the request with the current page and keyword.
     */
    @Override
    protected void retryLoad() {
        getList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return from the detail screen with result 43 reloads from page 1; any other
        // result keeps the list as it is.
        if (requestCode == 42 && resultCode == 43) {
            page = 1;
            getList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void businessOrder(BusinessListModel businessListModel) {
        List<BusinessListModel.DataBean> businessList = businessListModel.getData();
        refreshOrLoadFinish();
        listAdapter.removeAllFooterView();
        listAdapter.setStatus(status);
        LogUtil.e("----status-----" + status);
        LogUtil.e("----service_status-----" + service_status);
        if (!status.equals("0")) {
            listAdapter.setService_status(service_status);
        }
        // An empty response past page 1 means the end was reached: a footer is added, load-more is
        // disabled and the existing rows stay. An empty page 1 clears the list and shows the empty
        // layout.
        if (businessList == null || businessList.size() == 0) {
            if (page > 1) {
                listAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                listAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // Example: page 1 returns 10 rows, so the list is cleared, page becomes 2 and
            // load-more is enabled; the next load-more requests page 2 and appends to the list.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(businessList);
            listAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);

        }
    }

    /**
     * Each tab highlights itself after clearStatus resets both. It then empties the list at once
     * and restarts at page 1 with its own service_status.
     */
    @OnClick({R.id.iv_back, R.id.ll_service, R.id.ll_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_service:
                clearStatus();
                tvService.setTextColor(getResources().getColor(R.color.b_fe9416));
                tvServiceLine.setVisibility(View.VISIBLE);
                dataList.clear();
                listAdapter.notifyDataSetChanged();
                page = 1;
                service_status = "1";
                getList();
                break;
            case R.id.ll_finish:
                clearStatus();
                tvFinish.setTextColor(getResources().getColor(R.color.b_fe9416));
                tvFinishLine.setVisibility(View.VISIBLE);
                dataList.clear();
                listAdapter.notifyDataSetChanged();
                page = 1;
                service_status = "2";
                getList();
                break;
        }
    }

    /**
     * Returns both tabs to the unselected colour and hides their underlines; INVISIBLE keeps each
     * underline's space, so the tab height stays the same.
     */
    private void clearStatus() {
        tvService.setTextColor(getResources().getColor(R.color.t_323232));
        tvServiceLine.setVisibility(View.INVISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.t_323232));
        tvFinishLine.setVisibility(View.INVISIBLE);
    }

    /**
     * The remaining BusinessListView callbacks have no role on this screen and are left empty.
     */
    @Override
    public void busUpdateOrderInfo(List<String> order_id) {

    }

    @Override
    public void finishCheck(List<String> set_order_id) {

    }

    @Override
    public void finishDisOrder(List<String> order_id) {

    }

    @Override
    public void orderInfo(BusinessInfoModel businessInfoModel) {

    }

    @Override
    public void takeOrder(List<String> order_id) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismmisProgress() {

    }

    @Override
    public void uploadFile(PicModel picModel) {

    }
}
