/*
 * Binds order detail lines into adapter_comment_order_item rows with title, price, quantity and
 * rounded image. A card-kind suffix is added to the title only when the service type is "20".
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class CommentBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {

    /**
     * Set once in the constructor and must not be null, because convert calls equals on it for
     * every row.
     */
    private String service_type;

    public CommentBusinessAdapter(String type) {
        super(R.layout.adapter_comment_order_item);
        this.service_type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        // For service type "20", item type 1 gets the 电子卡 (electronic card) suffix and any other
        // item type gets 实体卡 (physical card). Other service types show the plain title.
        if (service_type.equals("20")) {
            if (item.getType() == 1) {
                helper.setText(R.id.adapter_tv_name, item.getTitle() + "(电子卡)");
            } else {
                helper.setText(R.id.adapter_tv_name, item.getTitle() + "(实体卡)");
            }
        } else {
            helper.setText(R.id.adapter_tv_name, item.getTitle());
        }
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        // Quantity falls back to 1 when goods_num is zero or negative, so goods_num 0 shows 购买数量 x
        // 1.
        if (item.getGoods_num() > 0) {
            helper.setText(R.id.adapter_tv_num, "购买数量 x " + item.getGoods_num());
        } else {
            helper.setText(R.id.adapter_tv_num, "购买数量 x 1");
        }
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, imageView);
    }
}
