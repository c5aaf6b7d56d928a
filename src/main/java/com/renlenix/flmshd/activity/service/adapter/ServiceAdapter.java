/*
 * Shows a list of IndexModel names in which only the row whose layout position equals selPosition
 * shows the check icon and the highlight color. Every other row hides the icon and uses the normal
 * text color.
 */
package com.renlenix.flmshd.activity.service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.IndexModel;

public class ServiceAdapter extends BaseQuickAdapter<IndexModel, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until the caller picks another.
     */
    private int selPosition = 0;

    public ServiceAdapter() {
        super(R.layout.adapter_tv);
    }

    /**
     * Only stores the index. Rows already bound keep their old look until they are bound again.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexModel item) {
        ImageView imageView = helper.getView(R.id.iv_select);
        TextView textView = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        if (selPosition == helper.getLayoutPosition()) {
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.t_24c3fd));
        } else {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
