/*
 * Screen that lists the user's coin log. onCreate binds views, creates the FubiPresenter and asks
 * it for the log; the presenter answers through userCoinLog. That callback fills the two balance
 * labels and picks either the list or the empty layout, onNetError shows the error layout, and
 * retryLoad requests the log again. Of the FuBiView callbacks, this screen acts on userCoinLog and
 * onNetError; the others have empty bodies here.
 */
package com.renlenix.flmshd.activity.main;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.adapter.FuDetailAdapter;
import com.renlenix.flmshd.activity.setting.presenter.FubiPresenter;
import com.renlenix.flmshd.activity.setting.view.FuBiView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.common.model.FuDetailModel;
import com.renlenix.flmshd.common.model.FuModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

public class FuDetailActivity extends AbsActivity<FubiPresenter> implements FuBiView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jin_num)
    TextView tvJinNum;
    @BindView(R.id.tv_yin_num)
    TextView tvYinNum;
    @BindView(R.id.rcy_detail)
    RecyclerView rcyDetail;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private FuDetailAdapter detailAdapter;
    private String user_coin;

    /**
     * Views are bound before initData and initAdapter use them, and the presenter and adapter
     * exist before getData starts the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fu_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();

    }

    private void initData() {
        tvTitle.setText("服币明细");
        // Reads the same "fubi" extra FuBiActivity forwards and uses it as the avatar image
        // source.
        user_coin = getIntent().getStringExtra("fubi");
        GlideUtil.loadCircleImage(this, user_coin, R.drawable.mine_head, ivHead);
    }

    private void initAdapter() {
        detailAdapter = new FuDetailAdapter();
        rcyDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyDetail.setAdapter(detailAdapter);
    }

    private void getData() {
        mPresenter.getUserCoinLog();
    }


    @Override
    public void setPresenter() {
        mPresenter = new FubiPresenter(this, provider);
    }

    /**
     * Swaps the content for the error layout; retrying from there goes through retryLoad.
     */
    @Override
    public void onNetError() {
        showErrorLayout();
    }

    /**
     * Called by AbsActivity when a retry is requested; it issues the same log request as onCreate.
     */
    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void userCoinLog(FuDetailModel model) {

        // A null model leaves the balance text and layout state unchanged.
        if (model != null) {
            // Example: a gold value of 5 gives the text "服金币 5"; string concatenation turns the
            // number into text.
            tvJinNum.setText("服金币 " + model.getGold());
            tvYinNum.setText("服银币 " + model.getSilver());
            List<FuDetailModel.LogBean> log = model.getLog();
            // Only a non-empty log shows the list; a null or empty log shows the empty layout
            // instead.
            if (log != null && log.size() != 0) {
                showContentLayout();
                detailAdapter.setNewData(log);
            } else {
                showEmptyLayout();
            }

        }
    }

    /**
     * The presenter is shared with FuBiActivity, so this screen must implement callbacks it does
     * not use.
     */
    @Override
    public void getContentDetail(ContentDetailModel model) {

    }

    @Override
    public void getUserCoinDetail(FuModel model) {
    }

    @Override
    public void userSendCoin(String model) {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
