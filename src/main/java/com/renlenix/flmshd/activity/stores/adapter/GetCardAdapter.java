/*
 * Shows one card or coupon pickup per row with its title, phone and image. The confirm button is
 * registered as a child click, so the host's item-child listener handles the tap.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.GetCardModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class GetCardAdapter extends BaseQuickAdapter<GetCardModel, BaseViewHolder> {
    public GetCardAdapter() {
        super(R.layout.adapter_get_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCardModel item) {
        helper.setText(R.id.adapter_tv_name, item.getCoupon_title());
        helper.setText(R.id.adapter_tv_phone, item.getU_phone());
        ImageView iv_icon = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getCoupon_img(), R.drawable.error_img, iv_icon);
        helper.addOnClickListener(R.id.adapter_tv_sure);
        TextView tv_envio = helper.getView(R.id.adapter_tv_sure);
        // is_envio 1 labels the button to confirm arrival at the store, and 2 labels it to confirm
        // card pickup.
        if(item.getIs_envio()==1){
            tv_envio.setText("确认到店");
        }else if(item.getIs_envio()==2){
            tv_envio.setText("确认取卡");
        }
    }
}
