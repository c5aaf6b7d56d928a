/*
 * Lists clothes not yet collected at an outlet, one row per customer with nickname, phone, goods
 * count and creation time.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.NetDetailModel;

public class NetDetailNoGetAdapter extends BaseQuickAdapter<NetDetailModel.BTakeClothesBean, BaseViewHolder> {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public NetDetailNoGetAdapter() {
        super(R.layout.adapter_net_detail_noget);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetDetailModel.BTakeClothesBean item) {
        helper.setText(R.id.adapter_tv_name,item.getNickname());
        helper.setText(R.id.adapter_tv_phone,item.getPhone());
        // The goods count is joined with "" so it reaches setText as text.
        helper.setText(R.id.adapter_tv_num,""+item.getGood_num());
        helper.setText(R.id.adapter_tv_time,item.getCreate_time());
    }
}
