/*
 * Shows one cleaning service option per row with its title and an icon: b_s when isIs_have() is
 * true, o_n otherwise. The icon is set in both branches, so a recycled row never keeps the other
 * row's state.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CleanServiceTypeModel;

/**
 * 保洁    选择服务范围
 */
public class CleanServiceAdapter extends BaseQuickAdapter<CleanServiceTypeModel, BaseViewHolder> {
    public CleanServiceAdapter() {
        super(R.layout.adapter_clean_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanServiceTypeModel item) {
        helper.setText(R.id.adapter_tv_title,item.getTitle());
        ImageView imageView = helper.getView(R.id.adapter_iv_img);
        if(item.isIs_have()){
            imageView.setImageResource(R.drawable.b_s);
        }else{
            imageView.setImageResource(R.drawable.o_n);
        }
    }
}
