/*
 * Renders a borrowed-book order row with cover, title, return time, lending point, ISBN and a
 * status label derived from order_status. Only status 2 reveals the return block and registers its
 * button as a child click.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.NetBookOrderModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class BookOrderAdapter extends BaseQuickAdapter<NetBookOrderModel, BaseViewHolder> {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BookOrderAdapter() {
        super(R.layout.adapter_book_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetBookOrderModel item) {
        ImageView view = helper.getView(R.id.adapter_iv_img);
        LinearLayout llReturn = helper.getView(R.id.adapter_ll_return);

        GlideUtil.loadImage(mContext, item.getBook_img(), R.drawable.error_img, view);
        helper.setText(R.id.adapter_tv_name, item.getBook_name());
        helper.setText(R.id.adapter_tv_send_time, "还书时间：" + item.getEnd_time());
        helper.setText(R.id.adapter_tv_net, "借阅点：" + item.getBname());
        helper.setText(R.id.adapter_tv_bookisbn, "bookisbn：" + item.getBookisbn());

        // Statuses 0 and 1 each get their own label and hide the return block. Every other value
        // falls through to the pending-return label.
        if (item.getOrder_status() == 0) {
            helper.setText(R.id.adapter_tv_status, "状态：下单");
            llReturn.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 1) {
            helper.setText(R.id.adapter_tv_status, "状态：已审核通过");
            llReturn.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.adapter_tv_status, "状态：还书待审核");
            // Inside that fallback, only exactly 2 shows the return block and registers
            // adapter_tv_return, so status 3, for example, shows the same label but no button.
            // Each branch sets the block's visibility because rows are recycled.
            if (item.getOrder_status() == 2) {
                llReturn.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.adapter_tv_return);
            } else {
                llReturn.setVisibility(View.GONE);
            }

        }

    }
}
