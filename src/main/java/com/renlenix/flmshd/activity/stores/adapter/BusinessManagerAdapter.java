/*
 * Binds one management-menu entry: its name, an icon loaded through Glide with a fallback image,
 * and an unread-count badge. The badge appears only for one named entry and only when its count is
 * positive.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BusinessManagerModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class BusinessManagerAdapter extends BaseQuickAdapter<BusinessManagerModel.ManagementBean, BaseViewHolder> {

    public BusinessManagerAdapter() {
        super(R.layout.adapter_business_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessManagerModel.ManagementBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        ImageView iv_head = helper.getView(R.id.adapter_iv_head);
        TextView read = helper.getView(R.id.adapter_tv_read);
        // Only the entry whose name equals this fixed title can show a badge. Every other row
        // hides the badge and clears its text, which matters because rows are recycled.
        if (item.getName().equals("抢单大厅")) {

            // num arrives as text and is parsed with Double.valueOf, so it must be numeric. For
            // example, "3" gives 3.0 and shows "3", while "0" or "-1" hides the badge.
            if (Double.valueOf(item.getNum()) > 0) {
                read.setVisibility(View.VISIBLE);
                read.setText(item.getNum());
            } else{
                read.setVisibility(View.GONE);
                read.setText("");
            }
        } else{
            read.setVisibility(View.GONE);
            read.setText("");
        }
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, iv_head);
        helper.addOnClickListener(R.id.adapter_tv_send);
    }
}
