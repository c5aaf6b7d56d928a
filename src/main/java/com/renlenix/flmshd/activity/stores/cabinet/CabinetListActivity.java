/*
 * Lists the cabinets returned by the presenter and opens CabinetDetailActivity for the tapped one,
 * passing its uuid. onCreate binds the views, creates the presenter, sets the title and the list,
 * and then asks for the list. The reply arrives in cabinetList or onNetError, and the other
 * CabinetListView callbacks do nothing here. retryLoad repeats the same request.
 */
package com.renlenix.flmshd.activity.stores.cabinet;

import android.content.Intent;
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
import com.renlenix.flmshd.activity.stores.adapter.CabinetAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CabinetListPresenter;
import com.renlenix.flmshd.activity.stores.view.CabinetListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CabinetDetailModel;
import com.renlenix.flmshd.common.model.CabinetModel;
import com.renlenix.flmshd.common.model.DoorNumModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

public class CabinetListActivity extends AbsActivity<CabinetListPresenter> implements CabinetListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_cabinet)
    RecyclerView rcyCabinet;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private CabinetAdapter cabinetAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cabinet_list);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        // Runs last so the presenter and the adapter exist before a reply can reach cabinetList.
        getList();
    }

    private void initAdapter() {
        cabinetAdapter = new CabinetAdapter();
        rcyCabinet.setLayoutManager(new LinearLayoutManager(this));
        rcyCabinet.setAdapter(cabinetAdapter);

        cabinetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CabinetListActivity.this, CabinetDetailActivity.class);
                // Only the uuid is passed. CabinetDetailActivity reads it back under the same key
                // and loads the doors itself.
                intent.putExtra("uuid", cabinetAdapter.getData().get(position).getUuid());
                startActivity(intent);
            }
        });
    }

    private void getList() {
        mPresenter.cabinetList();
    }

    private void initData() {
        tvTitle.setText("柜门列表");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CabinetListPresenter(this, provider);
    }

    /**
     * Bound to iv_back only, so it needs no view argument to tell buttons apart.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void cabinetList(List<CabinetModel> list) {
        // A null or empty reply shows the empty layout and leaves the adapter's rows as they were.
        if (list != null && list.size() != 0) {
            showContentLayout();
            // setNewData replaces the shown rows with the new list.
            cabinetAdapter.setNewData(list);
        } else {
            showEmptyLayout();
        }
    }

    @Override
    public void cabinetInfo(CabinetDetailModel model) {

    }

    @Override
    public void openCabinet(List<String> list) {

    }

    @Override
    public void cabinetDoorNumInfo(DoorNumModel model) {

    }

    @Override
    public void cabinetDoorNumEdit(List<String> list) {

    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        getList();
    }
}
