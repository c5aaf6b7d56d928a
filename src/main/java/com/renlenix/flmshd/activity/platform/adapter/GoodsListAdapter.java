/*
 * Binds exchange-goods entries to item_change_goods rows, setting the yuan-prefixed price and the
 * title and loading each goods image as a rounded picture with error_img as the fallback. It keeps
 * no selection or other state.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.ChangeListModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class GoodsListAdapter extends BaseQuickAdapter<ChangeListModel.DataBean, BaseViewHolder> {

    public GoodsListAdapter() {
        super(R.layout.item_change_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeListModel.DataBean item) {
        ImageView img = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, img);

        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.adapter_tv_title, item.getTitle());
    }
}
