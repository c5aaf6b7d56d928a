/*
 * Renders goods categories in item_change_type, with at most one row, the one at layout position
 * selPos, drawn as selected. That row gets a grey background, a visible side line and blue text,
 * while every other row gets a white background, a hidden line and grey text. The caller changes
 * selPos and then rebinds rows to move the highlight.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.ChangeTypeModel;

public class GoodsTypeAdapter extends BaseQuickAdapter<ChangeTypeModel, BaseViewHolder> {
    /**
     * Starting at 0 makes the first row selected before setSelPos is ever called.
     */
    private int selPos = 0;

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public GoodsTypeAdapter() {
        super(R.layout.item_change_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeTypeModel item) {
        TextView tv_line = helper.getView(R.id.adapter_tv_line);
        TextView tv_type = helper.getView(R.id.adapter_tv_type);
        LinearLayout ll = helper.getView(R.id.adapter_ll_type);

        if (selPos == helper.getLayoutPosition()) {
            ll.setBackgroundResource(R.color.b_f2f2f2);
            tv_line.setVisibility(View.VISIBLE);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            ll.setBackgroundResource(R.color.white);
            // GONE removes the line from the layout for unselected rows instead of only hiding it.
            tv_line.setVisibility(View.GONE);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.t_66));
        }

        // Both branches above set every styled property, so a recycled row never keeps another
        // row's selection look.
        tv_type.setText(item.getType_name());
    }
}
