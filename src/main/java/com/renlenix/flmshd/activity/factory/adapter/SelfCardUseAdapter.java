/*
 * Binds one balance movement of a card. The row shows the coupon name, the full timestamp, the
 * remaining balance, and a signed amount whose sign and color depend on the record's type.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.SelfCarUseModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class SelfCardUseAdapter extends BaseQuickAdapter<SelfCarUseModel.ListBean, BaseViewHolder> {

    public SelfCardUseAdapter() {
        super(R.layout.adapter_card_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfCarUseModel.ListBean item) {

        helper.setText(R.id.adapter_tv_num, item.getCoupon_name());
        // Seconds times 1000L gives milliseconds. The time uses the ALL pattern, unlike the
        // date-only YMD used for card purchases.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));
        helper.setText(R.id.adapter_tv_use_num, "余额：" + item.getBalance()+"元");
        TextView use = helper.getView(R.id.adapter_tv_have_num);
        // Type 1 gets "-" and red; every other type gets "+" and b_50bc00. For example, type 1
        // with money 15 shows "-15" plus the suffix.
        use.setText((item.getType() == 1 ? "-" : "+") + item.getMoney()+"元");
        use.setTextColor(item.getType() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.b_50bc00));

    }
}
