/*
 * Shows one earnings record per row: order number, a time formatted from create_time, and an
 * amount whose sign, prefix and color depend on money_type.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.EarningsModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class EarningsAdapter extends BaseQuickAdapter<EarningsModel.DataBean,BaseViewHolder> {
    public EarningsAdapter() {
        super(R.layout.adapter_earnings_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsModel.DataBean item) {
        helper.setText(R.id.adapter_tv_order_on,"订单编号："+item.getOrder_on());
        // create_time holds seconds and is scaled to milliseconds by a long multiplier before
        // formatting.
        helper.setText(R.id.adapter_tv_time,"有效期至："+ TimeUtil.getDateFormat(item.getCreate_time()*1000L, TimeUtil.ALL));
        TextView tv_price= helper.getView(R.id.adapter_tv_price);
        // money_type "0" shows the amount with a plus sign in the b_EAAF6D color, "1" shows it
        // with a minus sign in red, and "2" shows it in red behind a prefix meaning withdrawal.
        if(item.getMoney_type().equals("0")){
            tv_price.setText("+"+item.getUser_money());
            tv_price.setTextColor(mContext.getResources().getColor(R.color.b_EAAF6D));
        }else if(item.getMoney_type().equals("1")){
            tv_price.setTextColor(mContext.getResources().getColor(R.color.red));
            tv_price.setText("-"+item.getUser_money());
        }else if(item.getMoney_type().equals("2")){
            tv_price.setTextColor(mContext.getResources().getColor(R.color.red));
            tv_price.setText("提现："+item.getUser_money());
        }

    }
}
