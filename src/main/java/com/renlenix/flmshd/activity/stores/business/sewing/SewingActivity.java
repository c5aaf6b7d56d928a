/*
 * Collects a customer's phone number, checks it, and asks SewingPresenter to look that customer
 * up. When the presenter reports back through selectInfoForMended, the screen opens
 * SewingOrderActivity with the same number and waits for its result. A matching result closes this
 * screen as well. onCreate must create the presenter before any tap can reach onClick, which calls
 * it.
 */
package com.renlenix.flmshd.activity.stores.business.sewing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.presenter.SewingPresenter;
import com.renlenix.flmshd.activity.stores.view.SewingView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SewingUserModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;

import java.util.List;

/**
 * Implements the whole SewingView interface, but only the lookup callback does anything here; the
 * order, upload and progress callbacks are left empty.
 */
public class SewingActivity extends AbsActivity<SewingPresenter> implements SewingView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sewing);
        ButterKnife.bind(this);
        // setPresenter runs after binding and before initData, so mPresenter exists by the time
        // the first click arrives.
        setPresenter();
        initData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new SewingPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("织补订单管理");
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                String phone = edtNum.getText().toString();
                // Empty input and malformed input get separate messages. Both stop before the
                // presenter is called, so a number is looked up only if it passes
                // StrUtil.isMobileNo.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.input_phone));
                    return;
                }
                if (!StrUtil.isMobileNo(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                mPresenter.selectInfoForMended(phone);
                break;
            default:
                break;
        }
    }

    @Override
    public void selectInfoForMended(SewingUserModel sewingUserModel) {
        Intent intent = new Intent(this, SewingOrderActivity.class);
        intent.putExtra("phone", edtNum.getText().toString());
        // Request code 34 is matched in onActivityResult below.
        startActivityForResult(intent, 34);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SewingOrderActivity sets result 35 after a successful order, so both screens close
        // together. Any other outcome, such as backing out of the order screen, leaves this screen
        // open.
        if (requestCode == 34 && resultCode == 35) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addMendedOrder(List<String> stringlist) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismmisProgress() {

    }

    @Override
    public void uploadFile(PicModel picModel) {

    }
}
