/*
 * Shows the coin-sharing entries of one business and lets the user share one of them. onCreate
 * binds the views, creates the presenter, reads the business id from the intent, sets up the list
 * and asks the presenter for entries, which come back through the ShareCoinView callbacks. Tapping
 * an item's status view stores that item's ids and opens a confirm dialog whose confirm button
 * calls the presenter's busSendCoin. The adminShareCoinActivity callback builds a share link from
 * the stored ids and passes it to ShareUtils.
 */
package com.renlenix.flmshd.activity.stores.business.coin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.ShareCoinAdapter;
import com.renlenix.flmshd.activity.platform.presenter.ShareCoinPresenter;
import com.renlenix.flmshd.activity.platform.view.ShareCoinView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.ShareCoinModel;
import com.renlenix.flmshd.utils.ShareUtils;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

public class CanShareCoinActivity extends AbsActivity<ShareCoinPresenter> implements ShareCoinView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_share_coin)
    RecyclerView rcyShareCoin;
    private ShareCoinAdapter shareCoinAdapter;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * b_id is the business id from the launching intent and goes with both presenter requests; bid
     * and id are copied from the last tapped item and are read later when the share link is built.
     */
    private String b_id, bid, id;
    private String share_title = "限时限量抢服币，在平台当钱花，1个服金币可抵1元钱！";
    /**
     * Empty until an adminShareCoinActivity callback rebuilds it.
     */
    private String share_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_coin);
        // Binding must follow setContentView because the binder searches the window's decor view,
        // and must come before initData, which writes to tvTitle; getList runs last since it needs
        // the presenter, b_id and the adapter in place.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new ShareCoinPresenter(this, provider);
    }

    private void getList() {
        mPresenter.canSendCoinActivity(b_id);
    }

    private void initAdapter() {
        shareCoinAdapter = new ShareCoinAdapter();
        rcyShareCoin.setLayoutManager(new LinearLayoutManager(this));
        rcyShareCoin.setAdapter(shareCoinAdapter);

        shareCoinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the status view are handled; taps on other child views fall through
                // the switch.
                switch (view.getId()) {
                    case R.id.adapter_tv_status:
                        // Concatenating with "" gives each value's string form, so an id of 12
                        // becomes "12".
                        bid = shareCoinAdapter.getData().get(position).getUse_bus_id() + "";
                        id = shareCoinAdapter.getData().get(position).getId() + "";
                        shareDialog(id);
                        break;
                }
            }
        });
    }

    /**
     * Kept as a field so the listeners built inside shareDialog can dismiss it; each call replaces
     * it with a new dialog.
     */
    private DialogFactory.CenterCancelDialog shareDialog;

    /**
     * Builds a new centered dialog on each call; the two cancel views only dismiss it.
     */
    private void shareDialog(String order_id) {
        shareDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_coin, null);
        shareDialog.setContentView(view);

        TextView dialog_cancel = view.findViewById(R.id.dialog_tv_cancel);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item's id is sent together with the intent's business id b_id, not
                // the item's use_bus_id held in bid.
                mPresenter.busSendCoin(order_id, b_id);
                shareDialog.dismiss();
            }
        });

        shareDialog.show();
    }

    private void initData() {
        tvTitle.setText("分享服币");
        b_id = getIntent().getStringExtra("bid");
    }

    /**
     * A null or empty list shows the empty state and leaves the adapter's old rows as they are;
     * otherwise the content layout is shown and setNewData replaces the rows.
     */
    @Override
    public void shareCoinActivity(List<ShareCoinModel> list) {
        if (list == null || list.size() == 0) {
            showEmptyLayout();
            return;
        }

        showContentLayout();
        shareCoinAdapter.setNewData(list);
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    public void adminShareCoinActivity(List<String> list) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin_bg);
        // The link takes bid and id from the last item tap and the uid stored in SPUtil1,
        // defaulting to an empty string; those fields must be set by a tap first, since a null
        // field is written into the string as the text null.
        share_url = "/IntelligentLaundry/redPacketDetail?share=true&shareType=shop&bid=" + bid + "&send_uid=" + SPUtil1.getMember("uid", "") + "&activity_id=" + id;
        ShareUtils.initXcx(this, share_title, bitmap, share_url);
    }

    /**
     * Retry repeats the list request with the same business id.
     */
    @Override
    protected void retryLoad() {
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
