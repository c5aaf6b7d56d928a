/*
 * Binds content entries to adapter_fu_content_item, showing the title as plain text and the
 * content parsed as HTML.
 */
package com.renlenix.flmshd.activity.main.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.FuModel;

public class FuAdapter extends BaseQuickAdapter<FuModel.ContentBean, BaseViewHolder> {

    public FuAdapter() {
        super(R.layout.adapter_fu_content_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuModel.ContentBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        TextView tvContent = helper.getView(R.id.adapter_tv_content);
        // Html.fromHtml turns tags into styled spans, so they render as formatting.
        tvContent.setText(Html.fromHtml(item.getContent()));
    }
}
