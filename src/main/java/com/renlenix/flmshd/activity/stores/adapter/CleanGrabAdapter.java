/*
 * Binds each waiting cleaning order into one row: customer avatar and nickname, how long ago it
 * was posted, service item, address, spec, quantity, start time, price and remark. The time text
 * and status button are made visible on every bind. The status button is registered as a child
 * click, so taps on it reach the item-child listener the host sets on this adapter.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CleanWaitOrderModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class CleanGrabAdapter extends BaseQuickAdapter<CleanWaitOrderModel.DataBean, BaseViewHolder> {
    public CleanGrabAdapter() {
        super(R.layout.adapter_clean_grab);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanWaitOrderModel.DataBean item) {
        ImageView iv_icon = helper.getView(R.id.adapter_iv_head);
        TextView tv_time = helper.getView(R.id.adapter_tv_time);
        TextView tv_grab = helper.getView(R.id.adapter_tv_status);
        GlideUtil.loadCircleImage(mContext,item.getHeadimgurl(),R.mipmap.logo,iv_icon);
        helper.setText(R.id.adapter_tv_user_name,item.getNickname());
        // order_add_time is appended as is, with no formatting here, followed by text meaning
        // "posted ... ago".
        helper.setText(R.id.adapter_tv_time,item.getOrder_add_time()+"前发布消息");

        tv_time.setVisibility(View.VISIBLE);
        tv_grab.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.adapter_tv_status);


        helper.setText(R.id.adapter_tv_project,"服务项目："+ item.getGoods_title());
        helper.setText(R.id.adapter_tv_address,"服务地址："+ item.getService_address());
        helper.setText(R.id.adapter_tv_attr,"项目规格："+ item.getGoods_attr());
        helper.setText(R.id.adapter_tv_num,"服务数量："+ item.getGoods_num());
        // TimeUtil takes milliseconds while service_begin_time holds seconds, so it is scaled by a
        // long literal; the product is a long, so 1700000000 seconds becomes 1700000000000 ms
        // without int overflow.
        helper.setText(R.id.adapter_tv_service_time,"服务时间："+ TimeUtil.getDateFormat(item.getService_begin_time()*1000L,TimeUtil.ALL));
        helper.setText(R.id.adapter_tv_service_price,"￥"+StrUtil.toDoubleFloat(item.getAmount_price()));
        // A null or empty remark falls back to the text meaning no remark, so a recycled row never
        // keeps the previous order's remark.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.adapter_tv_remark,"备注信息："+item.getRemark());
        } else {
            helper.setText(R.id.adapter_tv_remark,"备注信息：暂无备注");
        }

    }
}
