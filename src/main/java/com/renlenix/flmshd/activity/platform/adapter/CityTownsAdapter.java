/*
 * Lists town names and colours the selected row blue and every other row the default dark text
 * colour. The selection is an index set from outside and compared with each holder's layout
 * position.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CityModel;

public class CityTownsAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no town is highlighted until setSelPosition is called. The
     * new value appears only on rows bound afterwards.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CityTownsAdapter() {
        super(R.layout.adapter_item_towns);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        TextView view = helper.getView(R.id.adapter_tv_name);
        view.setText(item.getName());

        if (selPosition == helper.getLayoutPosition()) {
            view.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
