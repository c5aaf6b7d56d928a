/*
 * Binds each VolumeModel into an adapter_volume_item row, choosing the status text colour, which
 * action button shows and whether the time row is visible from the item's numeric status. The one
 * flag, set from outside through setOne, only swaps the label in front of the time between two
 * fixed strings. It is read when a row binds, so changing it affects only rows bound afterwards.
 * Taps on the take and write buttons are registered as child clicks for the adapter's child-click
 * listener to handle.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.VolumeModel;

public class VolumeAdapter extends BaseQuickAdapter<VolumeModel, BaseViewHolder> {

    /**
     * Selects the time label. When true the label is the measurement-time text, otherwise the
     * appointment-time text.
     */
    private boolean one;

    public void setOne(boolean one) {
        this.one = one;
    }

    public VolumeAdapter() {
        super(R.layout.adapter_volume_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VolumeModel item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        helper.setText(R.id.adapter_tv_phone, item.getTel());
        TextView tvType = helper.getView(R.id.adapter_tv_type);
        TextView tvWrite = helper.getView(R.id.adapter_tv_write);
        TextView tvTake = helper.getView(R.id.adapter_tv_take);
        TextView tvTime = helper.getView(R.id.tv_time);
        LinearLayout llTime = helper.getView(R.id.adapter_ll_time);
        tvType.setText(item.getStatusName());
        // Statuses 7 and 8 show their status name in grey (t_66), and every other status shows it
        // in red.
        if (item.getStatus() == 7 || item.getStatus() == 8) {
            tvType.setTextColor(mContext.getResources().getColor(R.color.t_66));
        } else {
            tvType.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        helper.setText(R.id.adapter_tv_phone, item.getTel());
        helper.setText(R.id.adapter_tv_address, item.getAddress());
        // The time row is shown only for status 2. INVISIBLE keeps its space in the layout, so
        // rows stay the same height.
        if (item.getStatus() == 2) {
            llTime.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_time, item.getVolume_time());
        } else {
            llTime.setVisibility(View.INVISIBLE);
        }
        // Statuses 3 to 6 show only the take button and hide the write button, whatever the time
        // row shows.
        if (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 6) {
            helper.setText(R.id.adapter_tv_time, item.getVolume_time());
            tvTake.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_take);
            tvWrite.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.adapter_tv_take);
        } else {
            tvTake.setVisibility(View.GONE);
            if (item.getStatus() == 1 && item.getStatus() == 7 && item.getStatus() == 8) {
                tvWrite.setVisibility(View.GONE);
            } else if (item.getStatus() == 2) {
                tvWrite.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.adapter_tv_write);
            } else {
                tvWrite.setVisibility(View.GONE);
            }
        }
        // Runs on every bind so a recycled row never keeps the previous label.
        if (one) {
            tvTime.setText("量体时间：");
        } else {
            tvTime.setText("预约时间：");
        }
    }
}
