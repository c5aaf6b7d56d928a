/*
 * Lists the orders of one store and lets staff cancel or finish them. The store id is read from
 * the intent in initData and passed to every presenter call. The presenter returns the list
 * through storeReserveOrderAdmin and reports edits through editStoreReserveOrderAdmin, which
 * reloads the list. Cancelling goes through a confirmation dialog, while finishing is sent at
 * once.
 */
package com.renlenix.flmshd.activity.stores.business.godoor;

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
import com.renlenix.flmshd.activity.stores.adapter.GoDoorOrderAdapter;
import com.renlenix.flmshd.activity.stores.presenter.GoDoorOrderPresenter;
import com.renlenix.flmshd.activity.stores.view.GoDoorOrderView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.GoDoorOrderModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

public class GoDoorOrderActivity extends AbsActivity<GoDoorOrderPresenter> implements GoDoorOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_order_list)
    RecyclerView rcyOrderList;
    private GoDoorOrderAdapter goDoorOrderAdapter;

    /**
     * Business id from the intent extra "bid"; it is sent with the list request and with every
     * status edit.
     */
    private String bus_id;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_door_order);
        // Binding must come after setContentView and before initData writes the title; getList
        // runs last because it needs the presenter, bus_id and adapter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getList();
    }

    private void initAdapter() {
        goDoorOrderAdapter = new GoDoorOrderAdapter();
        rcyOrderList.setLayoutManager(new LinearLayoutManager(this));
        rcyOrderList.setAdapter(goDoorOrderAdapter);
        goDoorOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each branch reads the tapped row's id as a string; cancel asks for confirmation
                // first, while finish sends status "2" at once with no dialog.
                switch (view.getId()) {
                    // 取消交易
                    case R.id.adapter_tv_cancel:
                        cancelDialog(goDoorOrderAdapter.getData().get(position).getId() + "");
                        break;

                    // 完成交易
                    case R.id.adapter_tv_finish:
                        mPresenter.editStoreReserveOrderAdmin(bus_id, goDoorOrderAdapter.getData().get(position).getId() + "", "2");
                        break;
                }
            }
        });
    }

    /**
     * The dialog is a local captured by its own listeners, which are attached after show() but
     * before any click can be delivered.
     */
    private void cancelDialog(String id) {
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView content = view.findViewById(R.id.tv_content);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);

        content.setText("您确定要取消该订单?");
        cancelDialog.setContentView(view);
        cancelDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "-1" is the status sent for a confirmed cancel; the list is reloaded in the
                // editStoreReserveOrderAdmin callback, not here.
                mPresenter.editStoreReserveOrderAdmin(bus_id, id, "-1");
                cancelDialog.dismiss();
            }
        });
    }

    private void getList() {
        mPresenter.storeReserveOrderAdmin(bus_id);
    }

    private void initData() {
        tvTitle.setText("上门取衣");
        bus_id = getIntent().getStringExtra("bid");
    }

    @Override
    public void setPresenter() {
        mPresenter = new GoDoorOrderPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    /**
     * Retry repeats the list request with the same store id.
     */
    @Override
    protected void retryLoad() {
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void storeReserveOrderAdmin(List<GoDoorOrderModel> list) {
        // A null or empty list shows the empty state and leaves the adapter's old rows untouched;
        // otherwise setNewData replaces all rows.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
            return;
        }

        showContentLayout();
        goDoorOrderAdapter.setNewData(list);
    }

    /**
     * The returned list is ignored; each edit reply triggers a full reload so the rows show their
     * new status.
     */
    @Override
    public void editStoreReserveOrderAdmin(List<String> list) {
        getList();
    }
}
