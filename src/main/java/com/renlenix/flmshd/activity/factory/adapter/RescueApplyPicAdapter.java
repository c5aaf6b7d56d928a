/*
 * Fills a picture grid from PicModel items. An item with isAdd set renders as the add tile
 * (llAddPic); every other item renders as a picture frame (flPic) with a delete button. In
 * BaseViewHolder the boolean given to setGone means visible, so each branch shows exactly one of
 * the two views.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.utils.HttpUrlUtils;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class RescueApplyPicAdapter extends BaseQuickAdapter<PicModel, BaseViewHolder> {

    public RescueApplyPicAdapter() {
        super(R.layout.order_evaluate_pic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicModel item) {

        if (item.isAdd()) {

            helper.setGone(R.id.llAddPic, true);
            helper.setGone(R.id.flPic, false);

        } else {

            helper.setGone(R.id.llAddPic, false);
            helper.setGone(R.id.flPic, true);

            ImageView pic = helper.getView(R.id.ivPic);

            // A null or empty path skips loading. Any other path goes through HttpUrlUtils.httUrl
            // before it reaches GlideUtil.
            if (!TextUtils.isEmpty(item.getPath())){

                GlideUtil.loadImage(mContext, HttpUrlUtils.httUrl(item.getPath()), R.drawable.error_img, pic);

            }

            // Only picture items register the delete tap, so the host's child-click handler is
            // never called for the add tile.
            helper.addOnClickListener(R.id.ivDelet);

        }
    }
}
