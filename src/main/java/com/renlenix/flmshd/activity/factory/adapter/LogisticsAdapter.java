/*
 * Lists businesses along a logistics route, each with name, address, counts of clothes to take and
 * to put, and distance. A guide button sends its clicks to the child-click listener.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.LogisticsModel;
import com.renlenix.flmshd.utils.StrUtil;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsModel.CabindedtBean.AllBusinessBean, BaseViewHolder> {

    public LogisticsAdapter() {
        super(R.layout.adapter_logistics_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsModel.CabindedtBean.AllBusinessBean item) {
        helper.setText(R.id.adapter_tv_title,item.getName());
        helper.setText(R.id.adapter_tv_address,item.getAddress());
        helper.setText(R.id.adapter_tv_get_num,""+item.getTake_clothes());
        helper.setText(R.id.adapter_tv_put_num,""+item.getPut_clothes());
        helper.setText(R.id.adapter_tv_distance,StrUtil.toDoubleFloat(item.getJuli())+"km");
        helper.addOnClickListener(R.id.adapter_tv_gide);
    }
}
