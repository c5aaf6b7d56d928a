/*
 * Shows the platform's cleaning orders in a paged, pull-to-refresh list, filtered by a status tab
 * and a keyword. onCreate binds the views, creates the presenter and sends the first request.
 * Every request goes through getList, which passes the current page, status and edit-box text to
 * CleanOrderPresenter. The presenter answers through the CleanOrderView callbacks cleanAdminOrder
 * or onNetError. Both stop the spinners; cleanAdminOrder also updates dataList, the adapter and
 * the loading layout. The page field is shared state: tab clicks, search and pull-to-refresh reset
 * it to 1, and each non-empty response advances it.
 */
package com.renlenix.flmshd.activity.platform.clean;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.renlenix.flmshd.activity.platform.adapter.CleanOrderAdapter;
import com.renlenix.flmshd.activity.platform.presenter.CleanOrderPresenter;
import com.renlenix.flmshd.activity.platform.view.CleanOrderView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CleanOrderModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台保洁订单管理
 */
public class CleanOrderListActivity extends AbsActivity<CleanOrderPresenter> implements CleanOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_grab)
    TextView tvNoGrab;
    @BindView(R.id.tv_no_grab_line)
    TextView tvNoGrabLine;
    @BindView(R.id.tv_grab)
    TextView tvGrab;
    @BindView(R.id.tv_grab_line)
    TextView tvGrabLine;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_service_line)
    TextView tvServiceLine;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_finish_line)
    TextView tvFinishLine;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy_clean_list)
    RecyclerView rcyCleanList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request, sent as text. It is incremented only after a non-empty response, so
     * after a successful load it holds the page that load-more will fetch next.
     */
    private int page = 1;
    /**
     * Status filter sent with every request. onClick sets "1", "2", "3" or "4" for the ll_no_grab,
     * ll_grab, ll_service and ll_finish tabs, and the starting value "1" matches the ll_no_grab
     * tab.
     */
    private String status = "1";
    private String keyword = "";
    private CleanOrderAdapter cleanOrderAdapter;
    /**
     * Rows gathered across pages and handed to the adapter, so clearing it on a page-1 response
     * drops earlier results before the new rows are appended.
     */
    private List<CleanOrderModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_order_list);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        // The first request uses page 1, status "1" and whatever text the edit box already holds.
        getList();
        initEditListener();
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more is off until cleanAdminOrder receives a non-empty page; an empty or failed
        // load leaves it off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, and cleanAdminOrder then clears dataList
                // before adding the fresh rows.
                page = 1;
                getList();
            }
        });
    }

    /**
     * 当软件盘上的搜索按钮被点击时触发的方法
     */
    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = edtName.getText().toString();
                    if (TextUtils.isEmpty(keyword)) keyword = "";
                    Utils.hintKeyboard(CleanOrderListActivity.this);
                    // A new keyword restarts paging, so results from the previous search are
                    // cleared when the answer arrives.
                    page = 1;
                    getList();
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        cleanOrderAdapter = new CleanOrderAdapter();
        rcyCleanList.setLayoutManager(new LinearLayoutManager(this));
        rcyCleanList.setAdapter(cleanOrderAdapter);
    }

    private void getList() {
        // Reads the box on every call, so load-more, refresh, tab switches and retries all use the
        // text currently typed, not just the last submitted search.
        keyword = edtName.getText().toString();
        if (TextUtils.isEmpty(keyword)) keyword = "";
        // The page is sent as a string; for example, page 3 becomes "3".
        mPresenter.cleanAdminOrder(page + "", status, keyword);
    }

    private void initData() {
        tvTitle.setText("订单管理");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CleanOrderPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        // Spinners are stopped first, so a failed refresh or load-more does not leave its
        // indicator running.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        // Repeats the last request with the same page, status and keyword, since a failure never
        // advances page.
        getList();
    }

    @Override
    public void cleanAdminOrder(CleanOrderModel cleanOrderModel) {
        List<CleanOrderModel.DataBean> data = cleanOrderModel.getData();
        refreshOrLoadFinish();
        // Footers are removed before every update, so the end-of-list footer does not pile up and
        // disappears once rows come back.
        cleanOrderAdapter.removeAllFooterView();
        // Empty result. Beyond page 1, a footer marks the end of the list; on page 1, the list is
        // emptied and the empty layout shown. Either way load-more turns off and page stays
        // unchanged.
        if (data == null || data.size() == 0) {
            if (page > 1) {
                cleanOrderAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                cleanOrderAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
            return;
        }
        showContentLayout();
        if (page == 1) {
            dataList.clear();
        }
        // Example: page 1 returns 10 rows, so the list is cleared, page becomes 2 and the 10 rows
        // are appended. A later load-more asks for "2"; if that comes back empty, the footer
        // appears and page stays 2.
        page++;
        dataList.addAll(data);
        cleanOrderAdapter.setStatus(status);
        cleanOrderAdapter.setNewData(dataList);
        cleanOrderAdapter.notifyDataSetChanged();
        // Paging is enabled only after rows arrive, which lets the user pull up for the next page.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * Each status tab resets all four tabs via clearStatus, highlights itself, sets its status
     * value and reloads from page 1. tv_search reloads from page 1 with the current status.
     */
    @OnClick({R.id.iv_back, R.id.ll_finish, R.id.ll_grab, R.id.ll_no_grab, R.id.ll_service, R.id
            .tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_finish:
                clearStatus();
                tvFinish.setTextColor(getResources().getColor(R.color.blue));
                tvFinishLine.setVisibility(View.VISIBLE);
                status = "4";
                page = 1;
                getList();
                break;
            case R.id.ll_grab:
                clearStatus();
                tvGrab.setTextColor(getResources().getColor(R.color.blue));
                tvGrabLine.setVisibility(View.VISIBLE);
                status = "2";
                page = 1;
                getList();
                break;
            case R.id.ll_no_grab:
                clearStatus();
                tvNoGrab.setTextColor(getResources().getColor(R.color.blue));
                tvNoGrabLine.setVisibility(View.VISIBLE);
                status = "1";
                page = 1;
                getList();
                break;
            case R.id.ll_service:
                clearStatus();
                tvService.setTextColor(getResources().getColor(R.color.blue));
                tvServiceLine.setVisibility(View.VISIBLE);
                status = "3";
                page = 1;
                getList();
                break;
            case R.id.tv_search:
                page = 1;
                getList();
                break;
        }
    }

    /**
     * Returns all four tabs to the unselected colour with hidden underlines, so after a tab click
     * only the clicked tab is highlighted.
     */
    private void clearStatus() {
        tvNoGrab.setTextColor(getResources().getColor(R.color.t_323232));
        tvNoGrabLine.setVisibility(View.INVISIBLE);
        tvGrab.setTextColor(getResources().getColor(R.color.t_323232));
        tvGrabLine.setVisibility(View.INVISIBLE);
        tvService.setTextColor(getResources().getColor(R.color.t_323232));
        tvServiceLine.setVisibility(View.INVISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.t_323232));
        tvFinishLine.setVisibility(View.INVISIBLE);
    }
}
