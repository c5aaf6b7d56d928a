/*
 * Lets the user pick rows from a list of withdrawable records, totals their txmoney values and
 * submits one withdrawal request through WithdrawalsPresenter. onCreate binds views, builds the
 * presenter and asks for withdrawalDesc. The presenter's withdrawalDesc callback fills the
 * adapter, the fee label and the notice text. Taps on a row or on the select-all row change each
 * item's isSelect flag, and the total d_all_money and the idList of chosen ids are rebuilt from
 * those flags. apply checks the total, the name field and the notice tick before calling
 * withdrawApply; that callback closes this screen and opens WithdrawalsLogActivity.
 */
package com.renlenix.flmshd.activity.stores.business.withdrawals;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.WithdrawalsAdapter;
import com.renlenix.flmshd.activity.stores.presenter.WithdrawalsPresenter;
import com.renlenix.flmshd.activity.stores.view.WithdrawalsView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.WithdrawalLogModel;
import com.renlenix.flmshd.common.model.WithdrawalsModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsActivity extends AbsActivity<WithdrawalsPresenter> implements WithdrawalsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rcy_list_business)
    RecyclerView rcyListBusiness;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.edt_user_name)
    EditText edtUserName;

    private WithdrawalsAdapter withdrawalsAdapter;
    private Intent intent;
    /**
     * Sum of txmoney over the selected items. getPrice and the select-all click rebuild it from
     * zero, and apply checks it against 10.
     */
    private double d_all_money;
    /**
     * Whether the withdrawal notice box is ticked. It starts true, so a user who never touches the
     * box passes the check in apply.
     */
    private boolean select = true;
    /**
     * Payout type sent with the request; the pay-way dialog can only set it to "3" again.
     */
    private String type = "3";
    /**
     * Ids of the selected items as strings, kept in step with d_all_money and passed unchanged to
     * withdrawApply.
     */
    private List<String> idList = new ArrayList<>();
    private int select_num;
    /**
     * True when every item is selected; it decides whether the select-all click selects all items
     * or clears them.
     */
    private boolean all_select;
    /**
     * Notice text from the server, null until withdrawalDesc arrives; tapping tv_know does nothing
     * while it is empty.
     */
    private String desc_cost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        // Views must be bound before initData writes the title and before initAdapter touches the
        // RecyclerView. The adapter must exist before getData, because the withdrawalDesc callback
        // fills it.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    private void getData() {
        mPresenter.withdrawalDesc();
    }

    private void initAdapter() {
        withdrawalsAdapter = new WithdrawalsAdapter();
        rcyListBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyListBusiness.setAdapter(withdrawalsAdapter);
        withdrawalsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the tapped item's flag, redraws the list, then recomputes the total and ids
            // from all flags through getPrice.
            if (withdrawalsAdapter.getData().get(position).isSelect()){
                withdrawalsAdapter.getData().get(position).setSelect(false);
            }else {
                withdrawalsAdapter.getData().get(position).setSelect(true);
            }
            withdrawalsAdapter.notifyDataSetChanged();
            getPrice();
        });
    }

    private void getPrice() {
        // Resets and rescans the whole list rather than adjusting by one item, so total, ids and
        // count always match the current flags. Example: amounts 3, 4 and 5 with the first two
        // selected give a total of 7, two ids and select_num 2. That is not 3, so all_select
        // becomes false and the icon shows o_n.
        d_all_money = 0;
        idList.clear();
        select_num = 0;
        for (int i = 0; i < withdrawalsAdapter.getData().size(); i++) {
            if (withdrawalsAdapter.getData().get(i).isSelect()){
                d_all_money += Double.valueOf(withdrawalsAdapter.getData().get(i).getTxmoney());
                idList.add(withdrawalsAdapter.getData().get(i).getId() +"");
                select_num++;
            }
        }
        if (select_num == withdrawalsAdapter.getData().size()){
            all_select = true;
            ivAll.setImageResource(R.drawable.o_g);
        }else {
            all_select = false;
            ivAll.setImageResource(R.drawable.o_n);
        }
        tvPrice.setText("￥"+ StrUtil.toDoubleFloat(d_all_money));
    }

    private void initData() {
        tvTitle.setText("提现");
    }

    @Override
    public void setPresenter() {
        mPresenter = new WithdrawalsPresenter(this, provider);
    }

    @Override
    public void withdrawalsLog(WithdrawalLogModel withdrawalLogModel) {

    }

    @Override
    public void withdrawalDesc(WithdrawalsModel withdrawalsModel) {
        List<WithdrawalsModel.BInfoBean> b_info = withdrawalsModel.getB_info();
        // Replaces the list only when the response has items; a null or empty b_info leaves any
        // earlier rows in place.
        if (b_info != null && b_info.size() != 0){
            withdrawalsAdapter.setNewData(b_info);
        }
        tvPayMoney.setText("￥"+withdrawalsModel.getWechat_cost());
        // Kept for the notice dialog opened from tv_know.
        desc_cost = withdrawalsModel.getDesc_cost();
    }

    @Override
    public void withdrawApply(List<String> list) {
        // Opens the log without a tip extra, so the log screen's back handling will not start
        // MainActivity.
        finish();
        intent = new Intent(this, WithdrawalsLogActivity.class);
        startActivity(intent);
    }


    @Override
    public void onNetError() {

    }

    @OnClick({R.id.iv_back, R.id.ll_all, R.id.ll_pay_way, R.id.ll_select, R.id.tv_withdrawals, R.id.tv_withdrawals_log,R.id.tv_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all:
                // Select-all toggle. When all_select is true it clears every flag and leaves the
                // total at 0 with no ids. Otherwise it selects every item and adds all amounts and
                // ids; amounts 5 and 7.5, for example, give 12.5. The flag is then flipped to
                // match.
                d_all_money = 0;
                idList.clear();
                if (all_select){
                    for (int i = 0; i < withdrawalsAdapter.getData().size(); i++) {
                        withdrawalsAdapter.getData().get(i).setSelect(false);
                    }
                    ivAll.setImageResource(R.drawable.o_n);
                }else {
                    for (int i = 0; i < withdrawalsAdapter.getData().size(); i++) {
                        withdrawalsAdapter.getData().get(i).setSelect(true);
                        d_all_money += Double.valueOf(withdrawalsAdapter.getData().get(i).getTxmoney());
                        idList.add(withdrawalsAdapter.getData().get(i).getId() +"");
                    }
                    ivAll.setImageResource(R.drawable.o_g);
                }
                all_select = !all_select;
                withdrawalsAdapter.notifyDataSetChanged();
                tvPrice.setText("￥"+ StrUtil.toDoubleFloat(d_all_money));
                break;
            case R.id.ll_pay_way:
                withdrawalsDialog();
                break;
            case R.id.ll_select:
                // Toggles the notice agreement; the icon shows o_n when unticked and o_s when
                // ticked.
                if (select){
                    ivSelect.setImageResource(R.drawable.o_n);
                }else {
                    ivSelect.setImageResource(R.drawable.o_s);
                }
                select = !select;
                break;
            case R.id.tv_withdrawals:
                apply();
                break;
            case R.id.tv_withdrawals_log:
                intent = new Intent(this, WithdrawalsLogActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_know:
                // Before withdrawalDesc has answered there is no text, so no dialog opens.
                if (!TextUtils.isEmpty(desc_cost)){
                    rule(desc_cost);
                }
                break;
        }
    }

    private void apply() {
        // The checks run in order: amount, name, notice. The first one that fails shows a toast
        // and nothing is sent. An amount of exactly 10 is allowed.
        if (d_all_money < 10){
            ToastUtil.showToast("提现金额至少要10.00元");
            return;
        }
        String s = edtUserName.getText().toString();
        if (TextUtils.isEmpty(s)){
            ToastUtil.showToast("请输入提现用户姓名");
            return;
        }
        if (!select){
            ToastUtil.showToast("请阅读并勾选提现须知！");
            return;
        }
        // Sends the formatted total, the payout type, the selected ids and the typed name; the
        // result comes back in withdrawApply.
        mPresenter.withdrawApply(StrUtil.toDoubleFloat(d_all_money),type,idList,s);
    }

    public void withdrawalsDialog() {
        // The dialog offers a single WeChat option, which resets type to "3" and updates the
        // pay-way label.
        final DialogFactory.BottomDialog withdrawalsDialog = new DialogFactory.BottomDialog(this);
        View wayView = LayoutInflater.from(this).inflate(R.layout.dialog_withdrawals_way, null);
        TextView tv_wxpay = wayView.findViewById(R.id.tv_wxpay);
        withdrawalsDialog.setContentView(wayView);
        withdrawalsDialog.show();
        tv_wxpay.setOnClickListener(v -> {
            type = "3";
            tvPayWay.setText("微信");
            withdrawalsDialog.dismiss();
        });
    }

    /**
     * 提现须知
     */
    public void rule(String cost) {
        final DialogFactory.CenterCancelDialog dialogRule = new DialogFactory.CenterCancelDialog(this);
        View ruleView = LayoutInflater.from(this).inflate(R.layout.dialog_rule_know, null);
        TextView tv_content = ruleView.findViewById(R.id.tv_content);
        TextView tv_cancel = ruleView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = ruleView.findViewById(R.id.tv_confirm);

        // The server text is rendered as HTML and made scrollable. Both buttons only dismiss the
        // dialog, and neither changes the select flag.
        tv_content.setText(Html.fromHtml(cost));
        //设置可滑动
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        dialogRule.setContentView(ruleView);
        dialogRule.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRule.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRule.dismiss();
            }
        });
    }

}
