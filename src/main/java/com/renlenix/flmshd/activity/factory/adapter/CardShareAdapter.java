/*
 * Binds coupon entries to share cards showing the amount, the usage condition, the title, the
 * expiry and the issued count. Clicks on the share button go to the adapter's child-click
 * listener.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.ShareModel;

public class CardShareAdapter extends BaseQuickAdapter<ShareModel.DataBean, BaseViewHolder> {


    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public CardShareAdapter() {
        super(R.layout.adapter_card_share);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShareModel.DataBean item) {
        helper.addOnClickListener(R.id.adapter_tv_share);
        helper.setText(R.id.adapter_tv_price, item.getMoney());
        // The minimum spend is parsed as a double. Zero or less shows "无门槛" (no threshold);
        // otherwise "50", for example, becomes "满50可用" (usable from 50). A null or non-numeric
        // value makes Double.valueOf throw.
        if (Double.valueOf(item.getRule_min_amount()) <= 0.0) {
            helper.setText(R.id.adapter_tv_use, "无门槛");
        } else {
            helper.setText(R.id.adapter_tv_use, "满" + item.getRule_min_amount() + "可用");
        }
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_time, item.getExpire());
        helper.setText(R.id.adapter_tv_num, item.getIssue_num());
    }
}
