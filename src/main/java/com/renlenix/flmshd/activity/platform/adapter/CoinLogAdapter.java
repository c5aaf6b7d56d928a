/*
 * Binds one coin-gift log entry: the remark, the giving shop, the recipient, the creation time,
 * and the amount with a gold-coin or silver-coin suffix chosen by type.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.SendCoinLogModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class CoinLogAdapter extends BaseQuickAdapter<SendCoinLogModel.DataBean, BaseViewHolder> {

    public CoinLogAdapter() {
            super(R.layout.adapter_coin_log);
        }

        @Override
        protected void convert(BaseViewHolder helper, SendCoinLogModel.DataBean item) {
            helper.setText(R.id.adapter_tv_activity,item.getRemark());
            helper.setText(R.id.adapter_tv_business,"赠送店铺："+item.getB_name());
            helper.setText(R.id.adapter_tv_user,"接收人："+item.getNickname());
            // create_time is multiplied by 1000L in long arithmetic before formatting.
            helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time()*1000L,TimeUtil.ALL));

            // Only type 1 gets the gold suffix. Every other type, including 0, shows as silver, so
            // 5 coins of type 2 read 5服银币.
            if (item.getType()==1){
                helper.setText(R.id.adapter_tv_status,item.getCoin_num()+"服金币");
            }else{
                helper.setText(R.id.adapter_tv_status,item.getCoin_num()+"服银币");
            }
        }
    }
