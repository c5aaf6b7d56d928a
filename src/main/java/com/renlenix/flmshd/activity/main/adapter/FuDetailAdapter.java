/*
 * Binds log entries to rows showing the remark, a formatted creation time and a signed, colored
 * coin amount.
 */
package com.renlenix.flmshd.activity.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.FuDetailModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class FuDetailAdapter extends BaseQuickAdapter<FuDetailModel.LogBean, BaseViewHolder> {

    public FuDetailAdapter() {
        super(R.layout.adapter_fu_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuDetailModel.LogBean item) {
        helper.setText(R.id.adapter_tv_content, item.getRemark());
        // The long literal 1000L makes the multiplication run in long, so a value of 3,000,000
        // yields 3,000,000,000 instead of overflowing int.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));
        TextView tvNum = helper.getView(R.id.adapter_tv_num);
        // from_type 1 gets a plus sign and b_efba48; every other value, including 0, gets a minus
        // sign and b_50bc00.
        if (item.getFrom_type() == 1) {
            tvNum.setText("+ " + item.getCoin_num());
            tvNum.setTextColor(mContext.getResources().getColor(R.color.b_efba48));
        } else {
            tvNum.setText("- " + item.getCoin_num());
            tvNum.setTextColor(mContext.getResources().getColor(R.color.b_50bc00));
        }
    }
}
