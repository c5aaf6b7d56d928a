/*
 * Renders the remark entries of a sewing order's detail in item_sewing_detail. Each row shows the
 * remark text (or a placeholder), an optional three-column grid of remark photos, and a stage tag
 * taken from the entry's from field. Each row builds its own EvaluateImgAdapter over that entry's
 * image list. A tap on a photo is forwarded to itemClickListener with the tapped index and the
 * full image list, so setItemClickListener has to be called before any photo is tapped.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.EvaluateImgAdapter;
import com.renlenix.flmshd.common.model.SewingDetailModel;

import java.util.List;

public class SewingDetailAdapter extends BaseQuickAdapter<SewingDetailModel.OrderRemarkBean, BaseViewHolder> {
    /**
     * Receives photo taps from every row's nested grid. It is read when a tap happens, not when a
     * row is bound, so it can be set after the rows are bound.
     */
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SewingDetailAdapter() {
        super(R.layout.item_sewing_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SewingDetailModel.OrderRemarkBean item) {
        // TextUtils.isEmpty covers both null and "", so either case shows the placeholder "暂无"
        // (none) after the label.
        helper.setText(R.id.adapter_tv_remark, !TextUtils.isEmpty(item.getRemark_msg()) ? "衣物备注：" + item.getRemark_msg() : "衣物备注：暂无");
        RecyclerView rcy_pic = helper.getView(R.id.rcy_pic);

        // A null or empty image list hides the grid entirely.
        if (item.getRemark_img() != null && item.getRemark_img().size() != 0) {
            rcy_pic.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are created on every bind, replacing whatever
            // a recycled row held.
            rcy_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            EvaluateImgAdapter adapter = new EvaluateImgAdapter(item.getRemark_img());
            rcy_pic.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked adapter is this row's EvaluateImgAdapter, so its data is the
                    // remark_img list, which is passed whole along with the tapped position.
                    itemClickListener.selectPosition(position, ((EvaluateImgAdapter) adapter).getData());
                }
            });
        } else {
            rcy_pic.setVisibility(View.GONE);
        }

        TextView tv_status = helper.getView(R.id.adapter_tv_status);
        TextView tv_des = helper.getView(R.id.adapter_tv_des);

        // from is compared with string literals. "1" tags the entry as before ordering with
        // problem photos, and "3" as at completion with completion photos. Any other value hides
        // the tag and blanks the description, so a recycled row keeps neither.
        if (item.getFrom().equals("1")) {
            tv_status.setText("下单前");
            tv_des.setText("问题照片");
            tv_status.setVisibility(View.VISIBLE);
        } else if (item.getFrom().equals("3")) {
            tv_status.setText("完工时");
            tv_des.setText("完工照片");
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_des.setText("");
            tv_status.setText("");
            tv_status.setVisibility(View.GONE);
        }
    }

    /**
     * Callback for photo taps: pos is the index within img, the complete image string list of the
     * tapped remark.
     */
    public interface ItemClickListener {
        void selectPosition(int pos, List<String> img);
    }
}
