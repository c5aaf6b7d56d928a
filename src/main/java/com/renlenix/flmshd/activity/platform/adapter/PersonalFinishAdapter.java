/*
 * Lists processed reservations in adapter_item_finish rows with name, phone, a reservation-type
 * label chosen from private_type, and a fixed "查看订单" (view order) detail text. A code of 1 gives
 * the online label and 2 the in-store label. Any other code gets an empty string, so a recycled
 * row does not keep an old label.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.PersonalReserveModel;

public class PersonalFinishAdapter extends BaseQuickAdapter<PersonalReserveModel.ProcessedListBean, BaseViewHolder> {

    public PersonalFinishAdapter() {
        super(R.layout.adapter_item_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalReserveModel.ProcessedListBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        helper.setText(R.id.adapter_tv_phone, item.getTel());
        if (item.getPrivate_type() == 1) {
            helper.setText(R.id.adapter_tv_type, "在线预约");
        } else if (item.getPrivate_type() == 2) {
            helper.setText(R.id.adapter_tv_type, "门店预约");
        } else {
            helper.setText(R.id.adapter_tv_type, "");
        }

        helper.setText(R.id.adapter_tv_phone, item.getTel());
        TextView tv_detail = helper.getView(R.id.adapter_tv_detail);
        // The detail text's colour and wording are set here in code. PersonalHomeAdapter uses the
        // same layout and leaves this view untouched, so only this list is guaranteed to show
        // these values.
        tv_detail.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        tv_detail.setText("查看订单");
    }
}
