/*
 * Binds each NoTakeModel.TakeOrderBean to an adapter_take_item row. The row shows name, route
 * admin, order number, nickname, phone and clothes count. A two-column grid of detail lines is
 * filled through TakeClothesAdapter. Unlike NoTakeAdapter, no button tap is registered for the
 * host.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.NoTakeModel;

public class TakeAdapter extends BaseQuickAdapter<NoTakeModel.TakeOrderBean, BaseViewHolder> {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public TakeAdapter() {
        super(R.layout.adapter_take_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoTakeModel.TakeOrderBean item) {
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_manege_name, item.getRoute_admin_name());
        helper.setText(R.id.adapter_tv_order_on, item.getOrder_on());
        helper.setText(R.id.adapter_tv_name, item.getNickname());
        helper.setText(R.id.adapter_tv_phone, item.getPhone());
        // The "" turns the count into text so setText does not read it as a string resource id.
        helper.setText(R.id.adapter_tv_cloth_num, item.getAll_clothes_num() + "");

        RecyclerView business = helper.getView(R.id.rcy_business);

        // A null or empty order_detail hides the grid. Otherwise a new TakeClothesAdapter and
        // GridLayoutManager replace whatever a recycled row held.
        if (item.getOrder_detail() != null && item.getOrder_detail().size() > 0) {

            business.setVisibility(View.VISIBLE);

            TakeClothesAdapter adapter = new TakeClothesAdapter();

            business.setLayoutManager(new GridLayoutManager(mContext, 2));

            business.setAdapter(adapter);

            adapter.setNewData(item.getOrder_detail());
        } else {
            business.setVisibility(View.GONE);

        }


    }
}
