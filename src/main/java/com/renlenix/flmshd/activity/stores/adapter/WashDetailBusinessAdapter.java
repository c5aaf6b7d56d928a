/*
 * Binds one order detail line to a row: title, goods price, quantity shown as "x" plus the count,
 * an optional wash method line, and a rounded goods image. The image is loaded through
 * GlideUtil.loadRoundImage with the error_img drawable passed as its third argument.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.AgentOrderInfoModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class WashDetailBusinessAdapter extends BaseQuickAdapter<AgentOrderInfoModel.OrderDetailBean, BaseViewHolder> {

    public WashDetailBusinessAdapter() {
        super(R.layout.adapter_item_laundry_business);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentOrderInfoModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title,item.getTitle());
        helper.setText(R.id.adapter_tv_price,item.getGoods_price());
        helper.setText(R.id.adapter_tv_num,"x"+item.getGoods_num()+"");
        TextView tvSpecs=helper.getView(R.id.adapter_tv_specs);
        // An empty or null wash method hides the line and clears its text, so a reused row never
        // shows the previous item's wash method.
        if (!TextUtils.isEmpty(item.getWash_method())){
            tvSpecs.setVisibility(View.VISIBLE);
            tvSpecs.setText(item.getWash_method());
        }else {
            tvSpecs.setVisibility(View.GONE);
            tvSpecs.setText("");
        }
        ImageView ivHead=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(), R.drawable.error_img,ivHead);

    }
}
