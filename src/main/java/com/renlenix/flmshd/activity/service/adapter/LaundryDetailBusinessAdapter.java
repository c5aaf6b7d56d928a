/*
 * Binds order detail lines into adapter_item_laundry_business rows with title, price, quantity, an
 * optional wash method line and a rounded image.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class LaundryDetailBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {

    public LaundryDetailBusinessAdapter() {
        super(R.layout.adapter_item_laundry_business);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        // Unlike the other detail adapters shown, the price here has no ￥ prefix, and the quantity
        // comes from goods_num rather than buy_num.
        helper.setText(R.id.adapter_tv_price, item.getGoods_price());
        helper.setText(R.id.adapter_tv_num, "x" + item.getGoods_num());
        TextView tv = helper.getView(R.id.adapter_tv_specs);
        // When wash_method is null or empty, the specs view is taken out of layout with GONE and
        // its text is blanked. Otherwise it is shown with the method text.
        if (!TextUtils.isEmpty(item.getWash_method())) {
            //工艺不为空
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getWash_method());
        } else {
            tv.setVisibility(View.GONE);
            tv.setText("");
        }

        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, ivHead);
    }
}
