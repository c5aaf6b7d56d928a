/*
 * Lets an admin send coins to users. After binding, it asks the presenter for the store list,
 * which adminSendCoin saves in beanList. The pickers then set bid from that list and type from
 * coinList. User ID rows live in userList, which is shared with UserIdAdapter: the add row appends
 * a blank UserModel, and any child click removes that row. commit checks the store, type, amount
 * and at least one non-blank ID, then passes the four values to the presenter as strings. The log
 * button opens CoinLogActivity.
 */
package com.renlenix.flmshd.activity.platform.coin;

import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.UserIdAdapter;
import com.renlenix.flmshd.activity.platform.presenter.SendCoinPresenter;
import com.renlenix.flmshd.activity.platform.view.SendCoinView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.SendCoinLogModel;
import com.renlenix.flmshd.common.model.SendCoinModel;
import com.renlenix.flmshd.common.model.UserModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SendCoinActivity extends AbsActivity<SendCoinPresenter> implements SendCoinView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.rcy_user)
    RecyclerView rcyUser;
    @BindView(R.id.ll_add_user)
    LinearLayout llAddUser;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private String bid;//门店id
    private int type;//服币类型：1服金币，2服银币
    private String coin_num;//服币数量
    private String uid;//用户id

    private UserIdAdapter userIdAdapter;
    /**
     * Passed to UserIdAdapter in initAdapter. Every add or remove here is followed by
     * notifyDataSetChanged so the rows match the list.
     */
    private List<UserModel> userList = new ArrayList<>();
    /**
     * Replaced whole in adminSendCoin and read by index in selectBusiness, so a picker position is
     * also an index here.
     */
    private List<SendCoinModel> beanList = new ArrayList<>();
    /**
     * Picker labels for the coin type. In selectType, position 0 becomes type 1 and position 1
     * becomes type 2.
     */
    private List<String> coinList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_coin);
        ButterKnife.bind(this);
        setPresenter();
        // initData fills coinList before any picker can open, and setPresenter runs before
        // getBusiness uses mPresenter.
        initData();
        initAdapter();
        getBusiness();

    }

    private void initData() {
        tvTitle.setText("点赞送服币");

        coinList.add("服金币");
        coinList.add("服银币");
    }

    private void initAdapter() {
        userIdAdapter = new UserIdAdapter(userList);
        rcyUser.setLayoutManager(new LinearLayoutManager(this));
        rcyUser.setAdapter(userIdAdapter);

        userIdAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener does not check which child was tapped, so any child click removes
                // the row at that position.
                userList.remove(position);
                userIdAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getBusiness() {
        mPresenter.adminSendCoin();
    }

    @Override
    public void setPresenter() {
        mPresenter = new SendCoinPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.ll_business, R.id.ll_type,
            R.id.ll_add_user, R.id.tv_confirm, R.id.tv_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_business:
                Utils.hintKeyboard(this);
                selectBusiness();
                break;
            case R.id.ll_type:
                Utils.hintKeyboard(this);
                selectType();
                break;
            case R.id.ll_add_user:
                // The new row starts with no id. commit skips blank ids, so an untouched row is
                // harmless.
                userList.add(new UserModel());
                userIdAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                commit();
                break;
            case R.id.tv_log:
                startActivity(new Intent(this, CoinLogActivity.class));
                break;
        }
    }

    private void commit() {
        // The checks read the displayed text rather than bid and type, because each picker sets
        // the text in the same step as its field.
        if (TextUtils.isEmpty(tvBusiness.getText().toString())) {
            ToastUtil.showToast("请选择发放门店");
            return;
        }
        if (TextUtils.isEmpty(tvType.getText().toString())) {
            ToastUtil.showToast("选择服币类型");
            return;
        }
        String num = edtNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            ToastUtil.showToast("请输入服币数量");
            return;
        }
        // A list made only of blank rows passes this check and is caught by the empty userID check
        // below.
        if (userList.size() == 0) {
            ToastUtil.showToast("请添加用户ID");
            return;
        }
        // Ids are joined with single spaces: ids 12 and 34 give "12 34 ", and the cut below leaves
        // "12 34". Blank rows are left out.
        String userID = "";
        for (int i = 0; i < userList.size(); i++) {
            if (!TextUtils.isEmpty(userList.get(i).getId())) userID = userID + userList.get(i).getId() + " ";
        }
        if (TextUtils.isEmpty(userID)) {
            ToastUtil.showToast("请输入用户id");
            return;
        } else {
            // The last space is the trailing separator, so cutting there drops only that one
            // character.
            userID = userID.substring(0, userID.lastIndexOf(" "));
        }

        // type goes out as "1" or "2". num is the raw text from the input and is not parsed here.
        mPresenter.adminSendCoinToUser(bid, type + "", num, userID);
    }


    @Override
    public void adminSendCoin(List<SendCoinModel> beanList) {
        // selectBusiness rebuilds its names from this list each time it opens, so a picker opened
        // before this reply has no stores.
        this.beanList = beanList;

    }

    @Override
    public void adminSendCoinToUser(List<String> beanList) {

    }

    @Override
    public void getAdminSendToUserLog(SendCoinLogModel beanList) {

    }

    @Override
    public void onNetError() {

    }


    //选择门店
    public void selectBusiness() {
        List<String> businessList = new ArrayList<>();
        // Names are added in beanList order, so options1 indexes both lists the same way.
        for (int i = 0; i < beanList.size(); i++) {
            businessList.add(beanList.get(i).getName());
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With an empty store list every index is rejected, and bid and the shown text
                // stay as they were.
                if (options1 >= businessList.size()) return;
                bid = beanList.get(options1).getId()+"";
                tvBusiness.setText(businessList.get(options1));
            }
        }).build();
        pvOptions.setNPicker(businessList, null, null);
        pvOptions.show();
    }

    //选择服币类型
    public void selectType() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Selecting the first label gives type 1 and the second gives type 2, the values
                // commit sends.
                type = options1 + 1;
                tvType.setText(coinList.get(options1));
            }
        }).build();
        pvOptions.setNPicker(coinList, null, null);
        pvOptions.show();
    }

}
