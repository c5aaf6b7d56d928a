/*
 * Binds wash-order records to RecyclerView rows through BaseQuickAdapter, which inflates
 * adapter_factory_wash_order per holder and calls convert for each row it shows. convert uses the
 * order's state to choose the status label and which action button, if any, is visible. It then
 * fills the customer and count lines and the optional collection-site block. Taps on the action
 * buttons, the site address row and the call button are registered as child clicks, so the host
 * that attached this adapter receives them through its item-child click listener.
 */
package com.renlenix.flmshd.activity.main.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.FWashOrderModel;

public class FWashOrderAdapter extends BaseQuickAdapter<FWashOrderModel.DataBean, BaseViewHolder> {

    public FWashOrderAdapter() {
        super(R.layout.adapter_factory_wash_order);
    }

    /**
     * Runs for every bound row, including holders reused for a different order, so each branch
     * below sets the visibility of all four action buttons and the shelves-number line; leaving
     * one out would let a button from the previous order show on this row.
     */
    @Override
    protected void convert(BaseViewHolder helper, FWashOrderModel.DataBean item) {

        TextView tv_get = helper.getView(R.id.adapter_tv_get);
        TextView tvSend = helper.getView(R.id.adapter_tv_send);
        TextView tvSend1 = helper.getView(R.id.adapter_tv_send1);
        TextView tvOutFactory = helper.getView(R.id.adapter_tv_out_factory);
        TextView tvShelvesNum = helper.getView(R.id.adapter_tv_shelves_num);
        LinearLayout llNetPhone = helper.getView(R.id.ll_net_phone);

        // Exactly one branch runs; state 2, for example, shows only tvSend and registers it, while
        // states -1, 3, 6 and unlisted values show no action button.
        if (item.getState() == -1) {
            tvShelvesNum.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "取消/退款");
            tv_get.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);
            tvSend1.setVisibility(View.GONE);
            tvOutFactory.setVisibility(View.GONE);
        } else if (item.getState() == 1) {
            // Registering the child click routes taps on this button to the host; only states 1,
            // 2, 4 and 5 register one.
            helper.addOnClickListener(R.id.adapter_tv_get);
            tvShelvesNum.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "待取衣");
            tv_get.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.GONE);
            tvSend1.setVisibility(View.GONE);
            tvOutFactory.setVisibility(View.GONE);
        } else if (item.getState() == 2) {
            helper.addOnClickListener(R.id.adapter_tv_send);
            tvShelvesNum.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "待送工厂");
            tv_get.setVisibility(View.GONE);
            tvSend.setVisibility(View.VISIBLE);
            tvSend1.setVisibility(View.GONE);
            tvOutFactory.setVisibility(View.GONE);
        } else if (item.getState() == 3) {
            tvShelvesNum.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "清洗中");
            tv_get.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);
            tvSend1.setVisibility(View.GONE);
            tvOutFactory.setVisibility(View.GONE);
        } else if (item.getState() == 4) {
            helper.addOnClickListener(R.id.adapter_tv_out_factory);
            helper.setText(R.id.adapter_tv_status, "待出厂");
            // Only state 4 shows the shelves-number line.
            tvShelvesNum.setVisibility(View.VISIBLE);
            tvShelvesNum.setText("杆    号：" + item.getShelves_number());
            tv_get.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);
            tvSend1.setVisibility(View.GONE);
            tvOutFactory.setVisibility(View.VISIBLE);
        } else if (item.getState() == 5) {
            tvShelvesNum.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "待送网点");
            tv_get.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);
            tvSend1.setVisibility(View.VISIBLE);
            tvOutFactory.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.adapter_tv_send1);
        } else if (item.getState() == 6) {
            tvShelvesNum.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "已完成");
            tv_get.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);
            tvSend1.setVisibility(View.GONE);
            tvOutFactory.setVisibility(View.GONE);
        } else {
            tvShelvesNum.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status, "");
            tv_get.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);
            tvSend1.setVisibility(View.GONE);
            tvOutFactory.setVisibility(View.GONE);
        }

        helper.setText(R.id.adapter_tv_order_on, "订单编号：" + item.getOrder_on());
        helper.setText(R.id.adapter_tv_user, "客户姓名：" + item.getName());
        helper.setText(R.id.adapter_tv_phone, "客户电话：" + item.getPhone());
        // The parentheses add the two counts before the result joins the label, so with numeric
        // counts 2 shoes and 3 clothes read as 5 rather than 2 followed by 3.
        helper.setText(R.id.adapter_tv_wash_num, "洗衣件数：" + (item.getShoes() + item.getClothes()) + " 件");

        TextView tvPackageNum = helper.getView(R.id.adapter_tv_package_num);
        TextView tvNetName = helper.getView(R.id.adapter_tv_net);
        LinearLayout ll_net_addr = helper.getView(R.id.ll_net_address);
        TextView tvNetAddr = helper.getView(R.id.adapter_tv_net_address);

        // Both branches set the package-number line's visibility, so a reused holder never keeps
        // the previous row's setting.
        if (!TextUtils.isEmpty(item.getPackage_num() + "")) {
            tvPackageNum.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_package_num, "包 裹 号：" + item.getPackage_num());
        } else {
            tvPackageNum.setVisibility(View.GONE);
        }
        // A non-null site_info shows the site name, address and phone rows together and registers
        // the address row and call button; a null one hides all three.
        if (item.getSite_info() != null) {
            tvNetName.setVisibility(View.VISIBLE);
            ll_net_addr.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_net, "代收网点：" + item.getSite_info().getSite_name());
            helper.setText(R.id.adapter_tv_net_address, item.getSite_info().getAddress());
            helper.setText(R.id.adapter_tv_net_phone, "网点电话：" + item.getSite_info().getPhone());
            // The underline marks the address text as the tappable row registered just below.
            tvNetAddr.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            helper.addOnClickListener(R.id.ll_net_address);
            helper.addOnClickListener(R.id.adapter_tv_net_call);
            llNetPhone.setVisibility(View.VISIBLE);
        } else {
            tvNetName.setVisibility(View.GONE);
            ll_net_addr.setVisibility(View.GONE);
            llNetPhone.setVisibility(View.GONE);
        }
    }
}
