/*
 * Lists stored-value card users page by page, filtered by a keyword typed in the search field and
 * ordered by one of three sortable column headers. onCreate binds the views, builds the presenter
 * and wires the search action, the pull gestures and row clicks before asking for page 1. Every
 * request goes through getData, which rereads the keyword, and the presenter answers through
 * getBusCouponUserList or onNetError. The page and sort fields are shared state: a new search or
 * sort resets page to 1, and each non-empty result moves it forward. Tapping a row opens
 * CardUserDetailActivity for that user.
 */
package com.renlenix.flmshd.activity.stores.business.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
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
import com.renlenix.flmshd.activity.stores.adapter.CardUserAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CardUserPresenter;
import com.renlenix.flmshd.activity.stores.view.CardUserView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CardUserDetailModel;
import com.renlenix.flmshd.common.model.CardUserModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CardUserActivity extends AbsActivity<CardUserPresenter> implements CardUserView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_user_list)
    RecyclerView rcyUserList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_have)
    TextView tvHave;
    @BindView(R.id.iv_have)
    ImageView ivHave;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    private String bus_id;
    /**
     * Number of the page to request next; it starts at 1 and is incremented after each non-empty
     * result.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Empty until a header is tapped; after that it holds a column name plus asc or desc, sent
     * unchanged with each request.
     */
    private String sort = "";
    private CardUserAdapter cardUserAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_user);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initEditListener();
        initAdapter();

        getData();
    }

    private void initEditListener() {
        // Only the keyboard's search action is handled and consumed by returning true; other
        // actions return false and are left to default handling.
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = edtName.getText().toString();
                    if (TextUtils.isEmpty(keyword)) keyword = "";
                    Utils.hintKeyboard(CardUserActivity.this);
                    // A new keyword restarts at page 1, so its results replace the current list
                    // instead of being appended.
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });

    }

    private void initAdapter() {
        cardUserAdapter = new CardUserAdapter();
        rcyUserList.setLayoutManager(new LinearLayoutManager(this));
        rcyUserList.setAdapter(cardUserAdapter);
        cardUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CardUserActivity.this, CardUserDetailActivity.class);
                intent.putExtra("buy_from_business", cardUserAdapter.getData().get(position).getBuy_from_business());
                intent.putExtra("uuid", cardUserAdapter.getData().get(position).getUid() + "");
                intent.putExtra("uuid", cardUserAdapter.getData().get(position).getUid() + "");
                startActivity(intent);

            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh stays off on this screen, and load-more stays off until a non-empty page
        // arrives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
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
        tvTitle.setText("储值卡用户");
        bus_id = getIntent().getStringExtra("bid");
    }

    private void getData() {
        // The keyword is reread on every call, so load-more and retry use whatever text is typed,
        // even if search was never pressed.
        keyword = edtName.getText().toString();
        if (TextUtils.isEmpty(keyword)) keyword = "";
        // Example: with "li" typed, after one tap on the ll_all header, page 1 sends ("li",
        // "use_money asc", "1").
        mPresenter.getBusCouponUserList(keyword, sort, "" + page);
    }

    @Override
    public void onNetError() {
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

    /**
     * Required by CardUserView; this screen does nothing with detail results.
     */
    @Override
    public void getCouponUserDetail(CardUserDetailModel cardUserDetailModel) {
    }

    @Override
    public void getBusCouponUserList(CardUserModel cardUserModel) {
        List<CardUserModel.DataBean> data = cardUserModel.getData();
        refreshOrLoadFinish();
        cardUserAdapter.removeAllFooterView();
        // An empty page on page 2 or later adds the end footer and keeps the list. On page 1 it
        // clears the list and shows the empty layout. Load-more is disabled either way.
        if (data == null || data.size() == 0) {
            if (page > 1) {
                cardUserAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                cardUserAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            if (page == 1) {
                dataList.clear();
            }
            // page moves only on a non-empty result, so a retry after an empty or failed load asks
            // for the same page again.
            page++;
            dataList.addAll(data);
            cardUserAdapter.setNewData(dataList);
            cardUserAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * Rows of every page since the last reset; it is cleared when page 1 comes back, whether or
     * not that page is empty.
     */
    private List<CardUserModel.DataBean> dataList = new ArrayList<CardUserModel.DataBean>();

    @Override
    public void setPresenter() {

        mPresenter = new CardUserPresenter(this, provider);
    }

    /**
     * Each flag records whether its column was last sorted ascending. The flags are independent,
     * so switching to another column leaves the others' flags as they were.
     */
    private boolean selectTime;
    private boolean selectHave;
    private boolean selectAll;

    @OnClick({R.id.iv_back, R.id.ll_all, R.id.ll_have, R.id.ll_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // clearStatus greys all three headers, then the tapped one toggles: a first tap sorts
            // ascending and turns the header red, a second sorts descending and leaves it grey.
            // Example: tapping ll_all twice sends "use_money asc", then "use_money desc".
            case R.id.ll_all:
                clearStatus();
                if (!selectAll) {
                    sort = "use_money asc";
                    tvAll.setTextColor(getResources().getColor(R.color.red));
                    ivAll.setImageResource(R.drawable.red_top);
                } else {
                    sort = "use_money desc";
                    tvAll.setTextColor(getResources().getColor(R.color.t_323232));
                    ivAll.setImageResource(R.drawable.gray_n);
                }
                selectAll = !selectAll;
                // A new order restarts paging so the reordered rows replace the old list.
                page = 1;
                getData();
                break;
            case R.id.ll_have:
                clearStatus();
                if (!selectHave) {
                    sort = "all_have_money asc";
                    tvHave.setTextColor(getResources().getColor(R.color.red));
                    ivHave.setImageResource(R.drawable.red_top);
                } else {
                    sort = "all_have_money desc";
                    tvHave.setTextColor(getResources().getColor(R.color.t_323232));
                    ivHave.setImageResource(R.drawable.gray_n);
                }
                selectHave = !selectHave;
                page = 1;
                getData();
                break;
            case R.id.ll_time:
                clearStatus();
                if (!selectTime) {
                    sort = "create_time asc";
                    tvTime.setTextColor(getResources().getColor(R.color.red));
                    ivTime.setImageResource(R.drawable.red_top);
                } else {
                    sort = "create_time desc";
                    tvTime.setTextColor(getResources().getColor(R.color.t_323232));
                    ivTime.setImageResource(R.drawable.gray_n);
                }
                selectTime = !selectTime;
                page = 1;
                getData();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Resetting all three headers keeps at most one highlighted, matching the single sort value
     * that is sent.
     */
    private void clearStatus() {
        tvTime.setTextColor(getResources().getColor(R.color.t_323232));
        ivTime.setImageResource(R.drawable.gray_n);
        tvHave.setTextColor(getResources().getColor(R.color.t_323232));
        ivHave.setImageResource(R.drawable.gray_n);
        tvAll.setTextColor(getResources().getColor(R.color.t_323232));
        ivAll.setImageResource(R.drawable.gray_n);
    }
}
