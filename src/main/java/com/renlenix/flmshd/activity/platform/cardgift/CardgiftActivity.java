/*
 * Lets the user enter a phone number, look up a card-gift record for it, pick a gift and redeem
 * it. Clicks go through onClick to the query, pick or redeem steps. The two phone-based steps
 * validate the number and then call the presenter, and results come back through the CardgiftView
 * callbacks queryGifts and receiveGifts. Those callbacks share queryModel and gift_name with the
 * picker and the redeem step. The picker reads queryModel, redeeming reads both fields, and each
 * query result clears gift_name. A successful query therefore has to come before picking a gift,
 * and picking has to come before redeeming.
 */
package com.renlenix.flmshd.activity.platform.cardgift;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.CardGiftAdapter;
import com.renlenix.flmshd.activity.platform.presenter.CardgiftPresenter;
import com.renlenix.flmshd.activity.platform.view.CardgiftView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CardGiftQueryModel;
import com.renlenix.flmshd.common.model.CardGiftReceiveModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CardgiftActivity extends AbsActivity<CardgiftPresenter> implements CardgiftView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cardgift_check)
    TextView tvCardgiftCheck;               // 查询按钮
    @BindView(R.id.edt_phone)
    EditText edtPhone;                      // 领取手机号码
    @BindView(R.id.tv_card_name)
    TextView tvCardName;                    // 卡券名称
    @BindView(R.id.tv_card_time)
    TextView tvCardTime;                    // 卡券时间
    @BindView(R.id.tv_card_laiyuan)
    TextView tvCardLaiyuan;                 // 卡券来源
    @BindView(R.id.tv_card_lpmc)
    TextView tvCardLpmc;                    // 礼品名称
    @BindView(R.id.rcy_cardgift_list)
    RecyclerView rcyCardgiftList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.ll_bg_lingqu)
    LinearLayout llBgLingqu;              // 领取界面显示
    /**
     * Shows the buy_coupon_log list from each query result. It is emptied after a null result or a
     * successful redemption.
     */
    private CardGiftAdapter cardGiftAdapter;
    /**
     * The last non-null query result. It supplies the picker's gift names and the record id used
     * for redemption, and a null result leaves it unchanged.
     */
    private CardGiftQueryModel queryModel;
    /**
     * The gift chosen in the picker. It is null after every query result until the user picks
     * again, and redemption is refused while it is empty.
     */
    private String gift_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardgift);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("办卡送礼");

        cardGiftAdapter = new CardGiftAdapter();
        rcyCardgiftList.setLayoutManager(new LinearLayoutManager(this));
        rcyCardgiftList.setAdapter(cardGiftAdapter);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CardgiftPresenter(this, provider);
    }


    @OnClick({R.id.iv_back, R.id.tv_cardgift_check, R.id.rl_lmpc, R.id.tv_cardgift_lingqu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cardgift_check:        // 查询
                queryGift();
                break;
            case R.id.rl_lmpc:                  // 礼品名称
                selectGifts();
                break;
            case R.id.tv_cardgift_lingqu:       // 兑换领取
                reveiveGifts();
                break;
        }
    }

    /**
     * 选择赠送礼品
     */
    public void selectGifts(){
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(CardgiftActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list that is passed to setNPicker below, so the name
                // stored here is the one shown at that wheel position.
                gift_name = queryModel.getGift_name().get(options1);
                tvCardLpmc.setText(queryModel.getGift_name().get(options1));

            }
        }) .build();
        // Only the first wheel is filled; passing null for the second and third leaves a single
        // column.
        pvOptions.setNPicker(queryModel.getGift_name(), null, null);
        pvOptions.show();
    }

    /**
     * 查询卡券信息
     */
    private void queryGift() {
        // Trimming means that surrounding spaces affect neither the empty check nor the format
        // check.
        String phone = edtPhone.getText().toString().trim();
        // The empty check runs first, so a blank field gets the input-phone message rather than
        // the wrong-format one.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        // Hides the soft keyboard before the request so the result area is visible.
        Utils.hintKeyboard(this);
        mPresenter.queryGiftData(phone);
    }

    /**
     * 兑换领取
     */
    private void reveiveGifts(){
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.input_phone));
            return;
        }
        if (!StrUtil.isMobileNo(phone)) {
            ToastUtil.showToast(getResources().getString(R.string.right_phone));
            return;
        }
        // gift_name stays empty until the user picks a gift after the latest query result.
        if (TextUtils.isEmpty(gift_name)||gift_name.length()==0){
            ToastUtil.showToast("请选择礼品");
            return;
        }
        // Sends the id from the query result's can_get_info as a string, along with the phone
        // number and the chosen gift name.
        mPresenter.receiveGiftData(String.valueOf(queryModel.getCan_get_info().getId()), phone, gift_name);
    }

    @Override
    public void queryGifts(CardGiftQueryModel model) {
        // Clears the previous selection on every result, including a null one, so a gift picked
        // against an earlier result cannot be redeemed.
        gift_name = null;
        tvCardLpmc.setText("");
        if (model != null) {
            queryModel = model;
            // Status 1 hides the redeem panel and shows only the log. Any other status fills the
            // panel with the coupon title, time and source.
            if (1 == model.getCan_get_info().getStatus()) {  // 已领取
                llBgLingqu.setVisibility(View.GONE);
                cardGiftAdapter.setNewData(model.getBuy_coupon_log());
            } else {                                         // 未领取
                llBgLingqu.setVisibility(View.VISIBLE);
                tvCardName.setText(model.getCan_get_info().getCoupon_title().toString());
                // The long literal makes the multiplication run in long. For example, a
                // create_time of 1,700,000,000 becomes 1,700,000,000,000 and does not wrap as int
                // arithmetic would.
                tvCardTime.setText(TimeUtil.getDateFormat(model.getCan_get_info().getCreate_time() * 1000L,TimeUtil.ALL));
                tvCardLaiyuan.setText(model.getCan_get_info().getFrom().toString());
                cardGiftAdapter.setNewData(model.getBuy_coupon_log());
            }
        } else {
            // With no result, the redeem panel is hidden and the list is emptied.
            llBgLingqu.setVisibility(View.GONE);
            cardGiftAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void receiveGifts(List<CardGiftReceiveModel> models) {
        // The returned list is not read. Success hides the panel, empties the list and clears the
        // phone field, so the next redemption needs a new query.
        llBgLingqu.setVisibility(View.GONE);
        cardGiftAdapter.setNewData(new ArrayList<>());
        edtPhone.setText("");
        ToastUtil.showToast("领取成功");
    }
}
