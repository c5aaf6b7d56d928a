/*
 * Renders one withdrawal log row. Status 0, 1 or 2 picks the title, followed by the amount with a
 * plus sign, the fee, and the creation time.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.WithdrawalLogModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class WithdrawalsLogAdapter extends BaseQuickAdapter<WithdrawalLogModel.DataBean, BaseViewHolder> {
    public WithdrawalsLogAdapter() {
        super(R.layout.adapter_withdrawals_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalLogModel.DataBean item) {
        // Any other status sets no title, so the view keeps whatever text it already had.
        if (item.getStatus() == 0) {
            helper.setText(R.id.adapter_tv_title, "申请提现");
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.adapter_tv_title, "提现成功");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.adapter_tv_title, "拒绝提现");
        }
        helper.setText(R.id.adapter_tv_money, "+" + item.getAmount());
        helper.setText(R.id.adapter_tv_hand_money, "手续费：" + item.getFee());
        // create_time is in seconds, and the long multiplier turns it into milliseconds without
        // int overflow. The formatted time goes into the view with id adapter_tv_phone.
        helper.setText(R.id.adapter_tv_phone, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));
    }
}
