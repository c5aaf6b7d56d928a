/*
 * Screen where the user enters a phone number and submits it through OldNewPresenter. onCreate
 * binds the views, creates the presenter and sets a fixed title. Tapping confirm requires the
 * number to be non-empty and to pass StrUtil.isMobileNo before it is handed to the presenter. The
 * presenter's addOldToNew callback then closes the screen.
 */
package com.renlenix.flmshd.activity.stores.business.oldnew;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.presenter.OldNewPresenter;
import com.renlenix.flmshd.activity.stores.view.OldNewView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;

import java.util.List;

public class OldNewActivity extends AbsActivity<OldNewPresenter> implements OldNewView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_new);
        ButterKnife.bind(this);

        // The presenter must exist before any click reaches onClick, since the confirm branch
        // calls mPresenter directly.
        setPresenter();

        initData();
    }

    /**
     * The returned list is not read; arriving here is itself the signal to close.
     */
    @Override
    public void addOldToNew(List<String> list) {
        finish();
    }

    @Override
    public void setPresenter() {
        mPresenter = new OldNewPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("老带新");
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // An empty field and a malformed number each show their own toast and return
                // early, so the presenter only ever receives a number that passed both checks.
                String phone = edtNum.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.input_phone));
                    return;
                }
                if (!StrUtil.isMobileNo(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));

                    return;
                }
                mPresenter.addOldToNew(phone);
                break;
        }
    }
}
