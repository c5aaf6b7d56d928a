/*
 * Binds each business record into one inventory row showing its logo, name, address and phone
 * number, with no selection state and no click handling.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BusinessModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class BookInventoryAdapter extends BaseQuickAdapter<BusinessModel.DataBean, BaseViewHolder> {
    public BookInventoryAdapter() {
        super(R.layout.adapter_inventory_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessModel.DataBean item) {
        ImageView view = helper.getView(R.id.adapter_iv_head);

        // GlideUtil loads the logo URL into the head image, with error_img passed as the fallback
        // drawable, and the three text views are filled straight from the record's getters.
        GlideUtil.loadImage(mContext, item.getLogo(), R.drawable.error_img, view);
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_address, item.getAddress());
        helper.setText(R.id.adapter_tv_phone, item.getTel());
    }
}
