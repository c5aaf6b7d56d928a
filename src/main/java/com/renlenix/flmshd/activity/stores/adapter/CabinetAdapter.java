/*
 * Binds one cabinet row, showing the cabinet's door name and its address in two text views.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CabinetModel;

public class CabinetAdapter extends BaseQuickAdapter<CabinetModel, BaseViewHolder> {
    public CabinetAdapter() {
        super(R.layout.adapter_cabinet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CabinetModel item) {

        helper.setText(R.id.adapter_tv_name, item.getDoorname());
        helper.setText(R.id.adapter_tv_position, item.getAddress());
    }
}
