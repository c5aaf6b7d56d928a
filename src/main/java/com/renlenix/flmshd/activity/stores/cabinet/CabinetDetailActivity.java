/*
 * Shows the doors of one cabinet, named by the "uuid" extra, and lets the user open one door, open
 * all of them, or edit one. onCreate binds the views, builds the presenter, reads the uuid, sets
 * up the list and then asks the presenter for the cabinet info. The presenter answers through the
 * CabinetListView callbacks, and only cabinetInfo, openCabinet and onNetError act here. An open
 * reported by openCabinet, or a successful edit (result 27 for request 26), triggers a fresh info
 * request, so the list is reloaded after each change.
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
import com.renlenix.flmshd.activity.stores.adapter.CabinetDetailAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CabinetListPresenter;
import com.renlenix.flmshd.activity.stores.view.CabinetListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CabinetDetailModel;
import com.renlenix.flmshd.common.model.CabinetModel;
import com.renlenix.flmshd.common.model.DoorNumModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

public class CabinetDetailActivity extends AbsActivity<CabinetListPresenter> implements CabinetListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_cabinet_detail)
    RecyclerView rcyCabinetDetail;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private CabinetDetailAdapter detailAdapter;
    private String uuid;
    /**
     * Door numbers sent with the next open request: one number when a row's button is tapped, or a
     * comma-joined list for all doors. It is reset before each use.
     */
    private String door_nums = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cabinet_detail);
        ButterKnife.bind(this);
        // The presenter must exist and the uuid must be read before getInfo runs, and the adapter
        // must exist before cabinetInfo can hand it data, hence this order.
        setPresenter();
        initData();
        initAdapter();
        getInfo();
    }

    /**
     * Asks for the door list of this cabinet; the reply arrives in cabinetInfo or onNetError.
     */
    private void getInfo() {
        mPresenter.cabinetInfo(uuid);
    }

    private void initAdapter() {
        detailAdapter = new CabinetDetailAdapter();
        rcyCabinetDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyCabinetDetail.setAdapter(detailAdapter);

        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                door_nums = "";
                // The tapped row's door number, turned into text, is the only door sent when that
                // row's open button is tapped.
                door_nums = detailAdapter.getData().get(position).getDoor_num() + "";

                switch (view.getId()) {
                    case R.id.adapter_tv_edit:
                        Intent intent = new Intent(CabinetDetailActivity.this, EditCabinetActivity.class);
                        // Passes the door's own uuid and its id as text, which EditCabinetActivity
                        // reads under "uuid" and "order_id".
                        intent.putExtra("uuid", detailAdapter.getData().get(position).getUuid());
                        intent.putExtra("order_id", detailAdapter.getData().get(position).getId() + "");
                        // Request code 26 is matched in onActivityResult together with result 27,
                        // which EditCabinetActivity sets after a successful save.
                        startActivityForResult(intent, 26);
                        break;
                    case R.id.adapter_tv_open:
                        // The cabinet's uuid, not the door's, goes with the door number.
                        mPresenter.openCabinet(door_nums, uuid);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initData() {
        tvTitle.setText("柜机详情");
        uuid = getIntent().getStringExtra("uuid");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CabinetListPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_open:
                door_nums = "";
                // Appends every loaded door number followed by a comma, e.g. doors 1, 2 and 3 give
                // "1,2,3,". The trailing comma is then cut to leave "1,2,3".
                if (detailAdapter.getData().size() > 0) {
                    for (int i = 0; i < detailAdapter.getData().size(); i++) {
                        door_nums = door_nums + detailAdapter.getData().get(i).getDoor_num() + ",";
                    }
                }
                /** 去掉最后一个","*/
                if (door_nums.lastIndexOf(",") >= 0) {
                    door_nums = door_nums.substring(0, door_nums.lastIndexOf(","));
                }
                LogUtil.e("------door_nums-------" + door_nums);
                // With no doors loaded, door_nums stays empty because lastIndexOf returns -1 and
                // the cut is skipped, and the empty string is still sent.
                mPresenter.openCabinet(door_nums, uuid);
                break;
            default:
                break;
        }
    }

    @Override
    public void cabinetList(List<CabinetModel> list) {

    }

    @Override
    public void cabinetInfo(CabinetDetailModel model) {
        List<CabinetDetailModel.ListBean> dataList = model.getList();
        // A null or empty list shows the empty layout without touching the adapter, which keeps
        // whatever rows it held before.
        if (dataList != null && dataList.size() != 0) {
            showContentLayout();
            detailAdapter.setNewData(dataList);
        } else {
            showEmptyLayout();
        }
    }

    @Override
    public void openCabinet(List<String> list) {
        // The returned list is ignored; a reported open simply reloads the door list.
        getInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes only when the edit screen reported success with 27. A back press there
        // finishes without setResult, so the result is RESULT_CANCELED and no reload happens.
        if (requestCode == 26 && resultCode == 27) {
            getInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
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
        // Retrying repeats the same info request for the stored uuid.
        getInfo();
    }
}
