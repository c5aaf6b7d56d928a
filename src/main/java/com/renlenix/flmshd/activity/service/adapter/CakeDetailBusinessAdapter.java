/*
 * Binds each order detail line into an adapter_cake_item row showing title, unit price, quantity,
 * packing fee, a specs line and a rounded product image.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class CakeDetailBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {
    public CakeDetailBusinessAdapter() {
        super(R.layout.adapter_cake_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title, item.getGoods_title());
        // Amounts are shown as a ￥ prefix plus the model's string as it is, with no number
        // formatting.
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_pice());
        helper.setText(R.id.adapter_tv_num, "x" + item.getBuy_num());
        helper.setText(R.id.adapter_tv_package_money, "￥" + item.getPack_money());
        //商品规格
        if (TextUtils.isEmpty(item.getGoods_tag())) {
            helper.setText(R.id.adapter_tv_specs, item.getGoods_attr());
        } else {
            helper.setText(R.id.adapter_tv_specs, item.getGoods_attr() + "," + item.getGoods_tag());
        }
        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        // R.drawable.error_img is passed as the fallback image for this load.
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, ivHead);
    }
}
