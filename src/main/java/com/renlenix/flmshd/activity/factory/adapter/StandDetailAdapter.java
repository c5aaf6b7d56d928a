/*
 * Binds one StandDetailModel: order number, nickname, phone and clothes count. A vertical goods
 * list, built with StandClothesAdapter, appears only when status is above zero. Whether
 * adapter_tv_get is shown and clickable depends on the string set through setType.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.StandDetailModel;

public class StandDetailAdapter extends BaseQuickAdapter<StandDetailModel, BaseViewHolder> {

    /**
     * Must be set through setType before any row binds, because convert calls equals on it.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public StandDetailAdapter() {
        super(R.layout.adapter_factroy_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StandDetailModel item) {

        helper.setText(R.id.adapter_tv_order_on, item.getOrder_on());
        helper.setText(R.id.adapter_tv_name, item.getNickname());
        helper.setText(R.id.adapter_tv_phone, item.getPhone());
        helper.setText(R.id.adapter_tv_cloth_num, item.getClothes_num() + "");
        RecyclerView business = helper.getView(R.id.rcy_business);
        TextView handel = helper.getView(R.id.adapter_tv_get);
        // A status of 0 or below hides the goods list. A positive status shows it, with a new
        // StandClothesAdapter and LinearLayoutManager on each bind.
        if (item.getStatus() > 0) {
            business.setVisibility(View.VISIBLE);

            StandClothesAdapter adapter = new StandClothesAdapter();

            business.setLayoutManager(new LinearLayoutManager(mContext));

            business.setAdapter(adapter);

            adapter.setNewData(item.getGoods());
        } else {
            business.setVisibility(View.GONE);

        }
        // Only type "1" or "3" shows the button and registers its tap for the child-click
        // listener. Any other value hides the button, so no click can reach the listener.
        if (type.equals("1") || type.equals("3")) {
            handel.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_get);
        } else {
            handel.setVisibility(View.GONE);
        }
    }
}
