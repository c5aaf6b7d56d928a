/*
 * Lists PoiInfo results by name and address and shows the iv_select mark on the one row whose
 * layout position equals selPosition.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.PoiInfo;

public class SearchPoiAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is marked until setSelPosition is called. A negative or
     * out-of-range value marks no row.
     */
    private int selPosition = 0;

    /**
     * Only stores the index. The mark moves when the host makes the rows rebind, for example with
     * notifyDataSetChanged.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public SearchPoiAdapter() {
        super(R.layout.adapter_map_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {

        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getAddress());

        ImageView select = helper.getView(R.id.iv_select);

        // getLayoutPosition counts header views added to the base adapter, so with one header the
        // first result is at position 1.
        if (selPosition == helper.getLayoutPosition()) {
            select.setVisibility(View.VISIBLE);
        } else {
            select.setVisibility(View.GONE);
        }


    }
}
