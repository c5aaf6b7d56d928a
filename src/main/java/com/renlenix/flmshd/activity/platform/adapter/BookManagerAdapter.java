/*
 * Renders book-transfer task rows in two modes, chosen by the adapter-wide type set through
 * setType. Mode 1 shows a cancel button and a send button whose label depends on the item's status
 * and, for status 0, on its item type. Any other mode hides both and shows a take button only for
 * statuses 6 and 7. Separately, each item's own type chooses between a single lending-point block
 * (type 0) and a pickup and drop-off business pair (type 1). The buttons and address blocks are
 * registered as child clicks, so the owning screen's child-click listener receives taps on them.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.BookManagerModel;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class BookManagerAdapter extends BaseQuickAdapter<BookManagerModel.DataBean, BaseViewHolder> {

    /**
     * Adapter-wide mode read by every convert call: 1 selects the cancel and send layout, and any
     * other value selects the take layout. A change shows only on rows bound after it is made.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BookManagerAdapter() {
        super(R.layout.adapter_book_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookManagerModel.DataBean item) {
        LinearLayout lljie = helper.getView(R.id.adapter_ll_jie);
        LinearLayout llTakeSend = helper.getView(R.id.ll_take_send);

        ImageView view = helper.getView(R.id.adapter_iv_img);
        TextView tvNum = helper.getView(R.id.adapter_tv_deployment_num);
        TextView tvCancel = helper.getView(R.id.adapter_tv_cancel);
        TextView tvSend = helper.getView(R.id.adapter_tv_send_btn);

        TextView tvTake = helper.getView(R.id.adapter_tv_take_btn);


        // Only in mode 1 are cancel and send registered as child clicks, so taps on them reach the
        // adapter's OnItemChildClickListener together with this row's position.
        if (type == 1) {
            tvCancel.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_cancel);
            helper.addOnClickListener(R.id.adapter_tv_send_btn);

            if (item.getStatus() == 0) {//0.待取书  1.待放书
                tvSend.setVisibility(View.VISIBLE);
                // Within status 0, item type 0 gets the warehouse-pickup label and any other item
                // type gets the branch-pickup label.
                if (item.getType() == 0){
                    tvSend.setText("库房取书");
                }else{
                    tvSend.setText("网点取书");
                }

            } else if (item.getStatus() == 1) {
                tvSend.setVisibility(View.VISIBLE);
                tvSend.setText("网点放书");
            } else {
                // Rows are recycled, so statuses other than 0 and 1 must hide the button and clear
                // its text, or a reused view would keep the previous item's label.
                tvSend.setVisibility(View.GONE);
                tvSend.setText("");
            }

            tvTake.setVisibility(View.GONE);

        } else {
            // Outside mode 1 only the take button is registered, and cancel and send are hidden
            // whatever the status.
            helper.addOnClickListener(R.id.adapter_tv_take_btn);

            tvCancel.setVisibility(View.GONE);
            tvSend.setVisibility(View.GONE);

            // Status 6 shows a branch-pickup label and status 7 a warehouse-return label. Every
            // other status hides and blanks the button, for the same recycling reason.
            if (item.getStatus() == 6) {
                tvTake.setVisibility(View.VISIBLE);
                tvTake.setText("网点取书");
            } else if (item.getStatus() == 7) {
                tvTake.setVisibility(View.VISIBLE);
                tvTake.setText("库房放书");
            } else {
                tvTake.setVisibility(View.GONE);
                tvTake.setText("");
            }
        }

        GlideUtil.loadImage(mContext, item.getAvatar(), R.drawable.error_img, view);
        helper.setText(R.id.adapter_tv_name, item.getBook_name_concern());
        // create_time is multiplied by 1000L in long arithmetic before formatting, so
        // 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
        helper.setText(R.id.adapter_tv_order_time, "预定时间：" + TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));

        // Item type 0 shows the lending-point block and the allocation count. Type 1 hides that
        // block and shows the from and to businesses instead, which requires getBusiness() and
        // getTo_business() to be non-null because their names are read directly.
        if (item.getType() == 0) {
            helper.addOnClickListener(R.id.adapter_ll_go);

            lljie.setVisibility(View.VISIBLE);
            llTakeSend.setVisibility(View.GONE);

            helper.setText(R.id.adapter_tv_jie, "借阅点：" + item.getBusiness_name());

            helper.setText(R.id.adapter_tv_address, "地址：" + item.getBusiness_address());

            helper.setText(R.id.adapter_tv_deployment_num, "调配数量：" + item.getNumber());
            tvNum.setVisibility(View.VISIBLE);
        } else if (item.getType() == 1) {
            helper.addOnClickListener(R.id.adapter_ll_take_address);
            helper.addOnClickListener(R.id.adapter_ll_send_address);
            lljie.setVisibility(View.GONE);
            llTakeSend.setVisibility(View.VISIBLE);

            tvNum.setVisibility(View.GONE);
            // In type 1 the count view is hidden and reset to its bare label, so a recycled row
            // keeps no stale count.
            helper.setText(R.id.adapter_tv_deployment_num, "调配数量：");
            helper.setText(R.id.adapter_tv_take, "取书网点：" + item.getBusiness().getName());
            helper.setText(R.id.adapter_tv_take_address, "地址：" + item.getBusiness().getAddress());
            helper.setText(R.id.adapter_tv_send, "放书网点：" + item.getTo_business().getName());
            helper.setText(R.id.adapter_tv_send_address, "地址：" + item.getTo_business().getAddress());
        }
        // Shelf and row numbers are written for every item type, after the type-specific blocks.
        helper.setText(R.id.adapter_tv_goods_number, "货架号：" + item.getShelf_number());
        helper.setText(R.id.adapter_tv_row_number, "排数：" + item.getRow_number());
    }
}
