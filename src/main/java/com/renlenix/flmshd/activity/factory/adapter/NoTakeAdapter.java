/*
 * Binds each NoTakeModel.WTakeOrderBean to one row of adapter_no_take_item. The row shows the
 * order name, route admin name, order number, nickname, phone and total clothes count. A nested
 * two-column grid lists the order's detail lines through NoTakeClothesAdapter. Taps on
 * adapter_tv_get are passed to the host through the base adapter's item-child-click listener.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.NoTakeModel;

public class NoTakeAdapter extends BaseQuickAdapter<NoTakeModel.WTakeOrderBean, BaseViewHolder> {

    private String type;


    public void setType(String type) {
        this.type = type;
    }

    public NoTakeAdapter() {
        super(R.layout.adapter_no_take_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoTakeModel.WTakeOrderBean item) {
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_manege_name, item.getRoute_admin_name());
        helper.setText(R.id.adapter_tv_order_on, item.getOrder_on());
        helper.setText(R.id.adapter_tv_name, item.getNickname());
        helper.setText(R.id.adapter_tv_phone, item.getPhone());
        // Appending "" passes the count as text; a bare int would select the setText overload that
        // takes a string resource id.
        helper.setText(R.id.adapter_tv_cloth_num, item.getAll_clothes_num() + "");

        RecyclerView business = helper.getView(R.id.rcy_business);

        // A null list and an empty list both hide the grid. Each bind makes a new child adapter
        // and layout manager, so a recycled row shows only the current order's lines.
        if (item.getOrder_detail() != null && item.getOrder_detail().size() > 0) {

            business.setVisibility(View.VISIBLE);

            NoTakeClothesAdapter adapter = new NoTakeClothesAdapter();

            business.setLayoutManager(new GridLayoutManager(mContext, 2));

            business.setAdapter(adapter);

            adapter.setNewData(item.getOrder_detail());
        } else {
            business.setVisibility(View.GONE);

        }
        // Registers adapter_tv_get so taps reach the host's item-child-click listener along with
        // this row's position.
        helper.addOnClickListener(R.id.adapter_tv_get);


    }
}
