/*
 * Renders one detail line of a NoTakeAdapter order inside its nested grid. The label joins title
 * and quantity, so a title "Shirt" with goods_num 3 shows "Shirt x3". The goods image is loaded
 * through GlideUtil, with error_img also passed in.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.NoTakeModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class NoTakeClothesAdapter extends BaseQuickAdapter<NoTakeModel.WTakeOrderBean.OrderDetailBean, BaseViewHolder> {


    public NoTakeClothesAdapter() {
        super(R.layout.adapter_item_clothes);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoTakeModel.WTakeOrderBean.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTitle() + " x" + item.getGoods_num());

        ImageView clothesHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getGoods_img(), R.drawable.error_img, clothesHead);
    }
}
