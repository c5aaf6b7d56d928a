/*
 * Shows a searchable, paged two-column list of custom goods, filtered by a horizontal type bar,
 * and returns the tapped item to the caller. Requests go out through getCustomData with the
 * current page, type and search text; the presenter replies via getGoodsType and getGoodsFromType.
 * The type bar, search box, refresh gesture and reply handlers share the page, type and
 * selPosition fields, and each new filter, search or refresh resets page to 1 before asking again.
 * Choosing an item ends the screen with result code 43 and the item as a Serializable extra.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.CustomBusinessAdapter;
import com.renlenix.flmshd.activity.platform.adapter.CustomTypeAdapter;
import com.renlenix.flmshd.activity.platform.presenter.CustomPresenter;
import com.renlenix.flmshd.activity.platform.view.CustomView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.AdvertModel;
import com.renlenix.flmshd.common.model.CustomDetailModel;
import com.renlenix.flmshd.common.model.CustomListModel;
import com.renlenix.flmshd.common.model.CustomModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomListActivity extends AbsActivity<CustomPresenter> implements CustomView {

    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_select_type)
    RecyclerView rcySelectType;
    @BindView(R.id.rcy_custom)
    RecyclerView rcyCustom;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Type id filter, first taken from the launching intent's type extra and later set by the type
     * bar.
     */
    private String type = "";
    private String keywords = "";
    /**
     * Next page to request; it advances only after a reply with rows.
     */
    private int page = 1;
    /**
     * Index of the highlighted type; it stays -1 until a type id matches type.
     */
    private int selPosition = -1;

    private Intent intent;
    private CustomBusinessAdapter businessAdapter;
    private CustomTypeAdapter customTypeAdapter;

    /**
     * Rows of every page loaded since the last reset; handed to the adapter as its data list.
     */
    private List<CustomListModel.DataBean> dataList = new ArrayList<>();
    private  List<CustomModel> typeList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_list);
        ButterKnife.bind(this);
        // Views are bound and the presenter exists before the first requests. The goods list and
        // the type list are requested separately, so either reply may arrive first.
        setPresenter();
        initData();
        initEditListener();
        initRefresh();
        initTypeAdapter();
        initServiceAdapter();
        getCustomData();
        getType();
    }

    private void getType() {
        mPresenter.getGoodsType();
    }

    private void initRefresh() {
        // Pull-to-refresh starts on; load-more is turned on only after a page comes back with
        // rows.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getCustomData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, so getGoodsFromType clears the old rows.
                page = 1;
                getCustomData();
            }
        });
    }

    private void getCustomData() {
        // Reads the search box on every call, so a refresh, retry or type change keeps the current
        // keywords.
        keywords = edtName.getText().toString();
        if (TextUtils.isEmpty(keywords))keywords = "";
        mPresenter.getGoodsFromType(page+"",type,keywords);
    }

    private void initTypeAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomListActivity.this);
        rcySelectType.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        customTypeAdapter = new CustomTypeAdapter();
        rcySelectType.setAdapter(customTypeAdapter);

        customTypeAdapter.setNewData(typeList);

        for (int i = 0; i < typeList.size(); i++) {
            if (type.equals(typeList.get(i).getId()+"")){
                selPosition = i;
            }
        }

        //设置进来时选中的类型
        customTypeAdapter.setSelPosition(selPosition);
        customTypeAdapter.notifyDataSetChanged();
        rcySelectType.scrollToPosition(selPosition);

        customTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a type makes its id the filter, moves the highlight and reloads from
                // page 1.
                type = customTypeAdapter.getData().get(position).getId()+"";
                customTypeAdapter.setSelPosition(position);
                customTypeAdapter.notifyDataSetChanged();
                page = 1;
                getCustomData();
            }
        });

    }

    /**
     * 定制业务
     */
    private void initServiceAdapter() {

        rcyCustom.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        businessAdapter = new CustomBusinessAdapter();
        rcyCustom.setAdapter(businessAdapter);


        // Tapping an item returns it to the caller: the row object is cast to Serializable, sent
        // with result code 43, and the screen finishes.
        businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("data",(Serializable) businessAdapter.getData().get(position));
                setResult(43,intent);
                finish();
            }
        });
    }

    private void initData() {
        // Null when the caller sends no type extra; then no type entry equals it and nothing is
        // highlighted.
        type = getIntent().getStringExtra("type");
        tvTitle.setText("私人定制");
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private String name;
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search, restarting at page 1 and hiding
                // the keyboard; other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = edtName.getText().toString();
                    if (TextUtils.isEmpty(keywords))keywords = "";
                    page = 1;
                    getCustomData();
                    Utils.hintKeyboard(CustomListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        // Both onNetEnd and onNetError stop the indicators; only the error path swaps in the error
        // layout.
        refreshOrLoadFinish();
    }

    public void refreshOrLoadFinish(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getCustomData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CustomPresenter(this,provider);
    }

    @Override
    public void getGoodsType(List<CustomModel> model) {

        if (null == model || model.size() == 0){

        }else {
            // An entry with id 0 is inserted ahead of the returned types. Ids are compared as
            // strings, so a type of "0" selects it, and if several entries match, the last one
            // wins.
            model.add(0,new CustomModel(0,"全部",""));
            customTypeAdapter.setNewData(model);
            for (int i = 0; i < model.size(); i++) {
                if ((model.get(i).getId()+"").equals(type)){
                    selPosition = i;
                }
            }
            customTypeAdapter.setSelPosition(selPosition);
            customTypeAdapter.notifyDataSetChanged();
            rcySelectType.scrollToPosition(selPosition);
        }
    }

    @Override
    public void getGoodsFromType(CustomListModel model) {
        // Indicators stop and any end-of-list footer is removed before the reply is examined, so
        // footers never stack up.
        refreshOrLoadFinish();
        businessAdapter.removeAllFooterView();
        if (null == model)return;
        List<CustomListModel.DataBean> list = model.getData();

        // Example: page 1 returns 10 rows, so dataList is cleared and refilled, page becomes 2 and
        // load-more turns on. A load-more then asks for page 2; if that comes back empty, the
        // footer is shown and load-more turns off. An empty first page instead clears the rows and
        // shows the empty layout.
        if (null == list || list.size() == 0){
            if (page > 1){
                businessAdapter.addFooterView(View.inflate(CustomListActivity.this,R.layout.adapter_footer,null));
                refreshLayout.setEnableLoadmore(false);
            }else {
                dataList.clear();
                businessAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }else {
            showContentLayout();
            if (page == 1){
                dataList.clear();
            }
            // page is bumped before the rows are appended, so the next load-more asks for the
            // following page.
            page++;
            dataList.addAll(list);
            businessAdapter.setNewData(dataList);
            businessAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void getHotGoods(CustomListModel model) {

    }

    @Override
    public void getGoodsInfo(CustomDetailModel model) {

    }

    @Override
    public void advert(List<AdvertModel> model) {

    }

    @Override
    public void selectSpecs() {

    }
}
