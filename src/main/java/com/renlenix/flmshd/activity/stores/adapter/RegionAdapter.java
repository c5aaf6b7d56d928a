/*
 * Lists region names with an icon per row, chosen by position alone: the first row gets the jiahao
 * drawable and every later row the jianhao drawable. Taps on the icon go to the adapter's
 * item-child click listener, so the host decides what they do.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.RegionModel;

public class RegionAdapter extends BaseQuickAdapter<RegionModel, BaseViewHolder> {
    public RegionAdapter() {
        super(R.layout.adapter_get_region);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionModel item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView icon = helper.getView(R.id.adapter_iv_add);
        if (helper.getLayoutPosition()==0){
            icon.setImageResource(R.drawable.jiahao);
        }else {
            icon.setImageResource(R.drawable.jianhao);
        }
        helper.addOnClickListener(R.id.adapter_iv_add);

    }
}
