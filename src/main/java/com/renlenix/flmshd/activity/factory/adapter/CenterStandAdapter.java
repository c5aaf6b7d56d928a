/*
 * Binds route users into rows showing name, phone, outlet count, order and clothes counts, and a
 * round head image. The status field, which the host sets through setStatus before refreshing the
 * list, decides whether each row shows a get button.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.CenterStandModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class CenterStandAdapter extends BaseQuickAdapter<CenterStandModel.RouteUserBean, BaseViewHolder> {
    /**
     * Read on every bind. The default of 0 hides the get button.
     */
    private int status=0;

    public CenterStandAdapter() {
        super(R.layout.adapter_stand_item);
    }

    public void setStatus(int status){
        this.status=status;
    }

    @Override
    protected void convert(BaseViewHolder helper, CenterStandModel.RouteUserBean item) {
        helper.setText(R.id.adapter_tv_name,item.getAdmin_name());
        helper.setText(R.id.adapter_tv_phone,""+item.getTel());
        helper.setText(R.id.adapter_tv_net_num,""+item.getBusiness_num());
        helper.setText(R.id.adapter_tv_order_num,""+item.getRoute_w_order_num());
        helper.setText(R.id.adapter_tv_cloth_num,""+item.getRoute_w_clothes_num());
        helper.addOnClickListener(R.id.adapter_tv_detail);

        ImageView headView=helper.getView(R.id.adapter_iv_head);
        TextView getBtn=helper.getView(R.id.adapter_tv_get);
        GlideUtil.loadCircleImage(mContext,item.getHeadimgurl(),R.drawable.error_img,headView);
        // Only statuses 1 and 3 show the get button and send its clicks to the child-click
        // listener; any other value hides it.
        if (status==1||status==3){
            getBtn.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_get);
        }else {
            getBtn.setVisibility(View.GONE);
        }
    }
}
