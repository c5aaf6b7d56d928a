/*
 * Loads the cards waiting at the store given by the "bid" extra and shows them in a LoadingLayout.
 * A tap on a row's child view sends a confirm request chosen by the card's is_envio. comment, the
 * presenter's success callback, then reloads the list so the card's new state shows. Empty and
 * failed loads show the empty and error layouts, and retryLoad loads again.
 */
package com.renlenix.flmshd.activity.stores.business.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.GetCardAdapter;
import com.renlenix.flmshd.activity.stores.presenter.GetCardPresenter;
import com.renlenix.flmshd.activity.stores.view.GetCardVIew;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.GetCardModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

/**
 * "到店取卡": the store's cards waiting for the customer. The row button confirms arrival in store
 * (is_envio 1) or the card pickup (is_envio 2); either success reloads the list.
 */
public class GetCardActivity extends AbsActivity<GetCardPresenter> implements GetCardVIew {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Store id from the intent and the only argument of each list request.
     */
    private String bid;
    private GetCardAdapter getCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_card);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("到店取卡");
        bid = getIntent().getStringExtra("bid");
        initAdapter();
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new GetCardPresenter(this, provider);
    }

    private void initAdapter() {
        getCardAdapter = new GetCardAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(getCardAdapter);
        // Only child views report here; no plain row-click listener is set, so a row tap alone
        // sends nothing.
        getCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetCardModel item = getCardAdapter.getData().get(position);
                // is_envio 1 confirms the card reached the store and 2 confirms the customer took
                // it, while any other value sends nothing. The id becomes a string via + "", so id
                // 57 is sent as "57".
                if (item.getIs_envio() == 1) {
                    mPresenter.confirmCouponToBusiness(item.getId() + "");
                } else if (item.getIs_envio() == 2) {
                    mPresenter.confirmCouponToUser(item.getId() + "");
                }
            }
        });
    }

    private void getData() {
        mPresenter.getCouponFromBusiness(bid);
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void getCouponFromBusiness(List<GetCardModel> list) {
        // A null or empty list shows the empty state and leaves the adapter's previous rows as
        // they were.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            getCardAdapter.setNewData(list);
        }
    }

    @Override
    public void comment(List<String> list) {
        getData();
    }

    @Override
    public void onNetError() {
        // retryLoad, overridden above, reloads with the same bid.
        showErrorLayout();
    }
}
