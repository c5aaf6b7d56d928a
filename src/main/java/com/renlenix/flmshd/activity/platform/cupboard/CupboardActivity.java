/*
 * Lists the cabinets managed by the current admin. On start it asks the presenter for cabinetAdmin
 * data. The callback shows the admin's avatar, a count of cabinets and a vertical list of them.
 * Tapping a row opens ShoppingCabinetsActivity with that cabinet's uuid. The other CupboardView
 * callbacks are empty here, so a network error leaves the screen unchanged.
 */
package com.renlenix.flmshd.activity.platform.cupboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.CupboardAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CupboardPresenter;
import com.renlenix.flmshd.activity.stores.view.CupboardView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.ChangeListModel;
import com.renlenix.flmshd.common.model.ChangeTypeModel;
import com.renlenix.flmshd.common.model.CupboardDetailModel;
import com.renlenix.flmshd.common.model.CupboardModel;
import com.renlenix.flmshd.common.model.cabinetListModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

import java.util.List;

public class CupboardActivity extends AbsActivity<CupboardPresenter> implements CupboardView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_all_num)
    TextView tvAllNum;

    @BindView(R.id.rcy_net)
    RecyclerView rcyNet;
    private CupboardAdapter cupboardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupboard);
        // Views must be bound before initData and initAdapter use them.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        // Runs after initAdapter because the cabinetAdmin callback fills cupboardAdapter.
        getData();
    }

    private void initAdapter() {
        cupboardAdapter = new CupboardAdapter();
        rcyNet.setLayoutManager(new LinearLayoutManager(this));
        rcyNet.setAdapter(cupboardAdapter);
        cupboardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(CupboardActivity.this,ShoppingCabinetsActivity.class);
                // The tapped row's uuid is passed under the "uuid" extra.
                intent.putExtra("uuid",cupboardAdapter.getData().get(position).getUuid());
                startActivity(intent);
            }
        });
    }

    private void getData() {
        mPresenter.cabinetAdmin();
    }

    private void initData() {
        tvTitle.setText("商品柜");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CupboardPresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void cabinetAdmin(CupboardModel data) {
        // A null response leaves the whole screen unchanged.
        if (data == null) {
            return;
        }
        CupboardModel.AdminInfoBean admin_info = data.getAdmin_info();
        // The avatar is loaded only when admin info is present, and it is loaded before the list
        // check below, so it still appears when there are no cabinets.
        if (admin_info != null) {
            GlideUtil.loadRoundImage(this, admin_info.getHeadimgurl(), R.drawable.error_img, ivHead);
        }
        List<CupboardModel.CabindetListBean> cabindet_lists = data.getCabindet_list();
        // With no cabinets, the count label and the list keep their layout defaults.
        if (cabindet_lists == null || cabindet_lists.size() == 0) {
            return;
        }
        // The count is the list size. For example, three cabinets give a label ending in 3个.
        tvAllNum.setText("管理的自主网点" + data.getCabindet_list().size() + "个");
        cupboardAdapter.setNewData(cabindet_lists);

    }

    @Override
    public void doorDetail(CupboardDetailModel data) {

    }

    @Override
    public void doorList(cabinetListModel data) {

    }

    @Override
    public void goodsList(ChangeListModel data) {

    }

    @Override
    public void goodsType(List<ChangeTypeModel> data) {

    }

    /**
     * Nothing happens on a network error: no error layout and no retry.
     */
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
