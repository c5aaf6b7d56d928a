/*
 * Loads the usage records for one card id taken from the launching intent and shows them in a
 * vertical list, switching the base activity's loading layout between content, empty and error.
 * The screen makes a single request in onCreate and repeats it unchanged on retry; there is no
 * paging or refresh.
 */
package com.renlenix.flmshd.activity.factory.selfcar;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.SelfCardUseAdapter;
import com.renlenix.flmshd.activity.factory.presenter.SelfCarBuyPresenter;
import com.renlenix.flmshd.activity.factory.view.SelfCarBuyView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.SelfAllModel;
import com.renlenix.flmshd.common.model.SelfCarBuyModel;
import com.renlenix.flmshd.common.model.SelfCarUseModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

/**
 * The usage log of one sold car-wash card. SelfCarBuyActivity passes the card's
 * coupon_code_user_id under "order_id"; only the usage-log callback of SelfCarBuyView is used.
 */
public class SelfCardUseActivity extends AbsActivity<SelfCarBuyPresenter> implements SelfCarBuyView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_use)
    RecyclerView rcyUse;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private String id;
    private SelfCardUseAdapter useAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_card_use);
        ButterKnife.bind(this);
        // Created after binding and before getData, which calls through mPresenter.
        setPresenter();
        tvTitle.setText("使用记录");
        // May be null when the extra is missing; it is passed to the request as is.
        id = getIntent().getStringExtra("order_id");
        useAdapter = new SelfCardUseAdapter();
        rcyUse.setLayoutManager(new LinearLayoutManager(this));
        rcyUse.setAdapter(useAdapter);
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new SelfCarBuyPresenter(this, provider);
    }

    private void getData() {
        // The presenter answers through userCouponUseLog on success or onNetError on failure.
        mPresenter.userCouponUseLog(id);
    }

    @Override
    protected void retryLoad() {
        // Repeats the same request with the id kept from onCreate.
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void userCouponUseLog(SelfCarUseModel result) {
        List<SelfCarUseModel.ListBean> list = result.getList();
        // A null or empty list shows the empty layout and leaves the adapter's earlier rows
        // untouched.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            // Replaces all rows, so a retry never duplicates records.
            useAdapter.setNewData(list);
        }
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    /**
     * Required by SelfCarBuyView; left empty because this screen never requests these results.
     */
    @Override
    public void washCarCoupon(SelfCarBuyModel result) {

    }

    @Override
    public void sendWashCarCoupon(List<String> result) {

    }

    @Override
    public void washCarNum(SelfAllModel result) {

    }
}
