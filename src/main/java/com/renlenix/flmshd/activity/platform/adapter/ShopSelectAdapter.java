/*
 * Shows shops in adapter_item_selcet for single selection, with each shop's name and address.
 * selPos holds the chosen layout position, and convert draws select_s on that row and select_n on
 * every other row. setSelPos does not refresh anything, so the caller rebinds rows after changing
 * it.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.ShopModel;

public class ShopSelectAdapter extends BaseQuickAdapter<ShopModel, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is chosen at first.
     */
    private int selPos = -1;

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public ShopSelectAdapter() {
        super(R.layout.adapter_item_selcet);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopModel item) {
        ImageView img = helper.getView(R.id.adapter_iv_select);

        if (selPos == helper.getLayoutPosition()) {
            img.setImageResource(R.drawable.select_s);
        } else {
            img.setImageResource(R.drawable.select_n);
        }

        helper.setText(R.id.tv_shop_name, item.getName());
        helper.setText(R.id.tv_position, item.getAddress());
    }
}
