/*
 * Binds one coupon purchase record into a row showing the card title with its creation time and
 * the gift name with its draw time.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CardGiftQueryModel;
import com.renlenix.flmshd.utils.TimeUtil;

import java.util.List;

public class CardGiftAdapter extends BaseQuickAdapter<CardGiftQueryModel.BuyCouponLog, BaseViewHolder> {

    /**
     * Lets a caller supply its own layout and initial data. That layout must still contain the
     * four view ids that convert looks up.
     */
    public CardGiftAdapter(int layoutResId, List<CardGiftQueryModel.BuyCouponLog> data) {
        super(layoutResId, data);
    }

    public CardGiftAdapter(List<CardGiftQueryModel.BuyCouponLog> data) {
        super(data);
    }

    /**
     * Default constructor that binds to adapter_cardgift and starts with no data.
     */
    public CardGiftAdapter() {
        super(R.layout.adapter_cardgift);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardGiftQueryModel.BuyCouponLog item) {

        TextView tv_bk_title=helper.getView(R.id.tv_bk_title);
        TextView tv_bk_time=helper.getView(R.id.tv_bk_time);

        TextView tv_lp_title=helper.getView(R.id.tv_lp_title);
        TextView tv_lp_time=helper.getView(R.id.tv_lp_time);

        tv_bk_title.setText("办卡："+item.getCoupon_title());
        // Both times are multiplied by 1000L before formatting, so 1,600,000,000 becomes
        // 1,600,000,000,000 in long arithmetic.
        tv_bk_time.setText(TimeUtil.getDateFormat(item.getCreate_time()*1000L, TimeUtil.ALL));

        tv_lp_title.setText("礼品："+item.getGift_name());
        tv_lp_time.setText(TimeUtil.getDateFormat(item.getDraw_time()*1000L, TimeUtil.ALL));
    }
}
