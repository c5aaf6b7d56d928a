/*
 * Binds one finance summary row, writing the item's name and its number as text.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BusinessManagerModel;

public class BusinessFinanceAdapter extends BaseQuickAdapter<BusinessManagerModel.FinancialBean, BaseViewHolder> {

    public BusinessFinanceAdapter() {
        super(R.layout.adapter_finance_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessManagerModel.FinancialBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        // Appending "" makes the value text, so the CharSequence overload of setText applies and
        // the value is never read as a resource id.
        helper.setText(R.id.adapter_tv_num, item.getNum() + "");
    }
}
