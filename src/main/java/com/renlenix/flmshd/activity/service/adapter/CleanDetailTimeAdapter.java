/*
 * Renders service time slots as pill labels whose text colour and background depend on the slot's
 * isSelect and isChecked flags.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CleanDetailModel;

public class CleanDetailTimeAdapter extends BaseQuickAdapter<CleanDetailModel.ServiceTimeBean, BaseViewHolder> {
    public CleanDetailTimeAdapter() {
        super(R.layout.adapter_time_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, CleanDetailModel.ServiceTimeBean item) {
        TextView tv = helper.getView(R.id.adapter_tv_select_name);
        tv.setText(item.getTimes());

        // There are three looks: isSelect plus isChecked gives white text on the blue background,
        // isSelect alone gives dark text on grey, and otherwise the text is light grey on grey.
        // isChecked is only read when isSelect is true.
        if (item.isSelect()) {
            if (item.isChecked()) {
                //选中
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.shape_bg_blue_100s);
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.t_323232));
                tv.setBackgroundResource(R.drawable.shape_bg_f2_100c);
            }

        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.t_a8a8a8));
            tv.setBackgroundResource(R.drawable.shape_bg_f2_100c);
        }
    }
}
