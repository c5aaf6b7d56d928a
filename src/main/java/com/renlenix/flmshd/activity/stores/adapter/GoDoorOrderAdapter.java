/*
 * Binds one at-home appointment order to a list row. The status string picks the status label and
 * whether the cancel and finish buttons appear. Customer name, phone, address, appointment time
 * and clothes count are then written with fixed label prefixes. The order number row appears only
 * for one order type. Taps on the two buttons go to the adapter's item-child click listener, which
 * the hosting screen sets.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.GoDoorOrderModel;

public class GoDoorOrderAdapter extends BaseQuickAdapter<GoDoorOrderModel, BaseViewHolder> {
    public GoDoorOrderAdapter() {
        super(R.layout.adapter_godoor_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoDoorOrderModel item) {
        TextView tv_cancel = helper.getView(R.id.adapter_tv_cancel);
        TextView tv_finish = helper.getView(R.id.adapter_tv_finish);
        TextView tv_status = helper.getView(R.id.adapter_tv_status);
        // Status "1" shows both buttons and registers their taps, while "2" and every other value
        // hide them. Each branch sets both visibilities, so a reused row never keeps the buttons
        // of the order it showed before.
        if (item.getStatus().equals("1")) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_finish.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_cancel);
            helper.addOnClickListener(R.id.adapter_tv_finish);
            helper.setText(R.id.adapter_tv_status, "已预约");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (item.getStatus().equals("2")) {
            tv_cancel.setVisibility(View.GONE);
            tv_finish.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "已完成");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tv_cancel.setVisibility(View.GONE);
            tv_finish.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "已取消");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
        helper.setText(R.id.adapter_tv_name, "用户名称：" + item.getName());
        helper.setText(R.id.adapter_tv_phone, "用户电话：" + item.getPhone());
        helper.setText(R.id.adapter_tv_address, "上门地址：" + item.getAddress());
        helper.setText(R.id.adapter_tv_time, "预约时间：" + item.getAppointment_time());
        TextView tv_order_on = helper.getView(R.id.adapter_tv_order_on);
        // The null check comes first, so a missing order type takes the hidden branch instead of
        // throwing. Hiding also clears the text, so a reused row drops the previous order number.
        if (item.getOrder_type() != null && item.getOrder_type().equals("平台预约")) {
            tv_order_on.setVisibility(View.VISIBLE);
            tv_order_on.setText("订单编号：" + item.getOrder_on());
        } else {
            tv_order_on.setVisibility(View.GONE);
            tv_order_on.setText("");
        }
        helper.setText(R.id.adapter_tv_time, "预约时间：" + item.getAppointment_time());
        helper.setText(R.id.adapter_tv_num, "衣服件数：" + item.getClothes_num());
    }

}
