/*
 * Binds one door slot of a smart cabinet: a rounded goods image, the door number, price and title,
 * and a one-letter badge whose background, text colour and letter come from restock_status. Each
 * item needs non-null goods info, since the image, price and title are all read through
 * getGoods_info().
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.cabinetListModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class CabinetsGoodsAdapter extends BaseQuickAdapter<cabinetListModel.DoorListBean.DoorNumListBean, BaseViewHolder> {

    private int selPos = 0;

    public CabinetsGoodsAdapter() {
        super(R.layout.item_cabinets_goods);

    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }


    @Override
    protected void convert(BaseViewHolder helper, cabinetListModel.DoorListBean.DoorNumListBean item) {

        LinearLayout llStatus = helper.getView(R.id.adapter_ll_status);

        ImageView view = helper.getView(R.id.adapter_iv_head);
        // Statuses outside 1 to 3 clear the badge's background and letter.
        TextView  tvType = helper.getView(R.id.adapter_tv_type);

        // loadRoundImage draws the goods image with rounded corners and falls back to error_img.
        GlideUtil.loadRoundImage(mContext, item.getGoods_info().getGoods_img(), R.drawable.error_img, view);
        // Appending "" turns the numeric door number into a String, so the text overload of
        // setText is used rather than the one taking a string resource id. For example, door 12
        // shows "12".
        helper.setText(R.id.adapter_tv_num, item.getDoor_num() + "");
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_info().getGoods_price());
        helper.setText(R.id.adapter_tv_title, item.getGoods_info().getTitle());

        //1 开门  2 补货  3换领
        if (item.getRestock_status() == 1) {
            // Statuses 1 and 2 put white text on a blue or a yellow circle. Status 3 inverts this,
            // with blue text on a white circle.
            tvType.setBackgroundResource(R.drawable.shape_crice_blue_50);
            tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvType.setText("开");
        } else if (item.getRestock_status() == 2) {
            tvType.setBackgroundResource(R.drawable.shape_crice_yellow_50);
            tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvType.setText("补");
        } else if (item.getRestock_status() == 3) {
            tvType.setBackgroundResource(R.drawable.shape_crice_w_50);
            tvType.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvType.setText("换");
        } else {
            tvType.setBackgroundResource(0);
            tvType.setText("");
        }

    }
}
