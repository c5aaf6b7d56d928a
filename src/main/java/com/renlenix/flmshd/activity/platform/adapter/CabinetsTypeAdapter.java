/*
 * Renders the cabinet selector strip: each row shows its group number followed by the
 * smart-cabinet suffix. The row at selPos gets a white rounded background with blue text, and
 * every other row gets no background and white text.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.cabinetListModel;

public class CabinetsTypeAdapter extends BaseQuickAdapter<cabinetListModel.DoorListBean, BaseViewHolder> {

    private int selPos = 0;

    public CabinetsTypeAdapter() {
        super(R.layout.item_cabinets_door);

    }

    /**
     * Only stores the index, so rows restyle when convert runs again for them. The field starts at
     * 0, so the first cabinet is highlighted before any selection is made.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }


    @Override
    protected void convert(BaseViewHolder helper, cabinetListModel.DoorListBean item) {
        TextView tvTitle = helper.getView(R.id.adapter_tv_door);

        // The comparison uses the holder's layout position, so the highlight follows position
        // rather than item identity. For example, selPos 2 highlights only the third row.
        if (selPos == helper.getLayoutPosition()) {
            tvTitle.setBackgroundResource(R.drawable.shape_bg_w_100c);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvTitle.setBackground(null);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        tvTitle.setText(item.getGroup_num() + "号智能柜");
    }
}
