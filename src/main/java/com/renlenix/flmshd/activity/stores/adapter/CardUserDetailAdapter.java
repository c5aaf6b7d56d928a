/*
 * Binds one card usage log entry. It shows the coupon name, a time formatted with the MDS pattern,
 * and an amount whose sign, label and color depend on the entry type.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CardUserDetailModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class CardUserDetailAdapter extends BaseQuickAdapter<CardUserDetailModel.UseLogBean, BaseViewHolder> {

    public CardUserDetailAdapter() {
        super(R.layout.adapter_user_pay_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardUserDetailModel.UseLogBean item) {

        helper.setText(R.id.adapter_tv_name, item.getCoupon_name());
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.MDS));
        TextView type = helper.getView(R.id.adapter_tv_type);
        // Type 1 is a spend, shown with a minus sign in blue. Any other value is treated as a
        // refund, shown with a plus sign in green, so a use_money of "20" becomes -20 or +20.
        if (item.getType() == 1) {
            helper.setText(R.id.adapter_tv_price, "-" + item.getUse_money());
            type.setText("消费");
            type.setTextColor(mContext.getResources().getColor(R.color.b_4f87fe));
        } else{
            helper.setText(R.id.adapter_tv_price, "+" + item.getUse_money());
            type.setText("退款");
            type.setTextColor(mContext.getResources().getColor(R.color.b_50bc00));
        }

    }
}
