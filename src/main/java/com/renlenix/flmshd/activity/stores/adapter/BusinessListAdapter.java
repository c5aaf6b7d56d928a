/*
 * Binds one order row in a business order list and picks one of two blocks in the row layout from
 * the status field. Status "0" fills the day-order block, and status "1" fills the service-order
 * block. Within each block, the service type picks which time lines show and which timestamp feeds
 * them; in the service block, service_status also takes part. Row views are recycled, so each
 * branch sets both the visibility and the text of the views it hides, and values from an earlier
 * row do not linger.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.TimeUtil;

public class BusinessListAdapter extends BaseQuickAdapter<BusinessListModel.DataBean, BaseViewHolder> {
    /**
     * Chooses the block to show: "0" for day orders, "1" for service orders. It must be set before
     * rows are bound, because convert calls equals on it. Any other value leaves both blocks'
     * visibility as it was last set.
     */
    private String status;

    /**
     * Only read when status is "1", and it must be set before such rows are bound because equals
     * is called on it.
     */
    private String service_status;

    public BusinessListAdapter() {
        super(R.layout.adapter_business_order_item);
    }

    public void setService_status(String service_status) {
        this.service_status = service_status;
    }



    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessListModel.DataBean item) {
        // The price line is a currency sign followed by amount_price exactly as the model returns
        // it.
        helper.setText(R.id.adapter_tv_price, "￥" + item.getAmount_price());
        // The content line falls back to the service type name when there is no order good or the
        // order good has no goods title; otherwise the goods title is shown.
        if (item.getOrder_good() == null) {
            helper.setText(R.id.adapter_tv_content, item.getService_type_name());
        } else{
            if (item.getOrder_good().getGoods_title() == null) {
                helper.setText(R.id.adapter_tv_content, item.getService_type_name());
            } else {
                helper.setText(R.id.adapter_tv_content, item.getOrder_good().getGoods_title());
            }
        }

        // These are the views of the day-order block. They are looked up once per bind so that the
        // branches below can toggle them.
        LinearLayout ll_day = helper.getView(R.id.ll_day_order);
        TextView delivery = helper.getView(R.id.adapter_tv_delivery);
        TextView time = helper.getView(R.id.adapter_tv_time);
        TextView serviceTime = helper.getView(R.id.adapter_tv_service_time);
        TextView deliveryTime = helper.getView(R.id.adapter_tv_delivery_time);

        // These are the views of the service-order block. Only the status "1" branch touches them.
        LinearLayout ll_service = helper.getView(R.id.ll_service_order);
        TextView startTime = helper.getView(R.id.adapter_tv_start_time);
        TextView createTime = helper.getView(R.id.adapter_tv_create_time);
        TextView finishTIme = helper.getView(R.id.adapter_tv_finish_time);

        // These two views also belong to the service block. They are set only in the status "1"
        // branch.
        TextView serviceTime1 = helper.getView(R.id.adapter_tv_service_time1);
        TextView project = helper.getView(R.id.adapter_tv_project);

        if (status.equals("0")) {

            ll_day.setVisibility(View.VISIBLE);
            ll_service.setVisibility(View.GONE);

            helper.setText(R.id.adapter_tv_title, item.getBusiness_name());
            helper.setText(R.id.adapter_tv_phone, "顾客电话：" + item.getU_phone());

            // A null or empty current_type skips the label mapping and only logs, which leaves the
            // status text untouched. Codes "0" through "20" each map to one fixed label, and any
            // other code sets no text.
            if (!TextUtils.isEmpty(item.getCurrent_type())) {
                if (item.getCurrent_type().equals("0")) {
                    helper.setText(R.id.adapter_tv_status, "已取消");
                } else if (item.getCurrent_type().equals("1")) {
                    helper.setText(R.id.adapter_tv_status, "运输中");
                } else if (item.getCurrent_type().equals("2")) {
                    helper.setText(R.id.adapter_tv_status, "待支付");
                } else if (item.getCurrent_type().equals("3")) {
                    helper.setText(R.id.adapter_tv_status, "服务中");
                } else if (item.getCurrent_type().equals("4")) {
                    helper.setText(R.id.adapter_tv_status, "待确认");
                } else if (item.getCurrent_type().equals("5")) {
                    helper.setText(R.id.adapter_tv_status, "待评价");
                } else if (item.getCurrent_type().equals("6")) {
                    helper.setText(R.id.adapter_tv_status, "已完成");
                } else if (item.getCurrent_type().equals("7")) {
                    helper.setText(R.id.adapter_tv_status, "待使用");
                } else if (item.getCurrent_type().equals("8")) {
                    helper.setText(R.id.adapter_tv_status, "分拣中");
                } else if (item.getCurrent_type().equals("9")) {
                    helper.setText(R.id.adapter_tv_status, "可取衣");
                } else if (item.getCurrent_type().equals("10")) {
                    helper.setText(R.id.adapter_tv_status, "待接单");
                } else if (item.getCurrent_type().equals("11")) {
                    helper.setText(R.id.adapter_tv_status, "已接单");
                } else if (item.getCurrent_type().equals("12")) {
                    helper.setText(R.id.adapter_tv_status, "借阅中");
                } else if (item.getCurrent_type().equals("13")) {
                    helper.setText(R.id.adapter_tv_status, "已支付");
                } else if (item.getCurrent_type().equals("14")) {
                    helper.setText(R.id.adapter_tv_status, "扫码洗车");
                } else if (item.getCurrent_type().equals("15")) {
                    helper.setText(R.id.adapter_tv_status, "已退款");
                } else if (item.getCurrent_type().equals("16")) {
                    helper.setText(R.id.adapter_tv_status, "待服务");
                } else if (item.getCurrent_type().equals("17")) {
                    helper.setText(R.id.adapter_tv_status, "制作中");
                } else if (item.getCurrent_type().equals("18")) {
                    helper.setText(R.id.adapter_tv_status, "配送中");
                } else if (item.getCurrent_type().equals("19")) {
                    helper.setText(R.id.adapter_tv_status, "待取货");
                } else if (item.getCurrent_type().equals("20")) {
                    helper.setText(R.id.adapter_tv_status, "退款中");
                }
            } else{
                LogUtil.e("----else-------");
            }
            //service_type 12: 配送或自取
            if (item.getService_type().equals( "12")) {
                // Type "12" hides the order-time and service-time lines and shows the distribution
                // method together with a time line.
                time.setVisibility(View.GONE);
                time.setText("");
                delivery.setVisibility(View.VISIBLE);
                deliveryTime.setVisibility(View.VISIBLE);
                serviceTime.setVisibility(View.GONE);
                // A distribution_type of 1 picks the merchant-delivery label; any other value,
                // such as 0 or 2, picks the self-pickup label.
                delivery.setText("配送方式：" + (item.getDistribution_type() == 1 ? "商家配送" : "用户自取"));
                serviceTime.setText("");
                // Without an order good, the time line is blanked. Otherwise both labels read
                // service_begin_time, converted from seconds to milliseconds with 1000L (so 60
                // becomes 60000), and only the prefix depends on distribution_type.
                if (item.getOrder_good() == null) {
                    deliveryTime.setText("");
                } else if (item.getDistribution_type() == 1) {
                    deliveryTime.setText("配送时间：" + TimeUtil.getDateFormat(item.getOrder_good().getService_begin_time() * 1000L, TimeUtil.ALL));
                } else {
                    deliveryTime.setText("自取时间：" + TimeUtil.getDateFormat(item.getOrder_good().getService_begin_time() * 1000L, TimeUtil.ALL));
                }


            } else if (item.getService_type().equals( "8")) {
                // Type "8" shows only the service-time line, taken from the order good's
                // service_begin_time, so rows of this type need a non-null order good.
                time.setVisibility(View.GONE);
                time.setText("");
                serviceTime.setVisibility(View.VISIBLE);
                delivery.setVisibility(View.GONE);
                deliveryTime.setVisibility(View.GONE);
                serviceTime.setText("服务时间：" + TimeUtil.getDateFormat(item.getOrder_good().getService_begin_time() * 1000L, TimeUtil.ALL));
                delivery.setText("");
                deliveryTime.setText("");
            } else {
                // Every other service type shows the order-placement time from order_add_time and
                // blanks the delivery and service-time lines.
                time.setVisibility(View.VISIBLE);
                helper.setText(R.id.adapter_tv_time, "下单时间：" + TimeUtil.getDateFormat(item.getOrder_add_time() * 1000L, TimeUtil.ALL));

                serviceTime.setVisibility(View.GONE);
                delivery.setVisibility(View.GONE);
                deliveryTime.setVisibility(View.GONE);
                delivery.setText("");
                deliveryTime.setText("");
                serviceTime.setText("");
            }
        } else if (status.equals("1")) {
            // In the service block, the visible container is swapped, and the title and customer
            // phone are written under the block's own view ids.
            ll_day.setVisibility(View.GONE);
            ll_service.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_service_title, item.getBusiness_name());
            helper.setText(R.id.adapter_tv_service_phone, "顾客电话：" + item.getU_phone());
            //service_status 1 待服务 2 已完成
            if (service_status.equals("1")) {
                // For pending rows, the type decides what is shown. Types other than "12" and "8"
                // show order_add_time as a start time, type "12" shows the same timestamp as an
                // order time, and type "8" shows neither and relies on the separate service-time
                // line below.
                if (!item.getService_type().equals( "12") && !item.getService_type().equals( "8")) {
                    startTime.setText("开始时间：" + TimeUtil.getDateFormat(item.getOrder_add_time() * 1000L, TimeUtil.ALL));
                    startTime.setVisibility(View.VISIBLE);
                    createTime.setVisibility(View.GONE);
                } else if (item.getService_type().equals( "12") ){
                    createTime.setText("下单时间：" + TimeUtil.getDateFormat(item.getOrder_add_time() * 1000L, TimeUtil.ALL));
                    createTime.setVisibility(View.VISIBLE);
                    startTime.setVisibility(View.GONE);

                } else{
                    startTime.setVisibility(View.GONE);
                    createTime.setVisibility(View.GONE);
                }
                finishTIme.setVisibility(View.GONE);
            } else if (service_status.equals("2")) {
                // Finished rows show end_time as the completion time, except for type "8". The
                // start and order lines are hidden either way.
                if (!item.getService_type().equals( "8")) {
                    finishTIme.setVisibility(View.VISIBLE);
                    finishTIme.setText("完成时间：" + TimeUtil.getDateFormat(item.getEnd_time() * 1000L, TimeUtil.ALL));
                } else{
                    finishTIme.setVisibility(View.GONE);
                }

                startTime.setVisibility(View.GONE);
                createTime.setVisibility(View.GONE);
            }

            // Regardless of service_status, type "8" rows get their service time from the order
            // good's service_begin_time in a line of its own.
            if (item.getService_type().equals( "8") ) {
                serviceTime1.setVisibility(View.VISIBLE);
                serviceTime1.setText("服务时间：" + TimeUtil.getDateFormat(item.getOrder_good().getService_begin_time() * 1000L, TimeUtil.ALL));
            } else{
                serviceTime1.setVisibility(View.GONE);
                serviceTime1.setText("");
            }

            // The service project line is always shown in this branch and carries the service type
            // name.
            project.setVisibility(View.VISIBLE);
            project.setText("服务项目：" + item.getService_type_name());
        }

    }
}
