/*
 * Binds one card-holder row: the nickname, the card creation date, the all_have_money amount and
 * the business name.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CardUserModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class CardUserAdapter extends BaseQuickAdapter<CardUserModel.DataBean, BaseViewHolder> {

    public CardUserAdapter() {
        super(R.layout.adapter_car_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardUserModel.DataBean item) {

        helper.setText(R.id.adapter_tv_name, item.getNickname());
        // This line formats with the YMD pattern rather than the ALL pattern used by the other
        // adapters, after turning seconds into milliseconds.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.YMD));
        helper.setText(R.id.adapter_tv_price, item.getAll_have_money());
        helper.setText(R.id.adapter_tv_business, item.getBus_name());

    }
}
