/*
 * Binds business entries to the shared adapter_mine_item row, setting the name text and handing
 * the image value to GlideUtil for the head ImageView.
 */
package com.renlenix.flmshd.activity.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.MineModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class MineBusinessAdapter extends BaseQuickAdapter<MineModel.BusinessBean, BaseViewHolder> {

    public MineBusinessAdapter() {
        super(R.layout.adapter_mine_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineModel.BusinessBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        // GlideUtil is called again on every bind, so a reused holder has the new item's image
        // requested for the same ImageView, with error_img passed alongside.
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, imageView);
    }
}
