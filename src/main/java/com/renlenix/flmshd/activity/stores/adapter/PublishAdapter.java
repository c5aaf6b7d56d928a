/*
 * Shows one publishable item per row with an editable price and description. Whether those fields
 * are enabled, and what text they start with, depends on the item's review status. Whatever the
 * user types is written straight back into the bound PublishModel, so the models rather than the
 * views hold the edited values. The stored EditListener is never called from convert.
 */
package com.renlenix.flmshd.activity.stores.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.PublishModel;
import com.renlenix.flmshd.utils.LogUtil;

public class PublishAdapter extends BaseQuickAdapter<PublishModel, BaseViewHolder> {

    public PublishAdapter() {
        super(R.layout.adapter_publish_item);
    }

    private EditListener editListener;

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * With status "0" or "1" the description is locked, with "2" both fields are enabled, and an
     * empty status only sets the placeholder label. A non-empty price locks the price field only
     * for "0" or "1", and an empty price unlocks it whenever a status is set. For example, status
     * "0" with no price leaves the price editable while the description is locked.
     */
    @Override
    protected void convert(BaseViewHolder helper, PublishModel item) {
        // Making the holder non-recyclable keeps its views from being handed to another item. The
        // watchers added below capture this item and would otherwise write another row's text into
        // it.
        helper.setIsRecyclable(false);
        // This view is the status label, whose text colour is set per status below.
        TextView tv_price = helper.getView(R.id.adapter_tv_status);
        EditText edtDesc = helper.getView(R.id.adapter_edt_desc);
        EditText edtPrice = helper.getView(R.id.adapter_edt_price);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        if (!TextUtils.isEmpty(item.getStatus())) {
            if (item.getStatus().equals("0")) {
                helper.setText(R.id.adapter_tv_status, "审核中");
                tv_price.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            } else if (item.getStatus().equals("1")) {
                helper.setText(R.id.adapter_tv_status, "通过");
                tv_price.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else if (item.getStatus().equals("2")) {
                helper.setText(R.id.adapter_tv_status, "拒绝");
                tv_price.setTextColor(mContext.getResources().getColor(R.color.red));
                edtPrice.setEnabled(true);
                edtDesc.setEnabled(true);
            }
            // A non-empty price under any other status is not copied here; the setText after the
            // watchers fills the field for every non-empty price.
            if (!TextUtils.isEmpty(item.getPrice())) {
                if (item.getStatus().equals("0") || item.getStatus().equals("1")) {
                    edtPrice.setText(item.getPrice());
                    edtPrice.setEnabled(false);
                }
            } else {
                edtPrice.setEnabled(true);
            }
            if (item.getStatus().equals("0") || item.getStatus().equals("1")) {
                edtDesc.setEnabled(false);
                if (TextUtils.isEmpty(item.getDescribe())) {
                    edtDesc.setText("无");
                } else {
                    edtDesc.setText(item.getDescribe());
                }
            } else {
                edtDesc.setEnabled(true);
            }
        } else {
            helper.setText(R.id.adapter_tv_status, "待添加");
        }
        // Each edit replaces the model's price with the field text, and an empty field stores an
        // empty string rather than null. Every convert call adds another watcher to the field.
        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    item.setPrice("");
                } else {
                    LogUtil.e("--adapter_edt_price-----" + s.toString());
                    item.setPrice(s.toString());
                }
            }
        });
        // Works like the price watcher, but for the description.
        edtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    item.setDescribe("");
                } else {
                    item.setDescribe(s.toString());
                    LogUtil.e("--adapter_edt_desc-----" + s.toString());
                }
            }
        });
        // This runs after the watchers are attached, so each setText fires afterTextChanged and
        // writes the value back into item. It also overwrites the text set above, except the "无"
        // placeholder of pending and approved rows.
        if (TextUtils.isEmpty(item.getDescribe())) {
            if (!"0".equals(item.getStatus()) && !"1".equals(item.getStatus())) {
                edtDesc.setText("");
            }
        } else {
            edtDesc.setText(item.getDescribe());
        }
        // Because the price watcher is attached, these setText calls also run afterTextChanged and
        // store the same value back. An empty price therefore ends as "" in the model.
        if (TextUtils.isEmpty(item.getPrice())) {
            edtPrice.setText("");
        } else {
            edtPrice.setText(item.getPrice());
        }
        helper.setText(R.id.adapter_tv_zd_price, "" + item.getGoods_price());
    }

    interface EditListener {
        void describe(String describe);

        void price(String price);
    }
}
