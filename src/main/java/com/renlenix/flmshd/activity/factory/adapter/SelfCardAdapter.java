/*
 * Binds each purchased-card record. The row shows the coupon title, an amount of have_money over
 * original_price with a suffix, the buyer's nickname and phone, and the creation date. It also
 * shows a label chosen by order status and, when present, the bus_name text. Taps on
 * adapter_ll_call go to the host's item-child-click listener.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.SelfCarBuyModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class SelfCardAdapter extends BaseQuickAdapter<SelfCarBuyModel.DataBean, BaseViewHolder> {

    public SelfCardAdapter() {
        super(R.layout.adapter_card_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfCarBuyModel.DataBean item) {
        helper.addOnClickListener(R.id.adapter_ll_call);
        helper.setText(R.id.adapter_tv_title, item.getCoupon_title());
        // For example, have_money 30 and original_price 100 produce "30/100" followed by the
        // suffix.
        helper.setText(R.id.adapter_tv_num, item.getHave_money() + "/" + item.getOriginal_price()+"元");
        helper.setText(R.id.adapter_tv_name, item.getNickname());
        helper.setText(R.id.adapter_tv_phone, item.getPhone());
        // create_time is multiplied by 1000L as a long, turning seconds into milliseconds without
        // int overflow; for example, 2 becomes 2000.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.YMD));

        // Status codes 9, 11 and 12 each get their own label. Every other code, including 0, falls
        // to the default label.
        if (item.getOrder_status() == 9) {

            helper.setText(R.id.adapter_tv_status, "已取消");
        } else if (item.getOrder_status() == 11) {

            helper.setText(R.id.adapter_tv_status, "退款中");

        } else if (item.getOrder_status() == 12) {

            helper.setText(R.id.adapter_tv_status, "已退款");

        } else {
            helper.setText(R.id.adapter_tv_status, "正常");

        }

        TextView busName = helper.getView(R.id.adapter_tv_content);

        // A null or empty bus_name hides the view. The else branch must set VISIBLE again because
        // a recycled row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(item.getBus_name())) {

            busName.setVisibility(View.GONE);

        } else {
            busName.setVisibility(View.VISIBLE);
            busName.setText(item.getBus_name());
        }
    }
}
