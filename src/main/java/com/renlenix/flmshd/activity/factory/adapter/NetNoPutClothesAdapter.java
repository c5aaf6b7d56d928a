/*
 * Shows an order's goods as title-with-quantity rows with images that fall back to error_img.
 * NetDetailNoPutAdapter builds one of these for each order row, inside a two-column grid.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.NetDetailModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class NetNoPutClothesAdapter extends BaseQuickAdapter<NetDetailModel.BPutClothesBean.OrderDetailBean, BaseViewHolder> {

    public NetNoPutClothesAdapter() {
        super(R.layout.adapter_item_clothes);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetDetailModel.BPutClothesBean.OrderDetailBean item) {
        // Title and quantity are joined, so "Coat" with quantity 3 reads "Coat x3".
        helper.setText(R.id.adapter_tv_name,item.getTitle()+" x"+item.getGoods_num());
        ImageView headView=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getGoods_img(),R.drawable.error_img,headView);
    }
}
