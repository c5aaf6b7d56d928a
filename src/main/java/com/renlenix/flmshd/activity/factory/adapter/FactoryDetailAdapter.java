/*
 * Binds take-clothes orders into rows with order number, customer name, phone, clothes count and a
 * get button wired to the child-click listener. Rows whose status is above zero also show a nested
 * list of the order's goods through a new ClothesAdapter; rows with other statuses hide that list.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.TakeClothesDetailModel;

public class FactoryDetailAdapter extends BaseQuickAdapter<TakeClothesDetailModel, BaseViewHolder> {

    public FactoryDetailAdapter() {
        super(R.layout.adapter_factroy_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeClothesDetailModel item) {
        helper.setText(R.id.adapter_tv_order_on,item.getOrder_on());
        helper.setText(R.id.adapter_tv_name,item.getNickname());
        helper.setText(R.id.adapter_tv_phone,item.getPhone());
        helper.setText(R.id.adapter_tv_cloth_num,""+item.getClothes_num());
        helper.addOnClickListener(R.id.adapter_tv_get);
        RecyclerView recyclerView=helper.getView(R.id.rcy_business);
        // A new ClothesAdapter and layout manager are created on every bind, so a recycled row is
        // filled only with the current order's goods.
        if (item.getStatus()>0){
            recyclerView.setVisibility(View.VISIBLE);
            ClothesAdapter clothesAdapter=new ClothesAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(clothesAdapter);
            clothesAdapter.setNewData(item.getGoods());
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
