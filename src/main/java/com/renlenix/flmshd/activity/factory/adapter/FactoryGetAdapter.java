/*
 * Binds collection points into rows showing name, phone, order count and clothes count. The detail
 * and get buttons both send clicks to the adapter's child-click listener, and the host tells them
 * apart by view id.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.TakeClothesModel;

public class FactoryGetAdapter extends BaseQuickAdapter<TakeClothesModel, BaseViewHolder> {

    public FactoryGetAdapter() {
        super(R.layout.adapter_factoty_get_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeClothesModel item) {
        helper.setText(R.id.adapter_tv_station_name,item.getName());
        // Numbers are joined with "" so that they are passed to setText as text.
        helper.setText(R.id.adapter_tv_phone,""+item.getTel());
        helper.setText(R.id.adapter_tv_order_num,""+item.getOrder_num());
        helper.setText(R.id.adapter_tv_cloth_num,""+item.getClothes_num());
        helper.addOnClickListener(R.id.adapter_tv_detail);
        helper.addOnClickListener(R.id.adapter_tv_get);
    }
}
