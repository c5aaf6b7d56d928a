/*
 * Shows category names in adapter_custom_type and highlights one chosen row. selPosition holds the
 * highlighted layout position, and convert compares it with each row's position. A match gets blue
 * text and a visible blue underline, and every other row gets dark text with the line hidden.
 * setSelPosition does not refresh anything, so the change only appears once rows are bound again.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CustomModel;

public class CustomTypeAdapter extends BaseQuickAdapter<CustomModel, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until a selection is set.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CustomTypeAdapter() {
        super(R.layout.adapter_custom_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomModel item) {
        TextView tv_type = helper.getView(R.id.adapter_tv_type);
        TextView tv_line = helper.getView(R.id.adapter_tv_line);

        helper.setText(R.id.adapter_tv_type, item.getType_name());

        if (selPosition == helper.getLayoutPosition()) {
            tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
            tv_line.setBackgroundResource(R.color.blue);
            tv_line.setVisibility(View.VISIBLE);
        } else {
            tv_type.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            // INVISIBLE rather than GONE keeps the line's space, so the row height stays the same
            // whether or not the row is selected.
            tv_line.setVisibility(View.INVISIBLE);
        }
    }
}
