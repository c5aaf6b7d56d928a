/*
 * Binds location entries to adapter_mine_item, taking the name from the model and the icon from a
 * local resource.
 */
package com.renlenix.flmshd.activity.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.MineLocationModel;

public class MineLocationAdapter extends BaseQuickAdapter<MineLocationModel, BaseViewHolder> {

    public MineLocationAdapter() {
        super(R.layout.adapter_mine_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineLocationModel item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        // getId goes straight to setImageResource, so it must hold a drawable resource id, not a
        // record key.
        imageView.setImageResource(item.getId());
    }
}
