/*
 * Goods picker. It has a list of goods types and a three-column paged grid of goods filtered by
 * the search box. At startup it requests the types. The goodsType callback selects the first type
 * and loads page 1. Type taps, search and pull-up load-more all call getList, which sends the
 * keywords, the type, the page and a page size of 12. goodsList uses the shared page counter to
 * decide whether to replace or append rows, and raises it only when a page returns rows. Tapping a
 * goods item returns it to the caller and closes the screen.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.renlenix.flmshd.activity.platform.adapter.GoodsListAdapter;
import com.renlenix.flmshd.activity.platform.adapter.GoodsTypeAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CupboardPresenter;
import com.renlenix.flmshd.activity.stores.view.CupboardView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.ChangeListModel;
import com.renlenix.flmshd.common.model.ChangeTypeModel;
import com.renlenix.flmshd.common.model.CupboardDetailModel;
import com.renlenix.flmshd.common.model.CupboardModel;
import com.renlenix.flmshd.common.model.cabinetListModel;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChangeGoodsActivity extends AbsActivity<CupboardPresenter> implements CupboardView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.edt_name)
    ClearEditText edtName;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rcy_type)
    RecyclerView rcyType;

    @BindView(R.id.rcy_list)
    RecyclerView rcyList;

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String keywords = "";
    /**
     * The next page to request; 1 means the response replaces everything in dataList.
     */
    private int page = 1;
    /**
     * Page size, sent to the presenter as a string.
     */
    private String pageNum = "12";
    /**
     * Stays null until the goodsType callback or a type tap sets it, so a getList call before
     * then, such as retryLoad, passes a null type.
     */
    private String goods_type;

    private GoodsTypeAdapter typeAdapter;
    private GoodsListAdapter listAdapter;
    /**
     * Holds all pages loaded so far for the current type and keywords.
     */
    private List<ChangeListModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_goods);
        // Views must be bound before initData, initAdapter and initRefresh use them.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        initRefresh();
        // Called last because its callback fills typeAdapter and starts the list load, and both
        // adapters must exist by then.
        getType();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CupboardPresenter(this, provider);
    }

    private void initAdapter() {
        typeAdapter = new GoodsTypeAdapter();
        rcyType.setLayoutManager(new LinearLayoutManager(this));
        rcyType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeAdapter.setSelPos(position);
                // notifyDataSetChanged redraws every row so that the old selection loses its
                // highlight.
                typeAdapter.notifyDataSetChanged();
                goods_type = typeAdapter.getData().get(position).getId() + "";
                // Resetting to 1 makes goodsList clear the previous type's items instead of adding
                // to them.
                page = 1;
                getList();
            }
        });
        listAdapter = new GoodsListAdapter();
        rcyList.setLayoutManager(new GridLayoutManager(this, 3));
        rcyList.setAdapter(listAdapter);


        // Return the picked goods to the caller
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent1 = new Intent();
                // The item is cast to Serializable, so ChangeListModel.DataBean must implement it
                // or this line throws ClassCastException.
                intent1.putExtra("data", (Serializable) listAdapter.getData().get(position));
                // The caller must check for result code 45, not RESULT_OK, to read the "data"
                // extra.
                ChangeGoodsActivity.this.setResult(45, intent1);
                ChangeGoodsActivity.this.finish();
            }
        });
    }

    private void getType() {
        mPresenter.goodsType();
    }

    private void initData() {
        tvTitle.setText("选择商品");
    }

    private void initRefresh() {
        // Pull-to-refresh is turned off, so in practice the listener only receives load-more
        // calls, and each one requests the current page value.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
    }

    @Override
    public void goodsType(List<ChangeTypeModel> data) {
        // When there are no types, no list request is made and the grid keeps its current state,
        // with no empty layout.
        if (data == null || data.size() == 0) {
            return;
        }
        goods_type = data.get(0).getId() + "";
        getList();
        typeAdapter.setSelPos(0);
        typeAdapter.setNewData(data);
    }

    @Override
    public void goodsList(ChangeListModel data) {
        List<ChangeListModel.DataBean> list = data.getData();
        // Both indicators are stopped because the callback cannot tell whether a refresh or a
        // load-more started it.
        refreshOrLoadFinish();
        // Removes the end-of-list footer so it does not stay below newly loaded rows.
        listAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            showContentLayout();
            // Example: after a type tap page is 1, so 12 returned rows replace dataList and page
            // becomes 2. The next load-more asks for page 2 and adds its rows at the end.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(list);
            listAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        } else {
            // An empty page after page 1 means the end of the list: a footer is shown and
            // load-more is turned off. An empty first page means there are no results, so the
            // empty layout is shown.
            if (page > 1) {
                View footView = View.inflate(this, R.layout.adapter_footer, null);
                listAdapter.addFooterView(footView);
                refreshLayout.setEnableLoadmore(false);
            } else {
                // Drops the previous type's or search's items before the empty layout is shown.
                dataList.clear();
                listAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void onNetError() {
        // Stops any spinner first so it does not keep turning behind the error layout.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        // Retries with the current type and page, so a failed load-more asks for the same page
        // again.
        getList();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    private void getList() {
        // The search box is read on every load, so text typed but not yet searched also applies to
        // the next type tap or load-more.
        keywords = edtName.getText().toString();
        if (TextUtils.isEmpty(keywords)) {
            keywords = "";
        }
        mPresenter.goodsList(keywords, goods_type, page + "", pageNum);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            page = 1;
            getList();
        }
    }

    /**
     * The remaining CupboardView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void doorDetail(CupboardDetailModel data) {

    }

    @Override
    public void cabinetAdmin(CupboardModel data) {

    }

    @Override
    public void doorList(cabinetListModel data) {

    }

    @Override
    public void openDoor(List data) {

    }

    @Override
    public void restock(List data) {

    }
}
