/*
 * Lists coin share activities and lets the admin share one. onCreate binds views, sets up the
 * presenter and adapter, and requests the list; shareCoinActivity then fills the adapter or shows
 * the empty layout. Tapping a row's status view opens a confirm dialog. Confirming saves id and
 * bid and asks the presenter for adminShareCoinActivity. That reply builds the share path from
 * bid, the saved member uid and id, and hands it with the title and a bitmap to
 * ShareUtils.initXcx.
 */
package com.renlenix.flmshd.activity.platform.coin;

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

public class ShareCoinActivity extends AbsActivity<ShareCoinPresenter> implements ShareCoinView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_share_coin)
    RecyclerView rcyShareCoin;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private ShareCoinAdapter shareCoinAdapter;
    /**
     * Sent to ShareUtils as the share title on every share.
     */
    private String share_title = "限时限量抢服币，在平台当钱花，1个服金币可抵1元钱！";
    /**
     * Empty until the first adminShareCoinActivity reply and rebuilt on each one.
     */
    private String share_url = "";

    /**
     * id and bid are set together when a dialog is confirmed and read later in
     * adminShareCoinActivity, so they always belong to the last confirmed item.
     */
    private String id;//活动id
    private String bid;//门店id

    /**
     * Replaced each time shareDialog runs. Its listeners read this field when clicked, so they
     * dismiss the dialog stored here at that moment.
     */
    private DialogFactory.CenterCancelDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_coin);
        ButterKnife.bind(this);
        setPresenter();
        // initAdapter must run before getList so shareCoinAdapter exists when the list reply
        // arrives.
        initData();
        initAdapter();
        getList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new ShareCoinPresenter(this, provider);
    }

    private void getList() {
        mPresenter.shareCoinActivity();
    }

    private void initAdapter() {
        shareCoinAdapter = new ShareCoinAdapter();
        rcyShareCoin.setLayoutManager(new LinearLayoutManager(this));
        rcyShareCoin.setAdapter(shareCoinAdapter);

        shareCoinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the status view opens the dialog; taps on the row's other child views are
                // ignored.
                if (view.getId() == R.id.adapter_tv_status) {
                    // Copied to the id and bid fields on confirm because the share link is
                    // built only after the server replies.
                    shareDialog(shareCoinAdapter.getData().get(position).getId() + "", shareCoinAdapter.getData().get(position).getUse_bus_id() + "");

                }
            }
        });
    }

    /**
     * A new dialog is built for every tap; order_id and order_bid are the tapped activity's id and
     * store id.
     */
    private void shareDialog(String order_id, String order_bid) {
        shareDialog = new DialogFactory.CenterCancelDialog(this);
        View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_share_coin, null);
        shareDialog.setContentView(shareView);

        // This local tvTitle hides the activity field of the same name. It is the dialog's
        // dialog_tv_cancel view, and a tap on it dismisses the dialog just as cancel does.
        TextView tvTitle = shareView.findViewById(R.id.dialog_tv_cancel);
        TextView tvCancel = shareView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = shareView.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bid and id are set before the request so adminShareCoinActivity finds them when
                // the reply comes back.
                bid = order_bid;
                id = order_id;
                mPresenter.adminShareCoinActivity(order_id);
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    private void initData() {
        tvTitle.setText("分享服币");
    }

    @Override
    public void shareCoinActivity(List<ShareCoinModel> beanList) {
        // A null or empty list shows the empty layout and leaves the adapter's earlier rows in
        // place.
        if (beanList == null || beanList.size() == 0) {
            showEmptyLayout();
            return;
        }
        showContentLayout();
        shareCoinAdapter.setNewData(beanList);
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    public void adminShareCoinActivity(List<String> beanList) {
        // The reply's list is not read here; the reply only starts the share.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.coin_bg);

        // For example, bid "5", stored uid "9" and id "3" end the path with
        // "&bid=5&send_uid=9&activity_id=3". If no uid is stored, the "" default leaves send_uid
        // empty.
        share_url = "/IntelligentLaundry/redPacketDetail?share=true&shareType=shop" + "&bid=" + bid + "&send_uid=" + SPUtil1.getMember("uid", "") + "&activity_id=" + id;
        ShareUtils.initXcx(this, share_title, bitmap, share_url);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void retryLoad() {
        // This repeats the list request, and shareCoinActivity again chooses between the empty and
        // content layouts.
        getList();
    }

}
