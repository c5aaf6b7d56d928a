/*
 * Edits a list of user ids, one EditText per row in item_user_id. Typed text is written straight
 * back into the row's UserModel, so the list passed to the constructor holds the current values.
 * Each row also registers adapter_tv_delete as a child click target, which is reported to the host
 * with the row position.
 */
package com.renlenix.flmshd.activity.platform.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.common.model.UserModel;

import java.util.List;

public class UserIdAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    public UserIdAdapter(List<UserModel> data) {
        super(R.layout.item_user_id, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserModel item) {
        // Making the holder non-recyclable keeps each EditText tied to a single item, so a watcher
        // bound to one UserModel is never reused for another row's model.
        helper.setIsRecyclable(false);
        final EditText edt = helper.getView(R.id.adapter_edt_id);
        helper.addOnClickListener(R.id.adapter_tv_delete);

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    // An empty field stores "" rather than null, which the bind step below treats
                    // as empty.
                    item.setId("");
                } else {
                    item.setId(editable.toString());
                }
            }
        });

        // Setting the text after the watcher is attached fires afterTextChanged, which writes the
        // same value back into the item.
        if (!TextUtils.isEmpty(item.getId())) {
            edt.setText(item.getId());
        } else {
            edt.setText("");
        }
    }
}
