/*
 * Shows OrderSelectModel names as a single-choice list. The row at selPosition gets a visible
 * check icon and highlighted text, and every other row gets a hidden icon and dark text.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.OrderSelectModel;

public class CommentAdapter extends BaseQuickAdapter<OrderSelectModel,BaseViewHolder>{
    /**
     * Layout position of the highlighted row. It starts at 0, so the first row begins selected,
     * and rows pick up a new value only when they are bound again.
     */
    private int selPosition = 0;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CommentAdapter() {
        super(R.layout.adapter_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSelectModel item) {
        ImageView iv = helper.getView(R.id.iv_select);
        TextView tv = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name,item.getName());
        // Both branches set the icon and the colour, so a recycled row does not keep the previous
        // row's highlight.
        if(selPosition == helper.getLayoutPosition()){
            iv.setVisibility(View.VISIBLE);
            tv.setTextColor(mContext.getResources().getColor(R.color.t_24c3fd));
        }else{
            iv.setVisibility(View.GONE);
            tv.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
