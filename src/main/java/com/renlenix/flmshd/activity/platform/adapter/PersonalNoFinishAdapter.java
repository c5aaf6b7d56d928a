/*
 * Binds untreated reservation entries to adapter_item_no_finish rows with name, phone and a type
 * label taken from private_type: 1 gives the online label, 2 the in-store label, and any other
 * value a blank. Blanking the unknown case matters because rows are recycled and would otherwise
 * keep the last label shown.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.PersonalReserveModel;

public class PersonalNoFinishAdapter extends BaseQuickAdapter<PersonalReserveModel.UntreatedListBean, BaseViewHolder> {

    public PersonalNoFinishAdapter() {
        super(R.layout.adapter_item_no_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalReserveModel.UntreatedListBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        helper.setText(R.id.adapter_tv_phone, item.getTel());

        if (item.getPrivate_type() == 1) {
            helper.setText(R.id.adapter_tv_type, "在线预约");
        } else if (item.getPrivate_type() == 2) {
            helper.setText(R.id.adapter_tv_type, "门店预约");
        } else {
            helper.setText(R.id.adapter_tv_type, "");
        }

        helper.setText(R.id.adapter_tv_phone, item.getTel());
    }
}
