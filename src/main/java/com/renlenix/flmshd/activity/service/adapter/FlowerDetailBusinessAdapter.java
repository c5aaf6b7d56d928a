/*
 * Binds order detail lines into adapter_flower_order_item rows showing goods title, unit price,
 * quantity, distribution fee, remark and a rounded image.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class FlowerDetailBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {
    public FlowerDetailBusinessAdapter() {
        super(R.layout.adapter_flower_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_name, item.getGoods_title());
        // Price and distribution fee get a ￥ prefix and are shown as raw values, with no number
        // formatting.
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_pice());
        helper.setText(R.id.adapter_tv_num, "x" + item.getBuy_num());
        helper.setText(R.id.adapter_tv_send_price, "￥" + item.getDistribution_money());
        // A null or empty remark shows the placeholder 暂无 (none). That keeps the field from being
        // blank and stops a recycled row from keeping an older remark.
        helper.setText(R.id.adapter_tv_msg, !TextUtils.isEmpty(item.getRemark()) ? item.getRemark() : "暂无");

        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, ivHead);
    }
}
