/*
 * Renders each order detail line as a titled block whose body lists status entries from its
 * wash_info. Each entry gets one inflated item_laundry view showing the creation date and state
 * name. These child views are rebuilt on every bind rather than recycled, so the work grows with
 * the number of entries.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.LaundryDetailModel;

import java.util.List;

public class LaundryDetailStatusAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {

    public LaundryDetailStatusAdapter() {
        super(R.layout.item_laundry_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        LinearLayout llParent = helper.getView(R.id.adapter_ll_parent);

        List<LaundryDetailModel.OrderDetailBean.WashInfoBean> list = item.getWash_info();
        // Cleared before the null check, so a recycled row whose new item has no wash_info shows
        // none of the entries it held before.
        llParent.removeAllViews();
        if (list != null && list.size() != 0) {
            addAcView(list, llParent);
        }
    }

    /**
     * Removes existing children, then appends one row per list element in list order. Three
     * entries give three children, with index 0 on top.
     */
    private void addAcView(List<LaundryDetailModel.OrderDetailBean.WashInfoBean> list, LinearLayout llParent) {
        llParent.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with a null parent, so addView gives the row the LinearLayout's default
            // layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_laundry, null);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvStatus = view.findViewById(R.id.tv_status);
            tvTime.setText(list.get(i).getCreate_date());
            tvStatus.setText(list.get(i).getStateName());
            llParent.addView(view);
        }
    }
}
