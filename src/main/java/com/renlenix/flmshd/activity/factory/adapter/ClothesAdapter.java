/*
 * Shows the goods of a take-clothes detail as rows of title with quantity and an image that falls
 * back to error_img. FactoryDetailAdapter creates one of these for each expanded order row.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.TakeClothesDetailModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class ClothesAdapter extends BaseQuickAdapter<TakeClothesDetailModel.GoodsBean,BaseViewHolder> {

    public ClothesAdapter() {
        super(R.layout.adapter_item_clothes);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeClothesDetailModel.GoodsBean item) {
        // Title and count are joined, so a title "Shirt" with count 2 reads "Shirt x2".
        helper.setText(R.id.adapter_tv_name,item.getTitle()+" x"+item.getGoods_num());
        ImageView headView=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getGoods_img(),R.drawable.error_img,headView);
    }
}
