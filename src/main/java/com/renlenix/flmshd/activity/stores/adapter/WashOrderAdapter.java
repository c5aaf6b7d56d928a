/*
 * Binds a wash order summary. The state code maps to a status label, and the state together with
 * the payment flag picks at most one of the pick-up, refund and pay buttons. The remaining lines
 * show the order number, customer, clothes and shoe counts, package number, and the not-washed and
 * refunded counts, each with a fixed label prefix.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.WashOrderModel;

public class WashOrderAdapter extends BaseQuickAdapter<WashOrderModel.DataBean, BaseViewHolder> {

    public WashOrderAdapter() {
        super(R.layout.adapter_wash_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashOrderModel.DataBean item) {
        TextView tv_get = helper.getView(R.id.adapter_tv_get);
        TextView tv_refund = helper.getView(R.id.adapter_tv_refund);
        TextView tv_pay = helper.getView(R.id.adapter_tv_pay);

        // Taps on these four views, including the detail view that is never hidden, reach the
        // adapter's item-child click listener. They are registered again on every bind.
        helper.addOnClickListener(R.id.adapter_tv_get);
        helper.addOnClickListener(R.id.adapter_tv_refund);
        helper.addOnClickListener(R.id.adapter_tv_pay);
        helper.addOnClickListener(R.id.adapter_tv_detail);


        // States 9 and 11 share one label. Any unlisted code, such as 8 or 10, gets an empty
        // label, so a reused row drops its old text.
        if (item.getState() == 1) {
            helper.setText(R.id.adapter_tv_status, "已下单");
        } else if (item.getState() == 2) {
            helper.setText(R.id.adapter_tv_status, "配送中");
        } else if (item.getState() == 3) {
            helper.setText(R.id.adapter_tv_status, "清洗中");
        } else if (item.getState() == 4) {
            helper.setText(R.id.adapter_tv_status, "待出厂");
        } else if (item.getState() == 5) {
            helper.setText(R.id.adapter_tv_status, "清洗完成，配送中");
        } else if (item.getState() == 6) {
            helper.setText(R.id.adapter_tv_status, "清洗完成，待取衣");
        } else if (item.getState() == 7) {
            helper.setText(R.id.adapter_tv_status, "已完成");
        } else if (item.getState() == 9) {
            helper.setText(R.id.adapter_tv_status, "已取消");
        } else if (item.getState() == 11) {
            helper.setText(R.id.adapter_tv_status, "已取消");
        } else if (item.getState() == 12) {
            helper.setText(R.id.adapter_tv_status, "已退款");
        } else {
            helper.setText(R.id.adapter_tv_status, "");
        }

        // Exactly one button shows for state 6, state 1 with is_pay 1, or state 1 with is_pay 0;
        // every other combination hides all three. For example, state 1 with is_pay 0 shows only
        // pay. Each branch sets all three visibilities, so reused rows are reset.
        if (item.getState() == 6) {
            tv_get.setVisibility(View.VISIBLE);
            tv_refund.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
        } else if (item.getState() == 1 && item.getIs_pay() == 1) {
            tv_get.setVisibility(View.GONE);
            tv_refund.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.GONE);
        } else if (item.getState() == 1 && item.getIs_pay() == 0) {
            tv_get.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tv_pay.setVisibility(View.VISIBLE);
        } else {
            tv_get.setVisibility(View.GONE);
            tv_refund.setVisibility(View.GONE);
            tv_pay.setVisibility(View.GONE);
        }
        helper.setText(R.id.adapter_tv_order_on, "订单编号：" + item.getOrder_on());
        helper.setText(R.id.adapter_tv_user, "客户姓名：" + item.getName());
        helper.setText(R.id.adapter_tv_phone, "客户电话：" + item.getPhone());
        // The parentheses make the shoes and clothes values combine before the result is joined to
        // the label.
        helper.setText(R.id.adapter_tv_wash_num, "衣物总数：" + (item.getShoes() + item.getClothes()) + " 件");
        helper.setText(R.id.adapter_tv_package_num, "包 裹 号：" + item.getPackage_num());
        helper.setText(R.id.adapter_cloth_type, "衣物类别：衣服 " + item.getClothes() + " 件，鞋 " + item.getShoes() + " 件");
        helper.setText(R.id.adapter_refund_num, "不洗衣物：" + item.getNo_wash_num() + " 件");
        helper.setText(R.id.adapter_refunded_num, "退款衣物：" + item.getRefund_num() + " 件");


    }
}
