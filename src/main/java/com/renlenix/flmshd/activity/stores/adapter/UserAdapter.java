/*
 * Shows each user's nickname and a circular avatar loaded through GlideUtil.loadCircleImage, with
 * the mine_head drawable passed as its third argument. Taps on the delete view go to the adapter's
 * item-child click listener, so the host screen decides what deleting does.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.UserListModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

public class UserAdapter extends BaseQuickAdapter<UserListModel, BaseViewHolder> {
    public UserAdapter() {
        super(R.layout.adapter_tv_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListModel item) {
        helper.setText(R.id.adapter_tv_name, item.getNickname());
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);

        GlideUtil.loadCircleImage(mContext, item.getHeadimgurl(), R.drawable.mine_head, adapter_iv_head);
        helper.addOnClickListener(R.id.adapter_tv_delete);
    }
}
