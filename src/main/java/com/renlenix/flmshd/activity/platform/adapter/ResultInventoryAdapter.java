/*
 * Shows the results of a book inventory count in adapter_result_inventory_item. Each row has a
 * cover image with error_img as the fallback, the title, author and publisher, the recorded stock
 * and the counted total. real_stock sits next to invt_stock, so the two figures can be compared
 * row by row.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BookLogModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class ResultInventoryAdapter extends BaseQuickAdapter<BookLogModel.DataBean, BaseViewHolder> {

    public ResultInventoryAdapter() {
        super(R.layout.adapter_result_inventory_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookLogModel.DataBean item) {
        ImageView img = helper.getView(R.id.adapter_iv_head);
        // Covers use GlideUtil.loadImage, not the rounded loader used for goods images.
        GlideUtil.loadImage(mContext, item.getAvatar(), R.drawable.error_img, img);

        helper.setText(R.id.adapter_tv_title, item.getBname());
        helper.setText(R.id.adapter_tv_author, "作者：" + item.getAuthor());
        helper.setText(R.id.adapter_tv_out, "出版社：" + item.getBookconcern());
        helper.setText(R.id.adapter_tv_all_num, "库存：" + item.getReal_stock());
        helper.setText(R.id.adapter_tv_num, "盘点总数：" + item.getInvt_stock());
    }
}
