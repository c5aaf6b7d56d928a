/*
 * Lists orders at an outlet whose clothes have not yet been put back. Each row shows order number,
 * customer name, phone, goods count and a two-column grid of the order's goods drawn by
 * NetNoPutClothesAdapter.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.NetDetailModel;

public class NetDetailNoPutAdapter extends BaseQuickAdapter<NetDetailModel.BPutClothesBean, BaseViewHolder> {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public NetDetailNoPutAdapter() {
        super(R.layout.adapter_net_detail_noput);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetDetailModel.BPutClothesBean item) {
        helper.setText(R.id.adapter_tv_order_on,item.getOrder_on());
        helper.setText(R.id.adapter_tv_name,item.getNickname());
        helper.setText(R.id.adapter_tv_phone,item.getPhone());
        helper.setText(R.id.adapter_tv_cloth_num,item.getGood_num());
        RecyclerView recyclerView=helper.getView(R.id.rcy_business);
        // A new nested adapter and grid layout manager are built on every bind, so a recycled row
        // shows only the current order's goods.
        NetNoPutClothesAdapter clothesAdapter=new NetNoPutClothesAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setAdapter(clothesAdapter);
        clothesAdapter.setNewData(item.getOrder_detail());
    }
}
