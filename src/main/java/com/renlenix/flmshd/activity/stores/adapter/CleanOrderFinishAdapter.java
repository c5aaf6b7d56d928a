/*
 * Binds merchant orders into list rows, reading goods details from each item's nested order_good
 * object and choosing the row's footer by current_type. The footer views' visibility is set in
 * every branch, because rows are recycled and a view left visible for one order would otherwise
 * show on another. Only the "3" branch registers child clicks for the status button and the call
 * area, so the host's item-child listener fires only for those rows.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class CleanOrderFinishAdapter extends BaseQuickAdapter<BusinessListModel.DataBean, BaseViewHolder> {
    public CleanOrderFinishAdapter() {
        super(R.layout.adapter_clean_order_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessListModel.DataBean item) {
        ImageView iv_icon = helper.getView(R.id.adapter_iv_head);
        TextView tv_status = helper.getView(R.id.adapter_tv_status);
        GlideUtil.loadCircleImage(mContext,item.getHeadimgurl(),R.mipmap.logo,iv_icon);
        ImageView iv_status = helper.getView(R.id.adapter_iv_status);
        helper.setText(R.id.adapter_tv_user_name,item.getNickname());
        // getOrder_good() is dereferenced here and below without a null check, so each item must
        // carry its order_good object.
        helper.setText(R.id.adapter_tv_project,"服务项目："+ item.getOrder_good().getGoods_title());
        helper.setText(R.id.adapter_tv_address,"服务地址："+ item.getService_address());
        helper.setText(R.id.adapter_tv_attr,"项目规格："+ item.getOrder_good().getGoods_attr());
        helper.setText(R.id.adapter_tv_num,"服务数量："+ item.getOrder_good().getGoods_num());
        // Seconds are scaled to milliseconds with a long multiplier, since TimeUtil formats
        // millisecond values.
        helper.setText(R.id.adapter_tv_service_time,"服务时间："+ TimeUtil.getDateFormat(item.getOrder_good().getService_begin_time()*1000L,TimeUtil.ALL));
        //商家收益
        if (TextUtils.isEmpty(item.getBusiness_profit())||item.getBusiness_profit().equals("0")) {
            helper.setText(R.id.adapter_tv_service_price, "￥" + item.getAmount_price());
        }else{
            helper.setText(R.id.adapter_tv_service_price, "￥" + item.getBusiness_profit());
        }
        if(TextUtils.isEmpty(item.getOrder_good().getRemark())){
            helper.setText(R.id.adapter_tv_remark,"备注信息：暂无备注");
        }else{
            helper.setText(R.id.adapter_tv_remark,"备注信息："+ item.getOrder_good().getRemark());
        }
        TextView tv_finish_time = helper.getView(R.id.adapter_tv_finish_time);
        TextView tv_user_elevate = helper.getView(R.id.adapter_tv_user_elevate);
        TextView tv_price = helper.getView(R.id.adapter_tv_price);
        LinearLayout ll_call = helper.getView(R.id.ll_call);

        //订单已完成
        if (!TextUtils.isEmpty(item.getCurrent_type()) && item.getCurrent_type().equals("6")) {
            tv_finish_time.setVisibility(View.VISIBLE);
            tv_user_elevate.setVisibility(View.VISIBLE);
            tv_finish_time.setText("完成时间："+TimeUtil.getDateFormat(item.getEnd_time()*1000L,TimeUtil.ALL));
            tv_user_elevate.setText("星级评定："+item.getStar());
            tv_price.setVisibility(View.GONE);
            ll_call.setVisibility(View.GONE);
            iv_status.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            GlideUtil.loadImage(
                    mContext,
                    "https://images.vendor.example/static/home/img/cabindet/order_over.png",
                    R.drawable.error_img,
                    iv_status);

        } else if (!TextUtils.isEmpty(item.getCurrent_type()) && item.getCurrent_type().equals("3")) {
            tv_price.setVisibility(View.VISIBLE);
            ll_call.setVisibility(View.VISIBLE);

            tv_status.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_status);
            helper.addOnClickListener(R.id.ll_call);

            tv_finish_time.setVisibility(View.GONE);
            tv_user_elevate.setVisibility(View.GONE);
            tv_price.setText("订单价格：￥" + item.getAmount_price());
            iv_status.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getCurrent_type()) && item.getCurrent_type().equals("20")) {
            ll_call.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
            iv_status.setVisibility(View.VISIBLE);
            tv_finish_time.setVisibility(View.GONE);
            tv_user_elevate.setVisibility(View.GONE);
            GlideUtil.loadImage(
                    mContext,
                    "https://images.vendor.example/static/home/img/cabindet/order_tuikuanzhong.png",
                    R.drawable.error_img,
                    iv_status);
        } else if (!TextUtils.isEmpty(item.getCurrent_type()) && item.getCurrent_type().equals("15")) {
            iv_status.setVisibility(View.VISIBLE);
            ll_call.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
            tv_finish_time.setVisibility(View.GONE);
            tv_user_elevate.setVisibility(View.GONE);
            GlideUtil.loadImage(
                    mContext,
                    "https://images.vendor.example/static/home/img/cabindet/order_yituikuan.png",
                    R.drawable.error_img,
                    iv_status);
        } else {
            tv_status.setVisibility(View.GONE);
            iv_status.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
            tv_finish_time.setVisibility(View.GONE);
            tv_user_elevate.setVisibility(View.GONE);
            ll_call.setVisibility(View.GONE);
        }

    }
}
