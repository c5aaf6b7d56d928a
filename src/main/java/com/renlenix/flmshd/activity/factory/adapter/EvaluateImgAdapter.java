/*
 * Shows a list of image URLs as rounded thumbnails, using error_img when a load fails.
 * FactoryPhoneAdapter builds one for each remark and forwards taps together with the full URL
 * list.
 */
package com.renlenix.flmshd.activity.factory.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

import java.util.List;

/**
 * Desc : 评价适配器
 */
public class EvaluateImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The list goes to the base adapter at construction, so no setNewData call is needed
     * afterwards.
     */
    public EvaluateImgAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_img_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgView = helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext, item, R.drawable.error_img, imgView);

    }
}
