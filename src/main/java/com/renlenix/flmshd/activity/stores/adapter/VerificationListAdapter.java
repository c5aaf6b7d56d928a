/*
 * Renders one verification record per row: the bname and title fields, money with a yuan sign,
 * creation time and type name. An optional phone row follows, whose final visibility depends only
 * on whether the phone value is empty.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.VerificationListModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class VerificationListAdapter extends BaseQuickAdapter<VerificationListModel.DataBean, BaseViewHolder> {
    public VerificationListAdapter() {
        super(R.layout.adapter_verification_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VerificationListModel.DataBean item) {
        helper.setText(R.id.adapter_tv_title, item.getBname());
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getMoney());
        // create_time is in seconds. Multiplying by the long 1000L gives milliseconds in long
        // arithmetic, so 1700000000 becomes 1700000000000 instead of overflowing int.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));
        helper.setText(R.id.adapter_tv_type, item.getType_name());

        TextView tv_phone = helper.getView(R.id.tv_phone);
        LinearLayout ll_phone = helper.getView(R.id.adapter_ll_phone);
        // This branch hides the phone views for one type name. The block below runs for every row
        // and resets both views from the phone value, so a non-empty phone shows them again.
        if (item.getType_name().equals("抖音码")) {
            tv_phone.setVisibility(View.GONE);
            ll_phone.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.adapter_tv_phone, item.getPhone());
        }

        if (!TextUtils.isEmpty(item.getPhone())) {
            tv_phone.setText(item.getPhone());
            ll_phone.setVisibility(View.VISIBLE);
            tv_phone.setVisibility(View.VISIBLE);
        } else {
            tv_phone.setText("");
            ll_phone.setVisibility(View.GONE);
            tv_phone.setVisibility(View.GONE);
        }
    }
}
