/*
 * Shows a paged list of vouchers and lets the user share one: tapping an item opens a quantity
 * dialog, and confirming asks the presenter to issue that many, then opens a share with a link
 * carrying the voucher id. The presenter answers through shareVoucherList, shareVoucher and
 * onNetError. The page counter, the growing dataList and the last tapped dataBean are shared
 * between these callbacks. The dialog, the share callback, the Handler and the download thread all
 * read dataBean, so an item must be tapped before any of them run.
 */
package com.renlenix.flmshd.activity.factory.selfcar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.renlenix.flmshd.activity.factory.adapter.CardShareAdapter;
import com.renlenix.flmshd.activity.factory.presenter.CardSharePresenter;
import com.renlenix.flmshd.activity.factory.view.CardShareView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.ShareModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.ShareUtils;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CardShareActivity extends AbsActivity<CardSharePresenter> implements CardShareView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Next page to request: reset to 1 on pull-to-refresh and after a share, and advanced only
     * when a response brings items.
     */
    private int page = 1;
    private CardShareAdapter cardShareAdapter;
    /**
     * Share path whose text after "&id=" is replaced with the chosen voucher's id on each share.
     */
    private String share_url = "/packageB/personalCenter/cashCoupon/receive?share=true&id=";
    private DialogFactory.CenterCancelDialog sendDialog;
    private String edt_num;
    private int num;//分享代金券数量
    private List<ShareModel.DataBean> dataList = new ArrayList<>();
    /**
     * Voucher from the most recent item tap, set before the dialog opens and read again when the
     * share result arrives.
     */
    private ShareModel.DataBean dataBean;
    /**
     * 分享的缩略图
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_share);
        // Binding must run before initData and initRefresh touch the views, and setPresenter
        // before getData uses mPresenter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        cardShareAdapter = new CardShareAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(cardShareAdapter);
        cardShareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data, which setNewData keeps pointing at
                // dataList.
                dataBean = (ShareModel.DataBean) cardShareAdapter.getData().get(position);
                sendDialog();
            }
        });
    }

    private void sendDialog() {
        // A fresh dialog and view are built on each tap, so the quantity field starts from the
        // layout's default every time.
        sendDialog = new DialogFactory.CenterCancelDialog(this);
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_share_car_card, null);
        TextView dialog_tv_subtract = dialog_view.findViewById(R.id.dialog_tv_subtract);
        EditText dialog_edt_num = dialog_view.findViewById(R.id.dialog_edt_num);
        TextView dialog_tv_add = dialog_view.findViewById(R.id.dialog_tv_add);
        TextView dialog_tv_share = dialog_view.findViewById(R.id.dialog_tv_share);
        //标题
        TextView dialog_tv_title = dialog_view.findViewById(R.id.dialog_tv_title);
        //价格
        TextView dialog_tv_price = dialog_view.findViewById(R.id.dialog_tv_price);
        dialog_tv_price.setText(dataBean.getMoney() + "元");
        dialog_tv_title.setText(dataBean.getTitle());
        sendDialog.setContentView(dialog_view);
        sendDialog.show();
        dialog_tv_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The decrement handler reparses the field's current text rather than trusting
                // num, so manual edits are respected.
                edt_num = dialog_edt_num.getText().toString();
                if (TextUtils.isEmpty(edt_num)) {
                    ToastUtil.showToast("请输入发放的数量");
                    return;
                }
                try {
                    num = Integer.valueOf(edt_num);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入发放的数量");
                    return;
                }
                // Quantity never goes below 1 this way: text "3" becomes "2", while "1" only shows
                // a toast and stays.
                if (num <= 1) {
                    ToastUtil.showToast("不能再减了哦");
                    return;
                }
                num = num - 1;

                dialog_edt_num.setText(num +"");
            }
        });
        dialog_tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_num = dialog_edt_num.getText().toString();
                if (TextUtils.isEmpty(edt_num)) {
                    ToastUtil.showToast("请输入发放的数量");
                    return;
                }
                try {
                    num = Integer.valueOf(edt_num);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入发放的数量");
                    return;
                }
                // No upper bound is applied: "4" becomes "5".
                num = num + 1;
                dialog_edt_num.setText(num+"");
            }
        });
        dialog_tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_num = dialog_edt_num.getText().toString();
                if (TextUtils.isEmpty(edt_num)) {
                    ToastUtil.showToast("请输入发放的数量");
                    return;
                }
                // Only emptiness is checked here; the raw text, not the parsed num, is sent as the
                // quantity.
                mPresenter.shareVoucher(dataBean.getId() + "", edt_num);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response brings items, and it is switched off again once a
        // page comes back empty.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 so the next non-empty response replaces dataList
                // instead of appending.
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("代金券列表");
    }

    private void getData() {
        mPresenter.shareVoucherList(page + "");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CardSharePresenter(this, provider);
    }

    @Override
    public void shareVoucherList(ShareModel model) {
        List<ShareModel.DataBean> data = model.getData();
        // Both spinners are stopped whichever of refresh or load-more triggered the request, and
        // any old "no more" footer is cleared.
        refreshOrLoadFinish();
        cardShareAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            //已无更多数据
            if (page > 1) {
                cardShareAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                cardShareAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            //有数据
            showContentLayout();
            // Example: page 1 returns 10 items, dataList is cleared, filled and page becomes 2; a
            // later load-more for page 2 appends its items and page becomes 3.
            if (page == 1) {
                dataList.clear();
            }
            ++page;
            dataList.addAll(data);
            cardShareAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void shareVoucher(ShareModel model) {
        // After a successful issue the list is reloaded from page 1 so changed voucher counts
        // appear, then the share starts.
        sendDialog.dismiss();
        page = 1;
        getData();
        // Cuts right after "&id=" (indexOf plus its 4 characters) and appends the id, so id 7
        // gives "...share=true&id=7", and a later id 12 replaces the 7.
        share_url = share_url.substring(0, share_url.indexOf("&id=") + 4) + dataBean.getId();
        LogUtil.e("------share_url------" + share_url);
        // The thumbnail is a bundled drawable decoded on each share, not the voucher's remote
        // image.
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.car_share_bg);
        ShareUtils.initXcx(this,dataBean.getTitle(),bitmap,share_url);

    }

    /**
     * Safe to call whichever state the layout is in, so callers need not track which gesture
     * started the request.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * 网络错误重连按钮
     */
    @Override
    protected void retryLoad() {
        // Retry requests the current page without resetting it.
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Runs on the main thread; message 1 means bitmap has been filled and the share can be opened
     * with it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    ShareUtils.initXcx(CardShareActivity.this, dataBean.getTitle(), bitmap, share_url);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Downloads the voucher image from dataBean on a worker thread, decodes it into bitmap and
     * posts message 1 so the share is started on the main thread.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                URL url = new URL(dataBean.getVoucher_img());
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                InputStream is=conn.getInputStream();

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                // Copies the whole response into memory in 1 KB chunks, since decodeByteArray
                // needs the complete bytes.
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                byte[] bitmapByte = baos.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0,
                        bitmapByte.length);
                is.close();

                //发送消息，通知分享
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                // On an I/O failure no message is sent, so no share is attempted.
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Drops a pending message 1 so the share is not opened after the activity is gone.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
