/*
 * Binds message records to adapter_message_item rows with title, content and creation time, and
 * reflects each message's status in the read marker's visibility and the content text color.
 */
package com.renlenix.flmshd.activity.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.MessageModel;
import com.renlenix.flmshd.utils.TimeUtil;

public class MessageListAdapter extends BaseQuickAdapter<MessageModel.DataBean, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.adapter_message_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel.DataBean item) {
        // With recycling off, RecyclerView never reuses this holder for another row, so one row's
        // marker or color cannot carry over to another.
        helper.setIsRecyclable(false);
        TextView tvStatus = helper.getView(R.id.adapter_tv_read);
        TextView tvContent = helper.getView(R.id.adapter_tv_content);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_content, item.getContent());
        // Multiplying by 1000L keeps the arithmetic in long, so large creation times do not
        // overflow int.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));
        // Status 1 hides adapter_tv_read and uses t_a8a8a8; any other value shows it and uses
        // t_323232.
        if (item.getStatus() == 1) {
            tvStatus.setVisibility(View.GONE);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.t_a8a8a8));
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
