/*
 * Binds one order-count row from the business summary: a label, plus its count turned into text by
 * appending an empty string.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BusinessManagerModel;

public class BusinessOrderAdapter extends BaseQuickAdapter<BusinessManagerModel.OrderBean, BaseViewHolder> {

    public BusinessOrderAdapter() {
        super(R.layout.adapter_oder_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessManagerModel.OrderBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        helper.setText(R.id.adapter_tv_num, item.getNum() + "");
    }
}
