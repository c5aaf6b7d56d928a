/*
 * Lists share campaigns in item_share_cion with title, coin count, red-packet count and start and
 * end times. The times are second timestamps and are converted to milliseconds before formatting.
 * The status view doubles as the share button: it becomes a child click target only once the start
 * time has passed.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.ShareCoinModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class ShareCoinAdapter extends BaseQuickAdapter<ShareCoinModel, BaseViewHolder> {

    public ShareCoinAdapter() {
        super(R.layout.item_share_cion);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareCoinModel item) {
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_coin_num, "服币数量  " + item.getCoin_num());
        helper.setText(R.id.adapter_tv_package_num, "红包个数  " + item.getBag_num());
        helper.setText(R.id.adapter_tv_start_time, "开始时间  " + TimeUtil.getDateFormat(item.getStart_time() * 1000L, TimeUtil.ALL));
        helper.setText(R.id.adapter_tv_end_time, "结束时间  " + TimeUtil.getDateFormat(item.getEnd_time() * 1000L, TimeUtil.ALL));

        // For example, a start_time of 1000 s becomes 1,000,000 ms. If the current time is later
        // than that, the row shows "分享" and the tap is reported through the item-child click
        // listener; otherwise the row shows "未开始". The end time is not checked.
        if (item.getStart_time() * 1000L < TimeUtil.getCurrentLong()) {
            helper.setText(R.id.adapter_tv_status, "分享");
            helper.addOnClickListener(R.id.adapter_tv_status);
        } else {
            helper.setText(R.id.adapter_tv_status, "未开始");
            // Clearing the listener stops a recycled row that was clickable earlier from still
            // responding.
            helper.getView(R.id.adapter_tv_status).setOnClickListener(null);
        }
    }
}
