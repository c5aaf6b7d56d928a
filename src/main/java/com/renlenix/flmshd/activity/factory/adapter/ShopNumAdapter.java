/*
 * Shows each shop's name, address and order count, plus the cutoff range built from start_time and
 * end_time joined by "-". Taps on adapter_tv_detail and adapter_tv_get both reach the host's
 * item-child-click listener, which tells them apart by view id.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.ShopNumModel;

public class ShopNumAdapter extends BaseQuickAdapter<ShopNumModel.DataBean, BaseViewHolder> {

    public ShopNumAdapter() {
        super(R.layout.adapter_shop_num_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopNumModel.DataBean item) {

        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_address, item.getAddress());
        // The "\n" puts the order count on its own line beneath the label.
        helper.setText(R.id.adapter_tv_num, "订单数量\n" + item.getOrder_num());
        helper.setText(R.id.adapter_tv_time, "订单数据截止日期：" + item.getStart_time() + "-" + item.getEnd_time());

        helper.addOnClickListener(R.id.adapter_tv_detail);
        helper.addOnClickListener(R.id.adapter_tv_get);


    }
}
