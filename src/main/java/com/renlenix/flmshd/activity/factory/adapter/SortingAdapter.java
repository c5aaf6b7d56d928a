/*
 * Binds each SortingModel.OrderListBean with the same header fields as the other order rows: name,
 * route admin, order number, nickname, phone and clothes count. A nested two-column grid of detail
 * lines is filled through SortingClothesAdapter. Unlike NoTakeAdapter, the grid is never hidden
 * and no button click is registered.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.SortingModel;

public class SortingAdapter extends BaseQuickAdapter<SortingModel.OrderListBean, BaseViewHolder> {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public SortingAdapter() {
        super(R.layout.adapter_sorting_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortingModel.OrderListBean item) {
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_manege_name, item.getRoute_admin_name());
        helper.setText(R.id.adapter_tv_order_on, item.getOrder_on());
        helper.setText(R.id.adapter_tv_name, item.getNickname());
        helper.setText(R.id.adapter_tv_phone, item.getPhone());
        // Appending "" makes the count text rather than an int that setText would treat as a
        // resource id.
        helper.setText(R.id.adapter_tv_cloth_num, item.getAll_clothes_num() + "");

        RecyclerView business = helper.getView(R.id.rcy_business);

        // Each bind sets a fresh child adapter and GridLayoutManager, replacing those a recycled
        // row held, so the grid shows only this order's order_detail list.
        SortingClothesAdapter adapter = new SortingClothesAdapter();

        business.setLayoutManager(new GridLayoutManager(mContext, 2));

        business.setAdapter(adapter);

        adapter.setNewData(item.getOrder_detail());
    }
}
