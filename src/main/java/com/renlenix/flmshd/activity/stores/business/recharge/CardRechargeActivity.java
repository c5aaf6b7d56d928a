package com.renlenix.flmshd.activity.stores.business.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.presenter.CardRechargePresenter;
import com.renlenix.flmshd.activity.stores.view.CardRechargeView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CardRechargeModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;

import java.util.List;

/**
 * "储值卡充值": the store looks a customer up by phone, then tops up the customer's stored-value
 * card with the typed amount. The presenter adds the operator from SPUtil1; the screen closes once
 * the order is made.
 */
public class CardRechargeActivity extends AbsActivity<CardRechargePresenter> implements CardRechargeView {

    /**
     * The card type sent as couponType: the stored-value card, the only kind this screen tops up.
     */
    private static final String COUPON_TYPE = "1";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    /**
     * The looked-up user's id and the phone it was found by; empty until a lookup succeeds.
     */
    private String userId = "";
    private String userPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recharge);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("储值卡充值");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CardRechargePresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String phone = edtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.input_phone));
                    return;
                }
                if (!StrUtil.isMobileNo(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                userPhone = phone;
                userId = "";
                mPresenter.selectUserInfo(phone);
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.showToast("请先查询用户");
                    return;
                }
                String money = edtMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入充值金额");
                    return;
                }
                // The presenter forwards by position to ApiService.gotoOrder(couponMoney,
                // couponType, operatorNickName, operatorPhone, userId, userPhone).
                mPresenter.gotoOrder(money, COUPON_TYPE, userId, userPhone);
                break;
        }
    }

    @Override
    public void selectUserInfo(CardRechargeModel model) {
        userId = model.getUid() + "";
        tvName.setText(model.getNickname());
    }

    @Override
    public void gotoOrder(List<String> list) {
        finish();
    }
}
