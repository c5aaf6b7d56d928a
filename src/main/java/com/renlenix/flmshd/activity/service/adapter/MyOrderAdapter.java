/*
 * Fills each row of an order list from MyOrderModel.DataBean, setting the title, price, order
 * number, thumbnail and a status label in the adapter_my_order_item layout. The list library
 * reuses row views and calls convert for every bound item, so convert sets every field on each
 * call. For the same reason the status chain ends by clearing the label, so a reused row never
 * keeps an older status.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.MyOrderModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderModel.DataBean, BaseViewHolder> {

    public MyOrderAdapter() {
        super(R.layout.adapter_my_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderModel.DataBean item) {
        helper.setText(R.id.adapter_tv_title,item.getOrder_title());
        // The price must be non-null because equals is called on it. Any value other than the
        // literal 等待确价 gets the 元 suffix, so "25" shows as "25元". The placeholder itself is shown
        // unchanged.
        if(!item.getAmount_price().equals("等待确价")){
            helper.setText(R.id.adapter_tv_money,item.getAmount_price()+"元");
        }else {
            helper.setText(R.id.adapter_tv_money,item.getAmount_price());
        }
        helper.setText(R.id.adapter_tv_num,"订单编号："+item.getOrder_on());
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        // Loads the order image into the row thumbnail, with R.drawable.error_img passed as the
        // fallback image.
        GlideUtil.loadImage(mContext,item.getOrder_image(),R.drawable.error_img,imageView);
        // current_type alone picks the label for every code except 4, which also looks at the
        // service and distribution types.
        int status=item.getCurrent_type();
        if(status == 0){
           helper.setText(R.id.adapter_tv_status,"已取消");
        }else if(status ==1){
            helper.setText(R.id.adapter_tv_status,"运输中");
        }else if(status ==2){
            helper.setText(R.id.adapter_tv_status,"待支付");
        }else if(status ==3){
            helper.setText(R.id.adapter_tv_status,"服务中");
        }else if(status ==4){
            // For status 4, a service_type string of "12" with distribution_type 1 shows 配送中, and
            // with 2 shows 可取货. Every other combination shows 用户待确认完成. service_type must be
            // non-null here.
            if(item.getService_type().equals("12")&&item.getDistribution_type() == 1){
                helper.setText(R.id.adapter_tv_status,"配送中");
            }else if (item.getService_type().equals("12")&&item.getDistribution_type() == 2){
                helper.setText(R.id.adapter_tv_status,"可取货");
            }else {
                helper.setText(R.id.adapter_tv_status,"用户待确认完成");
            }
        }else if(status ==5){
            helper.setText(R.id.adapter_tv_status,"待评价");
        }else if(status ==6){
            helper.setText(R.id.adapter_tv_status,"已完成");
        }else if(status ==7){
            helper.setText(R.id.adapter_tv_status,"待使用");
        }else if(status ==8){
            helper.setText(R.id.adapter_tv_status,"分拣中");
        }else if(status ==9){
            helper.setText(R.id.adapter_tv_status,"可取衣");
        } else if(status ==10){
            helper.setText(R.id.adapter_tv_status,"待接单");
        } else if(status ==11){
            helper.setText(R.id.adapter_tv_status,"已接单");
        }else if(status ==12){
            helper.setText(R.id.adapter_tv_status,"借阅中");
        }else if(status ==13){
            helper.setText(R.id.adapter_tv_status,"已支付");
        } else if(status ==15){
           helper.setText(R.id.adapter_tv_status,"已退款");
        } else if(status ==16){
            helper.setText(R.id.adapter_tv_status,"待取衣");
        }else if(status ==17){
            helper.setText(R.id.adapter_tv_status,"制作中");
        }else if(status ==18){
            helper.setText(R.id.adapter_tv_status,"配送中");
        }else if(status ==19){
            helper.setText(R.id.adapter_tv_status,"待取货");
        }else if(status ==20){
            helper.setText(R.id.adapter_tv_status,"退款中");
        }else {
            helper.setText(R.id.adapter_tv_status,"");
        }
    }
}
