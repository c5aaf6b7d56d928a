/*
 * Shows one cabinet's door groups as a vertical tab list, with the selected group's doors in a
 * fragment beside it. onCreate binds the views, builds the presenter, reads the cabinet uuid from
 * the intent and asks for the door list. doorList then fills the tabs and calls showDoors. A tab
 * click and a reload both go through selPos, the shared index into the adapter's data, so
 * showDoors reads the group the tab list marks as selected. A RESULT_OK return for request 161
 * runs the same load again.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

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
import com.renlenix.flmshd.activity.platform.adapter.CabinetsTypeAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CupboardPresenter;
import com.renlenix.flmshd.activity.stores.view.CupboardView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.ChangeListModel;
import com.renlenix.flmshd.common.model.ChangeTypeModel;
import com.renlenix.flmshd.common.model.CupboardDetailModel;
import com.renlenix.flmshd.common.model.CupboardModel;
import com.renlenix.flmshd.common.model.cabinetListModel;

import java.util.List;

/**
 * One cabinet ("uuid" from CupboardActivity): a column of tabs, one per cabinet group, beside a
 * CabinetsFragment with the chosen group's doors. A door detail that restocked (request 161, which
 * CabinetsFragment starts through this activity) reloads the doors.
 */
public class ShoppingCabinetsActivity extends AbsActivity<CupboardPresenter> implements CupboardView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    /**
     * Cabinet id from the "uuid" extra; it is sent with every door-list request and handed to each
     * CabinetsFragment.
     */
    private String uuid;
    /**
     * Index of the selected group in typeAdapter's data; it starts at the first group and is kept
     * across reloads.
     */
    private int selPos = 0;
    private CabinetsTypeAdapter typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cabinets);
        ButterKnife.bind(this);
        // The presenter must exist before getData runs at the end of onCreate, since getData calls
        // mPresenter.
        setPresenter();
        tvTitle.setText("商品柜");
        uuid = getIntent().getStringExtra("uuid");
        // The adapter is attached before the first request, so doorList has a list to fill.
        initAdapter();
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CupboardPresenter(this, provider);
    }

    private void initAdapter() {
        typeAdapter = new CabinetsTypeAdapter();
        rcyType.setLayoutManager(new LinearLayoutManager(this));
        rcyType.setAdapter(typeAdapter);
        // A click stores the position and marks it in the adapter. It redraws all rows so the old
        // highlight clears, then swaps in that group's doors.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selPos = position;
                typeAdapter.setSelPos(position);
                typeAdapter.notifyDataSetChanged();
                showDoors();
            }
        });
    }

    /**
     * The answer arrives in doorList; this runs on the first load and after a restock returns OK.
     */
    private void getData() {
        mPresenter.doorList(uuid);
    }

    /**
     * Puts the selected group's doors into fl_content, replacing the previous group's fragment.
     */
    private void showDoors() {
        // Reads the group at selPos, so selPos must be inside the adapter's data; doorList resets
        // it to 0 when a reload brings fewer groups.
        List<cabinetListModel.DoorListBean.DoorNumListBean> doors = typeAdapter.getData().get(selPos).getDoor_num_list();
        // replace drops whatever fragment fl_content held, so one group's doors are shown at a
        // time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, CabinetsFragment.newInstance(uuid, doors))
                .commit();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void doorList(cabinetListModel data) {
        List<cabinetListModel.DoorListBean> door_list = data.getDoor_list();
        // A null or empty list returns early, leaving any tabs and doors already shown in place.
        if (door_list == null || door_list.size() == 0) {
            return;
        }
        // A reload keeps the chosen tab while the cabinet still has that many groups.
        if (selPos >= door_list.size()) {
            // For example, with tab 3 chosen and a reload that brings 2 groups, selPos becomes 0
            // and the first group is shown.
            selPos = 0;
        }
        // The selection is set before the new data, so the rows redrawn by setNewData carry the
        // right highlight.
        typeAdapter.setSelPos(selPos);
        typeAdapter.setNewData(door_list);
        showDoors();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 161 with RESULT_OK reloads; any other result leaves the list as it is.
        if (requestCode == 161 && resultCode == RESULT_OK) {
            getData();
        }
    }

    /**
     * The remaining CupboardView callbacks have empty bodies on this screen.
     */
    @Override
    public void doorDetail(CupboardDetailModel data) {

    }

    @Override
    public void goodsList(ChangeListModel data) {

    }

    @Override
    public void goodsType(List<ChangeTypeModel> data) {

    }

    @Override
    public void cabinetAdmin(CupboardModel data) {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void openDoor(List data) {

    }

    @Override
    public void restock(List data) {

    }
}
