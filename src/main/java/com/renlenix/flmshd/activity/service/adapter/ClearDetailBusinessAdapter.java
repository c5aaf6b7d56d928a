/*
 * Binds order detail lines into adapter_clear_item rows with title, price, quantity, formatted
 * service start time, specs and image. Each row also gets an optional night surcharge row, an
 * optional year surcharge row and an edit control. The edit flag applies to the whole adapter, and
 * rows only reflect a change made through setEdit when they are bound again, for example after
 * notifyDataSetChanged.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.LaundryDetailModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class ClearDetailBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {
    /**
     * Controls whether rows show tv_edit_order and register adapter_ll_edit for child clicks;
     * false by default.
     */
    private boolean edit;

    public ClearDetailBusinessAdapter() {
        super(R.layout.adapter_clear_item);
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.adapter_tv_num, "x" + item.getBuy_num());
        // The start time is scaled by 1000 before formatting, so it is treated as seconds. The
        // long literal makes the product long, so a value like 1700000000 does not overflow as it
        // would in int arithmetic.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getService_begin_time() * 1000L, TimeUtil.ALL));
        //商品规格
        if (TextUtils.isEmpty(item.getGoods_tag())) {
            helper.setText(R.id.adapter_tv_specs, item.getGoods_attr());
        } else {
            helper.setText(R.id.adapter_tv_specs, item.getGoods_attr() + "," + item.getGoods_tag());
        }
        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, ivHead);

        LinearLayout llYear = helper.getView(R.id.adapter_ll_year);
        LinearLayout llNight = helper.getView(R.id.adapter_ll_night);

        // The surcharge row shows only when the string is non-empty and parses above zero. "0.00"
        // or "" hides llNight and writes ￥0.00, while "15" shows it with ￥15. The text is set even
        // when the row is hidden, so a recycled row does not keep a previous item's amount.
        if (TextUtils.isEmpty(item.getNight_service_money()) || !(Double.valueOf(item.getNight_service_money()) > 0.0)) {
            //没有夜间服务
            llNight.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_night_money, "￥0.00");
        } else {
            llNight.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_night_money, "￥" + item.getNight_service_money());
        }

        // The year surcharge row follows the same rule as the night surcharge row.
        if (TextUtils.isEmpty(item.getYear_service_money()) || !(Double.valueOf(item.getYear_service_money()) > 0.0)) {
            //没有跨年服务
            llYear.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_year, "￥0.00");
        } else {
            llYear.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_year, "￥" + item.getYear_service_money());
        }

        TextView tv = helper.getView(R.id.tv_edit_order);
        // In edit mode tv_edit_order is shown and adapter_ll_edit is registered as a target for
        // the adapter's item child click listener.
        if (edit) {
            tv.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_ll_edit);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}
