/*
 * Binds sewing orders to adapter_sewing_item rows with price, order title, customer name and
 * phone, service name, start time and a status label. The stored start time is in seconds. It is
 * multiplied by 1000 to get the milliseconds that TimeUtil.getDateFormat takes, then formatted
 * with the ALL pattern.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.SewingModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class SewingAdapter extends BaseQuickAdapter<SewingModel.DataBean, BaseViewHolder> {

    public SewingAdapter() {
        super(R.layout.adapter_sewing_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SewingModel.DataBean item) {
        helper.setText(R.id.adapter_tv_price, "￥" + item.getAmount_price());
        helper.setText(R.id.adapter_tv_content, item.getOrder_title());
        helper.setText(R.id.adapter_tv_user, "顾客姓名：" + item.getNickname());
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_phone, "顾客电话：" + item.getU_phone());
        // 1000L forces long arithmetic, so a seconds value such as 1700000000 becomes
        // 1700000000000 ms instead of overflowing an int product.
        helper.setText(R.id.adapter_tv_time, "开始时间：" + TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));

        // Only codes 0, 2, 3, 5, 6 and 9 have a label; other codes clear the status text.
        if (item.getCurrent_type() == 0) {
            helper.setText(R.id.adapter_tv_status, "已取消");
        } else if (item.getCurrent_type() == 2) {
            helper.setText(R.id.adapter_tv_status, "待支付");
        } else if (item.getCurrent_type() == 3) {
            helper.setText(R.id.adapter_tv_status, "服务中");
        } else if (item.getCurrent_type() == 5) {
            helper.setText(R.id.adapter_tv_status, "待评价");
        } else if (item.getCurrent_type() == 6) {
            helper.setText(R.id.adapter_tv_status, "已完成");
        } else if (item.getCurrent_type() == 9) {
            // Code 9 is labelled "可取衣" (ready for pickup). The codes between the labelled ones, 1,
            // 4, 7 and 8, fall through to the branch below.
            helper.setText(R.id.adapter_tv_status, "可取衣");
        } else {
            // Clearing the text stops a recycled row from keeping the previous order's status.
            helper.setText(R.id.adapter_tv_status, "");
        }
    }
}
