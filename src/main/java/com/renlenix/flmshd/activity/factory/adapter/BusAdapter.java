/*
 * Shows a list of bus entries as name rows, and at most one row, the one at selPosition, is
 * highlighted with a visible check icon and blue text. The host moves the highlight by calling
 * setSelPosition and then refreshing the list, because convert reads the field only when a row is
 * bound.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.SelfAllModel;

public class BusAdapter extends BaseQuickAdapter<SelfAllModel.BusBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row starts out selected.
     */
    private int selPosition = 0;

    public BusAdapter() {
        super(R.layout.adapter_tv);
    }

    public void setSelPosition(int position) {
        this.selPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfAllModel.BusBean item) {
        ImageView selectView = helper.getView(R.id.iv_select);
        TextView nameView = helper.getView(R.id.tv_name);

        helper.setText(R.id.tv_name, item.getName());
        if (selPosition == helper.getLayoutPosition()) {
            selectView.setVisibility(View.VISIBLE);
            nameView.setTextColor(mContext.getResources().getColor(R.color.t_24c3fd));
        } else {
            selectView.setVisibility(View.GONE);
            nameView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }

    }
}
