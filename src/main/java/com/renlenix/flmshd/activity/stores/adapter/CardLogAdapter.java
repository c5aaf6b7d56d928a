/*
 * Binds one card-issuing log entry: the amount, the card title, the user's nickname and phone, and
 * the issuing time, each with a fixed label prefix.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CouponLogModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class CardLogAdapter extends BaseQuickAdapter<CouponLogModel.ListBean.DataBean, BaseViewHolder> {

    public CardLogAdapter() {
        super(R.layout.adapter_card_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponLogModel.ListBean.DataBean item) {

        helper.setText(R.id.adapter_tv_price, item.getMoney());
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_name, "用户昵称：" + item.getNickname());
        helper.setText(R.id.adapter_tv_phone, "用户电话：" + item.getPhone());
        // create_time is multiplied by 1000L to turn seconds into milliseconds as a long (1500
        // becomes 1500000) before TimeUtil formats it with the ALL pattern.
        helper.setText(R.id.adapter_tv_time, "办卡时间：" + TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));
    }
}
