/*
 * Shows one remark per row: its text and author, each with a fallback meaning none, a three-column
 * grid of remark pictures, and a label for where the remark came from. A picture tap is forwarded
 * to the ItemClickListener with the tapped position and the grid adapter's full picture list.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.EvaluateImgAdapter;
import com.renlenix.flmshd.common.model.BusinessInfoModel;

import java.util.List;

public class DetailRemarkAdapter extends BaseQuickAdapter<BusinessInfoModel.OrderGoodsBean.OrderRemarkBean, BaseViewHolder> {
    /**
     * Must be set before any remark picture is tapped, since the picture click handler calls it
     * without a null check.
     */
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public DetailRemarkAdapter() {
        super(R.layout.item_detail_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessInfoModel.OrderGoodsBean.OrderRemarkBean item) {
        helper.setText(R.id.adapter_tv_remark, !TextUtils.isEmpty(item.getRemark_msg()) ? "备注信息：" + item.getRemark_msg() : "备注信息：暂无");
        helper.setText(R.id.adapter_tv_remark_user, !TextUtils.isEmpty(item.getNickname()) ? "备注人员：" + item.getNickname() : "备注人员：暂无");
        RecyclerView recyclerView = helper.getView(R.id.rcy_pic);
        // A null or empty picture list hides the grid; otherwise a new grid layout and
        // EvaluateImgAdapter are built on every bind.
        if (item.getRemark_img() == null || item.getRemark_img().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            EvaluateImgAdapter adapter = new EvaluateImgAdapter(item.getRemark_img());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    itemClickListener.selectPosition(position, adapter.getData());
                }
            });
        }



        TextView adapter_tv_status=helper.getView(R.id.adapter_tv_status);
        // from "1" and "3" both label the store, before and after the factory, and "2" labels the
        // factory; any other value clears and hides the label. getFrom() must not be null.
        if(item.getFrom().equals("1")){
            adapter_tv_status.setText("门店（入工厂前）");
            adapter_tv_status.setVisibility(View.VISIBLE);
        }else if(item.getFrom().equals("3")){
            adapter_tv_status.setText("门店（出工厂后）");
            adapter_tv_status.setVisibility(View.VISIBLE);
        }else if(item.getFrom().equals("2")){
            adapter_tv_status.setText("工厂");
            adapter_tv_status.setVisibility(View.VISIBLE);
        }else{
            adapter_tv_status.setText("");
            adapter_tv_status.setVisibility(View.GONE);
        }
    }

    /**
     * datas is the whole picture list of the remark, not only the tapped picture.
     */
    public interface ItemClickListener {
        void selectPosition(int positon, List<String> datas);
    }
}
