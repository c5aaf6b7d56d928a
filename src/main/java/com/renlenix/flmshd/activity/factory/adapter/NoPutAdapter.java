/*
 * Lists orders not yet put back, showing order number, nickname, phone and order count. The edit
 * and cancel buttons send their clicks to the adapter's child-click listener, keyed by view id.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.NoPutModel;

public class NoPutAdapter extends BaseQuickAdapter<NoPutModel,BaseViewHolder> {

    public NoPutAdapter() {
        super(R.layout.adapter_no_put_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoPutModel item) {
        helper.setText(R.id.adapter_tv_order_on,item.getOrder_on());
        helper.setText(R.id.adapter_tv_name,item.getNickname());
        helper.setText(R.id.adapter_tv_phone,item.getU_phone());
        // The order count is joined with "" so it reaches setText as text.
        helper.setText(R.id.adapter_tv_cloth_num,""+item.getOrderNum());
        helper.addOnClickListener(R.id.adapter_tv_edit);
        helper.addOnClickListener(R.id.adapter_tv_cancel);
    }
}
