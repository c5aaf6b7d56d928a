/*
 * Lists scanned books during an inventory in adapter_start_inventory_item, with cover, title,
 * author and publisher. The confirm view adapter_tv_ok is registered as a child click target. Taps
 * on it reach the host through the base adapter's item-child click listener, along with the row
 * position.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BookModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class ScanInventoryAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    public ScanInventoryAdapter() {
        super(R.layout.adapter_start_inventory_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookModel item) {
        ImageView img = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getAvatar(), R.drawable.error_img, img);

        helper.setText(R.id.adapter_tv_title, item.getBname());
        helper.setText(R.id.adapter_tv_author, "作者：" + item.getAuthor());
        helper.setText(R.id.adapter_tv_out, "出版社：" + item.getBookconcern());
        helper.addOnClickListener(R.id.adapter_tv_ok);
    }
}
