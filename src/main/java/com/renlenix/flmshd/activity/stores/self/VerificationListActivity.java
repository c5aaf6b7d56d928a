/*
 * Shows a paged list of verification records fetched through VerificationManagementPresenter and
 * filtered by the text typed in edtName. Pull-to-refresh, the search button and retryLoad all end
 * in getList, which sends the current page number and filter. The presenter answers through
 * certificateList, which appends or replaces rows. The page counter and dataList are shared by
 * these paths: refresh and search reset page to 1, and each non-empty reply advances it, so
 * load-more always asks for the next unseen page.
 */
package com.renlenix.flmshd.activity.stores.self;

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
import com.renlenix.flmshd.activity.platform.presenter.VerificationManagementPresenter;
import com.renlenix.flmshd.activity.platform.view.VerificationManagementView;
import com.renlenix.flmshd.activity.stores.adapter.VerificationListAdapter;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.common.model.ManagerModel;
import com.renlenix.flmshd.common.model.ShopModel;
import com.renlenix.flmshd.common.model.VerificationListModel;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class VerificationListActivity extends AbsActivity<VerificationManagementPresenter> implements VerificationManagementView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;


    private VerificationListAdapter verificationListAdapter;
    /**
     * One-based number of the next page to request; reset to 1 by refresh and search, and
     * incremented only in certificateList after a non-empty reply.
     */
    private int page = 1;
    /**
     * Rows gathered across every page loaded so far; cleared when page 1 comes back, then handed
     * to the adapter through setNewData.
     */
    private List<VerificationListModel.DataBean> dataList = new ArrayList<>();

    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_list);
        // Views must be bound before initData, initRefresh and initAdapter touch them.
        ButterKnife.bind(this);
        // The presenter has to exist before getList runs below.
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        getList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new VerificationManagementPresenter(this, provider);
    }

    private void initAdapter() {
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        verificationListAdapter = new VerificationListAdapter();
        rcyList.setAdapter(verificationListAdapter);
    }

    private void initData() {
        tvTitle.setText("核销记录");

    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until certificateList has received a non-empty page, so there is
        // never a load-more request before the first page arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is left as is here because certificateList already advanced it past the
                // last page received.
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
     * Reads the filter afresh on each call, so a load-more uses whatever text is in the field now,
     * and an empty field is sent as an empty string.
     */
    public void getList() {
        phone = edtName.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }
        // The page number travels as a string, for example page 3 becomes "3".
        mPresenter.certificateList("" + page, phone);
    }


    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Resetting to 1 makes the reply replace the list instead of being appended to it.
                page = 1;
                getList();
                break;
        }
    }


    @Override
    public void certificateList(VerificationListModel verificationListModel) {
        List<VerificationListModel.DataBean> list = verificationListModel.getData();
        refreshOrLoadFinish();
        // Any earlier footer is removed first so that at most one end-of-list footer is ever
        // shown.
        verificationListAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (page > 1) {
                View footerView = View.inflate(this, R.layout.adapter_footer, null);
                verificationListAdapter.addFooterView(footerView);
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page clears rows left from an earlier search before the empty
                // layout is shown.
                dataList.clear();
                verificationListAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            if (page == 1) {
                dataList.clear();
            }
            page += 1;
            dataList.addAll(list);
            verificationListAdapter.setNewData(dataList);
            verificationListAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void certificateScan(List<CertificateModel> certificateModelList) {

    }

    @Override
    public void certificateVerifyScan(List<String> stringList) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void p_couponCheck(List list) {

    }

    @Override
    public void poiList(List<ShopModel> shopModelList) {

    }

    @Override
    public void setDefaultPoi(List<ShopModel> shopModelList) {

    }

    @Override
    public void userSelfWashCar(ManagerModel managerModel) {

    }

    /**
     * Stops any spinner so the refresh layout does not stay busy, then swaps in the error layout.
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
     * Retries with the current page and filter, so a failed load-more asks for the same page
     * again.
     */
    @Override
    protected void retryLoad() {
        getList();
    }
}
