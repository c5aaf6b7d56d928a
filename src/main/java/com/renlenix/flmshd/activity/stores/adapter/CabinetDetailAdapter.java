/*
 * Binds one cabinet door row, choosing the open button's label, background and clickability from
 * status and is_open. Only doors that can still be opened register a click on the open button,
 * while the edit button is clickable on every row.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CabinetDetailModel;

public class CabinetDetailAdapter extends BaseQuickAdapter<CabinetDetailModel.ListBean, BaseViewHolder> {

    public CabinetDetailAdapter() {
        super(R.layout.adapter_cabinet_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CabinetDetailModel.ListBean item) {
        //status 2 且未开门时视为已坏
        //is_open 是否开门 1 0
        TextView open = helper.getView(R.id.adapter_tv_open);
        // is_open is compared as a string, so "0" and "1" must arrive as text. Status 2 with "0"
        // marks the door broken, shown in gray with no open click.
        if (item.getStatus() == 2 && item.getIs_open().equals("0")) {
            open.setBackgroundResource(R.drawable.shape_bg_gary_6);
            open.setText("已坏");
            helper.setText(R.id.adapter_tv_name, item.getDoor_num() + "号柜门【" + item.getAddr() + "--" + item.getDoor() + "】(已坏)");
        } else if (item.getStatus() == 1 && item.getIs_open().equals("1")) {
            open.setText("已开");
            open.setBackgroundResource(R.drawable.shape_bg_gary_6);
            helper.setText(R.id.adapter_tv_name, item.getDoor_num() + "号柜门【" + item.getAddr() + "--" + item.getDoor() + "】(已开)");
        } else if (item.getStatus() == 1 && item.getIs_open().equals("0")) {
            open.setText("开门");
            helper.setText(R.id.adapter_tv_name, item.getDoor_num() + "号柜门【" + item.getAddr() + "--" + item.getDoor() + "】");
            open.setBackgroundResource(R.drawable.shape_bg_blue_6s);
            helper.addOnClickListener(R.id.adapter_tv_open);
        } else{
            helper.setText(R.id.adapter_tv_name, item.getDoor_num() + "号柜门【" + item.getAddr() + "--" + item.getDoor() + "】");
            open.setText("开门");
            open.setBackgroundResource(R.drawable.shape_bg_blue_6s);
            helper.addOnClickListener(R.id.adapter_tv_open);
        }

        helper.addOnClickListener(R.id.adapter_tv_edit);
    }
}
