/*
 * Binds laundry appointment orders into cards with customer details, appointment time, clothes
 * count, order number and description, then chooses a status label and which action buttons to
 * show. The string status and the int distribution_status together pick the case. Click
 * registration follows the case, and the address and call areas are registered on every row. All
 * clicks go to the adapter's child-click listener, which tells them apart by view id.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.LaundryManagerModel;

public class LaundryManagerAdapter extends BaseQuickAdapter<LaundryManagerModel.DataBean, BaseViewHolder> {


    public LaundryManagerAdapter() {
        super(R.layout.item_laundry_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryManagerModel.DataBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        helper.setText(R.id.adapter_tv_phone, item.getPhone());
        helper.setText(R.id.adapter_tv_address, item.getAddress());
        helper.setText(R.id.adapter_tv_time, item.getAppointment_time());
        helper.setText(R.id.adapter_tv_num, item.getClothes_num() + "");
        helper.setText(R.id.adapter_tv_order_on, item.getOrder_on());
        // A null or empty description shows "无" (none).
        helper.setText(R.id.adapter_tv_remark, !TextUtils.isEmpty(item.getDesc()) ? item.getDesc() : "无");
        TextView tvStatus = helper.getView(R.id.adapter_tv_status);

        // status is the receiver of equals below, so it must be non-null.
        String status = item.getStatus();
        int distribution_status = item.getDistribution_status();
        TextView bindButton = helper.getView(R.id.adapter_tv_bind);
        TextView verButton = helper.getView(R.id.adapter_tv_cancel);
        TextView sendButton = helper.getView(R.id.adapter_tv_send);
        TextView verificationButton = helper.getView(R.id.adapter_tv_verification);

        // Status "1" with distribution_status 0 is a user booking: bind and cancel are shown and
        // clickable, and the label reads "用户预约" in blue. Status "1" with any other distribution
        // value falls through to the last branch.
        if (status.equals("1") && distribution_status == 0) {
            helper.addOnClickListener(R.id.adapter_tv_bind);
            helper.addOnClickListener(R.id.adapter_tv_cancel);
            bindButton.setVisibility(View.VISIBLE);
            verButton.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
            verificationButton.setVisibility(View.GONE);
            tvStatus.setText("用户预约");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (status.equals("2")) {
            helper.addOnClickListener(R.id.adapter_tv_verification);
            helper.addOnClickListener(R.id.adapter_tv_send);
            bindButton.setVisibility(View.GONE);
            verButton.setVisibility(View.GONE);

            if (item.getDistribution_status() == 1) {
                sendButton.setVisibility(View.VISIBLE);
                verificationButton.setVisibility(View.GONE);
            } else if (item.getDistribution_status() == 0) {
                verificationButton.setVisibility(View.GONE);
                sendButton.setVisibility(View.GONE);
            } else {
                verificationButton.setVisibility(View.VISIBLE);
                sendButton.setVisibility(View.GONE);
            }
            tvStatus.setText("快递员取衣");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        } else if (status.equals("-1")) {
            bindButton.setVisibility(View.GONE);
            verButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
            verificationButton.setVisibility(View.GONE);
            tvStatus.setText("已取消");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        } else {
            bindButton.setVisibility(View.GONE);
            verButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
            verificationButton.setVisibility(View.GONE);
            tvStatus.setText("");
        }


        helper.addOnClickListener(R.id.adapter_ll_address);
        helper.addOnClickListener(R.id.adapter_ll_call);
    }
}
