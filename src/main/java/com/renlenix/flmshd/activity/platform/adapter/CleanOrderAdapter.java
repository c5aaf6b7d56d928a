/*
 * Binds a cleaning-service order row: customer avatar and nickname, a status label with an
 * optional status image, the order details, and up to four assignee, time and rating lines. Two
 * codes drive the row. The item's numeric order_status picks the label, while the adapter-wide
 * status string from setStatus picks how many extra lines show. setStatus must be given a non-null
 * value before rows bind, because convert calls status.equals directly.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CleanOrderModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class CleanOrderAdapter extends BaseQuickAdapter<CleanOrderModel.DataBean, BaseViewHolder> {

    /**
     * List-level code compared as the strings "2", "3" and "4". Any other non-null value hides all
     * four extra lines.
     */
    private String status;
    public CleanOrderAdapter() {
        super(R.layout.adapter_clean_order);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanOrderModel.DataBean item) {
        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        // The avatar loads as a circle, with the app logo as the fallback.
        GlideUtil.loadCircleImage(mContext, item.getHeadimgurl(), R.mipmap.logo, ivHead);

        ImageView ivStatus = helper.getView(R.id.adapter_iv_status);
        helper.setText(R.id.adapter_tv_user_name, item.getNickname());

        // order_add_time is appended as it is, unlike the other times, which go through TimeUtil
        // with a 1000L scale.
        helper.setText(R.id.adapter_tv_time, item.getOrder_add_time() + "前发布消息");

        // Each recognised order_status sets both the status image's visibility and the label.
        // Statuses 5, 11 and 12 also load a remote badge image into ivStatus.
        if (item.getOrder_status() == 1) {
            ivStatus.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "待抢单");
        } else if (item.getOrder_status() == 2) {
            ivStatus.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "已抢单");
        } else if (item.getOrder_status() == 4) {
            ivStatus.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "服务中");
        } else if (item.getOrder_status() == 5) {
            ivStatus.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, "https://images.example/static/home/img/cabindet/order_over.png", R.drawable.error_img, ivStatus);
            helper.setText(R.id.adapter_tv_status, "已完成");
        } else if (item.getOrder_status() == 9) {
            ivStatus.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "已取消");
        } else if (item.getOrder_status() == 11) {
            ivStatus.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, "https://images.example/static/home/img/cabindet/order_tuikuanzhong.png", R.drawable.error_img, ivStatus);
            helper.setText(R.id.adapter_tv_status, "退款中");
        } else if (item.getOrder_status() == 12) {
            ivStatus.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, "https://images.example/static/home/img/cabindet/order_yituikuan.png", R.drawable.error_img, ivStatus);
            helper.setText(R.id.adapter_tv_status, "已退款");
        } else {
            // Unlisted statuses, for example 3, hide the image and blank the label, so a recycled
            // row shows nothing stale.
            ivStatus.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "");
        }

        helper.setText(R.id.adapter_tv_order_on, "订单编号：" + item.getOrder_on());
        helper.setText(R.id.adapter_tv_project, "服务项目：" + item.getGoods_title());
        helper.setText(R.id.adapter_tv_address, "服务地址：" + item.getService_address());
        helper.setText(R.id.adapter_tv_num, "服务数量：" + item.getGoods_num());

        helper.setText(R.id.adapter_tv_service_time, "服务时间：" + TimeUtil.getDateFormat(item.getService_begin_time() * 1000L, TimeUtil.ALL));
        helper.setText(R.id.adapter_tv_phone, "客户电话：" + item.getU_phone());
        helper.setText(R.id.adapter_tv_service_price, "￥" + StrUtil.toDoubleFloat(item.getCost_money()));

        TextView tvGetName = helper.getView(R.id.adapter_tv_get_name);
        TextView tvGetTime = helper.getView(R.id.adapter_tv_get_time);
        TextView tvStartTime = helper.getView(R.id.adapter_tv_start_time);
        TextView tvElevate = helper.getView(R.id.adapter_tv_user_elevate);

        // The grab time is always written but is visible only for status "2", "3" or "4".
        helper.setText(R.id.adapter_tv_get_time, "抢单时间：" + TimeUtil.getDateFormat(item.getStart_time() * 1000L, TimeUtil.ALL));

        // Status "2" shows only the assignee and the grab time, "3" adds the start line, and "4"
        // adds the rating as well, so each step reveals one more line.
        if (status.equals("2")) {
            tvGetName.setVisibility(View.VISIBLE);
            tvGetTime.setVisibility(View.VISIBLE);
            tvStartTime.setVisibility(View.GONE);
            tvElevate.setVisibility(View.GONE);

            // When bus_name is empty or null, the assignee line shows only the phone, avoiding a
            // leading space before it.
            if (!TextUtils.isEmpty(item.getBus_name())) {
                helper.setText(R.id.adapter_tv_get_name, "抢单人员：" + item.getBus_name() + " " + item.getTel());
            } else {
                helper.setText(R.id.adapter_tv_get_name, "抢单人员：" + item.getTel());
            }
        } else if (status.equals("3")) {
            if (!TextUtils.isEmpty(item.getBus_name())) {
                helper.setText(R.id.adapter_tv_get_name, "抢单人员：" + item.getBus_name() + " " + item.getTel());
            } else {
                helper.setText(R.id.adapter_tv_get_name, "抢单人员：" + item.getTel());
            }
            // The start line is formatted from end_time multiplied by 1000L.
            helper.setText(R.id.adapter_tv_start_time, "开始时间：" + TimeUtil.getDateFormat(item.getEnd_time() * 1000L, TimeUtil.ALL));
            tvGetName.setVisibility(View.VISIBLE);
            tvGetTime.setVisibility(View.VISIBLE);
            tvStartTime.setVisibility(View.VISIBLE);
            tvElevate.setVisibility(View.GONE);
        } else if (status.equals("4")) {

            if (!TextUtils.isEmpty(item.getBus_name())) {
                helper.setText(R.id.adapter_tv_get_name, "抢单人员：" + item.getBus_name() + " " + item.getTel());
            } else {
                helper.setText(R.id.adapter_tv_get_name, "抢单人员：" + item.getTel());
            }
            helper.setText(R.id.adapter_tv_start_time, "开始时间：" + TimeUtil.getDateFormat(item.getEnd_time() * 1000L, TimeUtil.ALL));
            // The rating is the star count followed by the star suffix, so 4 shows as 4星.
            helper.setText(R.id.adapter_tv_user_elevate, "客户评价：" + item.getStar() + "星");
            tvGetName.setVisibility(View.VISIBLE);
            tvGetTime.setVisibility(View.VISIBLE);
            tvStartTime.setVisibility(View.VISIBLE);
            tvElevate.setVisibility(View.VISIBLE);
        } else {
            // Any other status hides all four lines. Their texts may still hold values from
            // earlier binds, but those values are not visible.
            tvGetName.setVisibility(View.GONE);
            tvGetTime.setVisibility(View.GONE);
            tvStartTime.setVisibility(View.GONE);
            tvElevate.setVisibility(View.GONE);
        }
    }
}
