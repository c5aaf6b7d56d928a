/*
 * Shows each withdrawal account option with its name, the withdrawable amount in brackets, and a
 * selection icon drawn from the model's isSelect flag. The adapter keeps no selection state of its
 * own, so changing the selection means updating the models and refreshing the list.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.WithdrawalsModel;

public class WithdrawalsAdapter extends BaseQuickAdapter<WithdrawalsModel.BInfoBean, BaseViewHolder> {
    public WithdrawalsAdapter() {
        super(R.layout.adapter_withdrawals);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalsModel.BInfoBean item) {
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_price, "（" + item.getTxmoney() + ")");

        ImageView iv_select = helper.getView(R.id.adapter_iv_select);
        if (item.isSelect()) {
            iv_select.setImageResource(R.drawable.o_g);
        } else {
            iv_select.setImageResource(R.drawable.o_n);
        }
    }
}
