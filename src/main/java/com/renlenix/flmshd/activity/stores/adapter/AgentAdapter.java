/*
 * Binds one agent coupon row: the title, the coupon count, two validity lines built from
 * validity_day, and an image loaded through Glide with a fallback drawable. The send button is
 * registered as a child click, so the owning screen handles it through the adapter's item-child
 * click listener.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.AgentModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class AgentAdapter extends BaseQuickAdapter<AgentModel.DataBean, BaseViewHolder> {

    public AgentAdapter() {
        super(R.layout.adapter_agent_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentModel.DataBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        helper.setText(R.id.adapter_tv_num, item.getCoupon_num() + "");
        // validity_day is multiplied by 1000L, which turns seconds into milliseconds as a long
        // before TimeUtil formats it with the ALL pattern.
        helper.setText(R.id.adapter_tv_time, "有效期至：" + TimeUtil.getDateFormat(item.getValidity_day() * 1000L, TimeUtil.ALL));
        helper.setText(R.id.adapter_tv_exchange_time, "兑换有效期至：" + TimeUtil.getDateFormat(item.getValidity_day() * 1000L, TimeUtil.ALL));
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, imageView);
        helper.addOnClickListener(R.id.adapter_tv_send);
    }
}
