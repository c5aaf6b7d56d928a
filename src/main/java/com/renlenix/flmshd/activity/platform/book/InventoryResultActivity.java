/*
 * Shows the outcome of a finished inventory session named by the "bid" and "invt_id" extras. It
 * has a header with the business name and two stock counts, and a paged list of results. On
 * creation it requests the header through invtInfo and the first page through invtResult.
 * Pull-to-refresh goes back to page 1, and loading more asks for the current page. The invtResult
 * reply appends to dataList and advances page. An empty page either ends paging with a footer or
 * shows the empty layout. Network errors stop the spinners and show an error view whose retry
 * reloads the current page.
 */
package com.renlenix.flmshd.activity.platform.book;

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
import com.renlenix.flmshd.activity.platform.adapter.ResultInventoryAdapter;
import com.renlenix.flmshd.activity.platform.presenter.InventoryPresenter;
import com.renlenix.flmshd.activity.platform.view.InventoryView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BookInfoModel;
import com.renlenix.flmshd.common.model.BookLogModel;
import com.renlenix.flmshd.common.model.BookModel;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class InventoryResultActivity extends AbsActivity<InventoryPresenter> implements InventoryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.rcy_result_list)
    RecyclerView rcyResultList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    private ResultInventoryAdapter resultInventoryAdapter;

    /**
     * Both come from the intent extras in initData. invtInfo sends both ids, while getList sends
     * business_id and the page.
     */
    private String invt_id,business_id;
    /**
     * The next page to request, starting at 1. It only moves forward after a reply that has rows.
     */
    private int page=1;
    /**
     * All rows loaded so far across pages. It is cleared when page 1 is loaded again.
     */
    private List<BookLogModel.DataBean> dataList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_result);
        ButterKnife.bind(this);
        setPresenter();
        // initData must run before getInfo and getList, which send the ids it reads.
        initData();
        initRefresh();
        initAdapter();
        getInfo();
        getList();
    }

    private void getInfo() {
        mPresenter.invtInfo(business_id,invt_id);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Loading more stays off until a page comes back with rows, so an empty first page never
        // offers it.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, which makes the reply clear dataList before adding
                // rows.
                page=1;
                getList();
            }
        });
    }

    private void getList() {
        mPresenter.invtResult(business_id,page+"");
    }

    private void initAdapter() {
        resultInventoryAdapter=new ResultInventoryAdapter();
        rcyResultList.setLayoutManager(new LinearLayoutManager(this));
        rcyResultList.setAdapter(resultInventoryAdapter);
    }

    private void initData() {
        tvTitle.setText("图书盘点");
        business_id = getIntent().getStringExtra("bid");
        invt_id = getIntent().getStringExtra("invt_id");
    }

    @Override
    public void onNetError() {
        // Both spinners are stopped, whichever one was running.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        // Retry reloads the page held in page, not page 1, and does not repeat invtInfo.
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setPresenter() {
        mPresenter=new InventoryPresenter(this,provider);
    }

    @Override
    public void scanBook(List<BookModel> list) {

    }

    @Override
    public void scanPost(List<String> list) {

    }

    @Override
    public void startInvt(EmptyModel model) {

    }

    @Override
    public void finishInvt(List<String> list) {

    }

    @Override
    public void invtInfo(BookInfoModel model) {
        tvName.setText(model.getBusiness().getName());
        tvNum.setText(model.getInvt_info().getS_real_stock()+"本");
        tvAllNum.setText(model.getInvt_info().getS_invt_stock()+"本");
    }

    @Override
    public void invtResult(BookLogModel model) {
        // The total from the reply is shown even when this page has no rows.
        tvQuestionNum.setText(model.getTotal()+"本");
        List<BookLogModel.DataBean>list=model.getData();
        refreshOrLoadFinish();
        // Any end-of-list footer from an earlier reply is removed first, so footers never pile up.
        resultInventoryAdapter.removeAllFooterView();
        if (list!=null&&list.size()!=0){
            showContentLayout();
            // Example: page 1 returns 10 rows, so dataList is cleared and filled with 10, and page
            // becomes 2. A load more then asks for page 2. If page 2 returns 5 rows, dataList
            // holds 15 and page becomes 3.
            if (page==1){
                dataList.clear();
            }
            page++;
            dataList.addAll(list);
            resultInventoryAdapter.setNewData(dataList);
            resultInventoryAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }else {
            // An empty reply after at least one loaded page marks the end with a footer and keeps
            // the rows shown. An empty first page clears the list and shows the empty layout
            // instead.
            if (page>1){
              resultInventoryAdapter.addFooterView(View.inflate(this,R.layout.adapter_footer,null));
              refreshLayout.setEnableLoadmore(false);
            }else {
                dataList.clear();
                resultInventoryAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
