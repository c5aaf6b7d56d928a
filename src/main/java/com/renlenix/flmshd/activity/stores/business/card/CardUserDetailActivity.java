/*
 * Loads one card user's usage log and shows it in a list inside a LoadingLayout. onCreate reads
 * the two extras, sets up the adapter and asks the presenter. getCouponUserDetail shows the empty
 * layout for a null or empty log and the list otherwise. onNetError shows the error layout, and
 * retryLoad calls getData again with the same extras.
 */
package com.renlenix.flmshd.activity.stores.business.card;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.CardUserDetailAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CardUserPresenter;
import com.renlenix.flmshd.activity.stores.view.CardUserView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CardUserDetailModel;
import com.renlenix.flmshd.common.model.CardUserModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

/**
 * One stored-value card user's usage log. CardUserActivity passes the user's id under "uuid" and
 * the card's store under "buy_from_business".
 */
public class CardUserDetailActivity extends AbsActivity<CardUserPresenter> implements CardUserView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_log)
    RecyclerView rcyLog;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * User id from the "uuid" extra.
     */
    private String uuid;
    /**
     * Store the card was bought from, read from the "buy_from_business" extra; it is sent with
     * uuid on each request.
     */
    private String buy_from_business;
    private CardUserDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_user_detail);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("使用明细");
        uuid = getIntent().getStringExtra("uuid");
        buy_from_business = getIntent().getStringExtra("buy_from_business");
        detailAdapter = new CardUserDetailAdapter();
        rcyLog.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before getData, so results have a list to fill.
        rcyLog.setAdapter(detailAdapter);
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CardUserPresenter(this, provider);
    }

    /**
     * The presenter forwards by position to ApiService.getCouponUserDetail(uid, buy_from_business).
     */
    private void getData() {
        mPresenter.getCouponUserDetail(uuid, buy_from_business);
    }

    @Override
    protected void retryLoad() {
        // Retry reuses the extras read in onCreate.
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void getCouponUserDetail(CardUserDetailModel model) {
        List<CardUserDetailModel.UseLogBean> list = model.getUse_log();
        // A null or empty log shows the empty state, and the adapter keeps its old data.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            // setNewData replaces the whole list rather than appending.
            detailAdapter.setNewData(list);
        }
    }

    /**
     * Empty body; this screen loads one user's detail only.
     */
    @Override
    public void getBusCouponUserList(CardUserModel model) {

    }

    @Override
    public void onNetError() {
        // The error layout replaces the content.
        showErrorLayout();
    }
}
