/*
 * Shows an admin the log of coins sent to users. onCreate binds the views, builds the presenter,
 * sets the title, attaches a CoinLogAdapter to the RecyclerView and then asks the presenter for
 * the log. The presenter answers through the SendCoinView callbacks, and only
 * getAdminSendToUserLog acts on this screen: it switches the loading layout to empty or content
 * and hands the rows to the adapter. Network failures show the error layout, and retryLoad sends
 * the same request again.
 */
package com.renlenix.flmshd.activity.platform.coin;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.CoinLogAdapter;
import com.renlenix.flmshd.activity.platform.presenter.SendCoinPresenter;
import com.renlenix.flmshd.activity.platform.view.SendCoinView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.SendCoinLogModel;
import com.renlenix.flmshd.common.model.SendCoinModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

public class CoinLogActivity extends AbsActivity<SendCoinPresenter> implements SendCoinView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_coin_list)
    RecyclerView rcyCoinList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private CoinLogAdapter coinLogAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_log);
        ButterKnife.bind(this);
        // The presenter must exist before getList uses mPresenter, and initAdapter must run before
        // the request so coinLogAdapter is set when the reply arrives.
        setPresenter();
        initData();
        initAdapter();
        getList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new SendCoinPresenter(this, provider);
    }

    private void getList() {
        // The answer comes back in getAdminSendToUserLog below, not as a return value.
        mPresenter.getAdminSendToUserLog();
    }

    private void initAdapter() {
        coinLogAdapter = new CoinLogAdapter();
        rcyCoinList.setLayoutManager(new LinearLayoutManager(this));
        rcyCoinList.setAdapter(coinLogAdapter);
    }

    private void initData() {
        tvTitle.setText("服币明细");
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        // This sends the same request again, and the callback resets the layout to empty or
        // content from the new reply.
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    /**
     * Left empty: this screen only requests the log, so of the SendCoinView callbacks only
     * getAdminSendToUserLog carries data here.
     */
    @Override
    public void adminSendCoin(List<SendCoinModel> beanList) {

    }

    @Override
    public void adminSendCoinToUser(List<String> beanList) {

    }

    @Override
    public void getAdminSendToUserLog(SendCoinLogModel beanList) {
        // The reply object itself is dereferenced without a check. A null or empty data list shows
        // the empty layout and leaves the adapter's rows as they were.
        List<SendCoinLogModel.DataBean> beans = beanList.getData();
        if (beans == null || beans.size() == 0) {
            showEmptyLayout();
            return;
        }
        showContentLayout();
        // setNewData replaces all rows with this reply's list.
        coinLogAdapter.setNewData(beans);
    }
}
