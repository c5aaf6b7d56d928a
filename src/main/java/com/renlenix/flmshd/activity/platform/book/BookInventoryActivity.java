/*
 * Shows a paged list of book-lending outlets near the device, filtered by a name typed into a
 * search box. Every request goes through getList. It takes the latest fix from FlmApplication when
 * one exists, or else the fixed default coordinates, adds the current search text and page, and
 * passes them to the presenter's business call. The result comes back through business() or
 * onNetError(). The page field is shared state: pull-to-refresh and search reset it to 1, and
 * business() advances it only when rows arrive, so load-more asks for the next page. Tapping a row
 * opens InventoryActivity with that outlet's id.
 */
package com.renlenix.flmshd.activity.platform.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.BookInventoryAdapter;
import com.renlenix.flmshd.activity.platform.presenter.BookManagerPresenter;
import com.renlenix.flmshd.activity.platform.view.BookManagerView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BookManagerModel;
import com.renlenix.flmshd.common.model.BusinessModel;
import com.renlenix.flmshd.common.model.NetBookModel;
import com.renlenix.flmshd.common.model.NetBookOrderModel;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.location.CommentLocation;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BookInventoryActivity extends AbsActivity<BookManagerPresenter> implements BookManagerView {

    private BookInventoryAdapter bookInventoryAdapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_inventory_list)
    RecyclerView rcyInventoryList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommentLocation commentLocation;
    /**
     * The 1-based page to request next. It is sent to the presenter as a string.
     */
    private int page = 1;
    /**
     * Fallback coordinates, used until FlmApplication holds a location fix.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    private String name = "";
    /**
     * Rows gathered across all loaded pages. The adapter is handed this same list.
     */
    private List<BusinessModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_inventory);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        initEditListener();
        getList();
        startLocation();
        requestDynamicPermisson();
    }

    /**
     * Asks for location permission only when PermissionsUtil reports that it is missing.
     */
    public void requestDynamicPermisson() {
        if (!PermissionsUtil.checkLocation()) {
            requestPermission();
        }
    }

    private void startLocation() {
        commentLocation = new CommentLocation(BookInventoryActivity.this);
        commentLocation.startLocation();
    }

    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off. business() turns it on only after a page that returned rows.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes business() clear the old rows before adding the new
                // ones.
                page = 1;
                getList();
            }
        });
    }

    @Override
    public void setPresenter() {
        mPresenter = new BookManagerPresenter(this, provider);
    }

    /**
     * Called for the first load, for refresh, for load-more, for search and for retry. The name is
     * re-read from the box each time, so load-more uses the current text even if no search was
     * submitted.
     */
    private void getList() {
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
        name = edtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        mPresenter.business(lat, lng, name, page + "");
    }

    private void initAdapter() {
        bookInventoryAdapter = new BookInventoryAdapter();
        rcyInventoryList.setLayoutManager(new LinearLayoutManager(this));
        rcyInventoryList.setAdapter(bookInventoryAdapter);

        bookInventoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BookInventoryActivity.this, InventoryActivity.class);
                // The outlet id is passed as a string extra under "bid".
                intent.putExtra("bid", bookInventoryAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("图书借阅网点");
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false leaves every other
                // action to its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = edtName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    Utils.hintKeyboard(BookInventoryActivity.this);
                    page = 1;
                    getList();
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

    /**
     * Both finish calls are made because the request may have come from a refresh or from a
     * load-more.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void comment(List<String> list) {

    }

    @Override
    public void busBookOrderList(List<NetBookModel> list) {

    }

    @Override
    public void bookOrderList(List<NetBookOrderModel> list) {

    }

    @Override
    public void checkReturnBook(List<String> list) {

    }

    @Override
    public void courierLogNew(BookManagerModel model) {

    }

    @Override
    public void business(BusinessModel model) {
        List<BusinessModel.DataBean> list = model.getData();
        refreshOrLoadFinish();
        // Removes any end-of-list footer from an earlier load so it does not stay after a refresh
        // or a new search.
        bookInventoryAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (page > 1) {
                bookInventoryAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                bookInventoryAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(list);
            bookInventoryAdapter.setNewData(dataList);
            bookInventoryAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }
}
