/*
 * Shows each order detail line's title and, below it, a history built from its wash_info entries.
 * Each entry gets one inflated item_laundry view with its date and state name, and these child
 * views are rebuilt from scratch on every bind.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.AgentOrderInfoModel;

import java.util.List;

public class WashDetailStatusAdapter extends BaseQuickAdapter<AgentOrderInfoModel.OrderDetailBean, BaseViewHolder> {
    public WashDetailStatusAdapter() {
        super(R.layout.item_laundry_status);
    }


    @Override
    protected void convert(BaseViewHolder helper, AgentOrderInfoModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        LinearLayout ll_parent = helper.getView(R.id.adapter_ll_parent);
        List<AgentOrderInfoModel.OrderDetailBean.WashInfoBean> list = item.getWash_info();
        if (list != null && list.size() != 0) {
            addAcView(list, ll_parent);
        } else {
            // A null or empty list still clears the container, so a reused row shows none of
            // another line's history.
            ll_parent.removeAllViews();
        }
    }

    /**
     * Clearing first matters because convert runs again on reused holders; without it, new entries
     * would be appended after the old ones. Inflating with a null parent leaves the item's root
     * layout attributes unapplied, so addView gives it default LinearLayout params.
     */
    private void addAcView(List<AgentOrderInfoModel.OrderDetailBean.WashInfoBean> list, LinearLayout ll_parent) {
        ll_parent.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_laundry, null);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_status = view.findViewById(R.id.tv_status);
            tv_time.setText(list.get(i).getCreate_date());
            tv_status.setText(list.get(i).getStateName());
            ll_parent.addView(view);
        }
    }
}
