/*
 * Binds each cabinet-door entry of the cupboard model to a row of item_cupboard_list, showing the
 * door name and its labelled totals of cabinet units and doors. The base adapter calls convert
 * once for each bound row, with the item at that position.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CupboardModel;

public class CupboardAdapter extends BaseQuickAdapter<CupboardModel.CabindetListBean, BaseViewHolder> {

    public CupboardAdapter() {
        super(R.layout.item_cupboard_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CupboardModel.CabindetListBean item) {
        helper.setText(R.id.adapter_tv_title,item.getDoorname());
        // Each count is joined to a fixed label by string concatenation, so the getter's value is
        // shown exactly as returned.
        helper.setText(R.id.adapter_tv_gj_num,"柜机数量："+item.getTotal_group());
        helper.setText(R.id.adapter_tv_door_num,"商品柜门："+item.getTotal_door());
    }
}
