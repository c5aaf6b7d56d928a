/*
 * Fills each product row of adapter_item_custom from a custom-list entry: the title, a
 * yuan-prefixed price, a sales count, and a rounded product image loaded through GlideUtil with
 * error_img as the fallback. The adapter holds no state of its own, and its data list is supplied
 * through the base adapter.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CustomListModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class CustomBusinessAdapter extends BaseQuickAdapter<CustomListModel.DataBean, BaseViewHolder> {

    public CustomBusinessAdapter() {
        super(R.layout.adapter_item_custom);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomListModel.DataBean item) {
        ImageView img = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, img);

        helper.setText(R.id.adapter_tv_title, item.getTitle());
        // The price getter's value is joined after a fullwidth yen sign with no rounding or
        // formatting.
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.adapter_tv_sale, "销量 " + item.getGoods_sale_num() + "件");
    }
}
