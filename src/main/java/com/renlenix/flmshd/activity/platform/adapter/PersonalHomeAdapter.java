/*
 * Shows reservation entries from the personal home model in adapter_item_finish, the same layout
 * used for processed reservations, setting name, phone and a reservation-type label. A
 * private_type of 1 maps to the online label, 2 to the in-store label, and anything else to empty
 * text. Unlike the processed list, this adapter leaves the detail text view as the layout defines
 * it.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.PersonalHomeModel;

public class PersonalHomeAdapter extends BaseQuickAdapter<PersonalHomeModel.PrivateListBean, BaseViewHolder> {

    public PersonalHomeAdapter() {
        super(R.layout.adapter_item_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalHomeModel.PrivateListBean item) {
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
