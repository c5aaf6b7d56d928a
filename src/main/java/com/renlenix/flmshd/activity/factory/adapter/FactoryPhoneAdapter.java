/*
 * Shows clothing remarks as rows with remark text, an optional three-column grid of remark images
 * and a label for when the remark was made. Tapping an image calls the host's ItemClickListener
 * with the tapped index and the row's full image list.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.ClothesModel;

import java.util.List;

public class FactoryPhoneAdapter extends BaseQuickAdapter<ClothesModel.OrderRemarkBean, BaseViewHolder> {

    public FactoryPhoneAdapter() {
        super(R.layout.adapter_item_clothes1);
    }

    /**
     * Must be set before any remark image is tapped, because the image click handler calls it
     * directly.
     */
    public FactoryPhoneAdapter.ItemClickListener itemClickListener;

    public void setItemClickListener(FactoryPhoneAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClothesModel.OrderRemarkBean item) {
        // A null or empty remark shows "衣物备注：暂无" (clothing remark: none).
        helper.setText(R.id.adapter_tv_remark, !TextUtils.isEmpty(item.getRemark_msg()) ? "衣物备注：" + item.getRemark_msg() : "衣物备注：暂无");
        RecyclerView rcyPic = helper.getView(R.id.rcy_pic);
        // A null or empty image list hides the grid instead of binding an empty adapter.
        if (item.getRemark_img() == null || item.getRemark_img().size() == 0) {
            rcyPic.setVisibility(View.GONE);
        } else {
            rcyPic.setVisibility(View.VISIBLE);
            rcyPic.setLayoutManager(new GridLayoutManager(mContext, 3));
            EvaluateImgAdapter evaluateImgAdapter = new EvaluateImgAdapter(item.getRemark_img());
            rcyPic.setAdapter(evaluateImgAdapter);
            evaluateImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    itemClickListener.selectPosition(position, evaluateImgAdapter.getData());
                }
            });
        }

        TextView statusView=helper.getView(R.id.adapter_tv_status);

        // A from value of 1 labels the remark "下单前" (before ordering) and 3 labels it "完工时" (at
        // completion). Any other value clears and hides the label.
        if (item.getFrom()==1){
            statusView.setText("下单前");
            statusView.setVisibility(View.VISIBLE);
        }else if (item.getFrom()==3){
            statusView.setText("完工时");
            statusView.setVisibility(View.VISIBLE);
        }else {
            statusView.setText("");
            statusView.setVisibility(View.GONE);
        }
    }

    public interface ItemClickListener {
        void selectPosition(int position, List<String> list);
    }


}
