package com.renlenix.flmshd.activity.platform.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.platform.adapter.PersonalHomeAdapter;
import com.renlenix.flmshd.activity.platform.presenter.PersonalHomePresenter;
import com.renlenix.flmshd.activity.platform.view.PersonalHomeView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PersonalHomeModel;
import com.renlenix.flmshd.common.model.PersonalReserveModel;
import com.renlenix.flmshd.common.model.UserPrivateInfoModel;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

import java.util.List;

/**
 * Home screen for private-custom management. It shows the user header, an unread count and the
 * pending list, and opens order lists filtered by status.
 */
public class PersonalHomeActivity extends AbsActivity<PersonalHomePresenter> implements PersonalHomeView {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_no_read)
    TextView tvNoRead;
    @BindView(R.id.tv_no_finish)
    TextView tvNoFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_msg)
    RecyclerView rcyMsg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    private Intent intent;
    private PersonalHomeAdapter homeAdapter;
    private String tip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_home);
        // Binding must follow setContentView so the views exist, and initData and initAdapter both
        // use bound views.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every onStart, so returning from any child screen refreshes the header and
        // list, whatever result it sets.
        getData();
    }

    private void initData() {
        tvTitle.setText("私人定制管理");
        // goMainActivity starts MainActivity on back only when this extra is exactly "1".
        tip = getIntent().getStringExtra("tip");
    }

    private void initAdapter() {
        homeAdapter = new PersonalHomeAdapter();
        rcyMsg.setLayoutManager(new LinearLayoutManager(this));
        rcyMsg.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(PersonalHomeActivity.this, ReserveInfoActivity.class);
                // The id is turned into a string before it goes into the extra, so it travels as a
                // String.
                intent.putExtra("order_id", homeAdapter.getData().get(position).getId()+"");
                // This class does not override onActivityResult for request 36; the refresh comes
                // from onStart instead.
                startActivityForResult(intent,36);

            }
        });
    }

    private void getData() {
        mPresenter.adminHome();
    }

    @Override
    public void setPresenter() {
        mPresenter = new PersonalHomePresenter(this, provider);
    }

    /**
     * Status values passed to PersonalOrderListActivity: tv_all "0", tv_no "1", tv_no_get "2",
     * tv_finish "3".
     */
    @OnClick({R.id.iv_back, R.id.rl_user, R.id.rl_write, R.id.tv_all, R.id.tv_finish, R.id.tv_no, R.id.tv_no_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user:
                intent = new Intent(this, PersonalOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_write:
                intent = new Intent(this, ClientListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_all:
                intent = new Intent(this, PersonalOrderListActivity.class);
                intent.putExtra("status", "0");
                startActivity(intent);
                break;
            case R.id.tv_finish:
                intent = new Intent(this, PersonalOrderListActivity.class);
                intent.putExtra("status", "3");
                startActivity(intent);
                break;
            case R.id.tv_no:
                intent = new Intent(this, PersonalOrderListActivity.class);
                intent.putExtra("status", "1");
                startActivity(intent);
                break;
            case R.id.tv_no_get:
                intent = new Intent(this, PersonalOrderListActivity.class);
                intent.putExtra("status", "2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void userPrivateInfo(UserPrivateInfoModel model) {

    }

    @Override
    public void checkVolumeTime(List<String> list) {

    }

    @Override
    public void adminHome(PersonalHomeModel model) {
        if (model != null) {
            PersonalHomeModel.UserinfoBean userinfoBean = model.getUserinfo();
            if (userinfoBean != null) {
                GlideUtil.loadCircleImage(this, userinfoBean.getHeadimgurl(), R.drawable.mine_head, ivHead);
                tvName.setText(userinfoBean.getNickname());
            }
            // The count is compared as a string. The badge is shown only for a non-empty value
            // other than "0", and hidden again when a reload brings none.
            if (!TextUtils.isEmpty(model.getPrivateListCount()) && !model.getPrivateListCount().equals("0")) {
                tvNoRead.setVisibility(View.VISIBLE);
                tvNoRead.setText(model.getPrivateListCount() + "");
            } else {
                tvNoRead.setVisibility(View.GONE);
            }
            List<PersonalHomeModel.PrivateListBean> infoList = model.getPrivateList();
            // A null list counts as 0 here.
            tvNoFinish.setText("("+(infoList == null ? 0 : infoList.size()) +"）");
            homeAdapter.setNewData(infoList);
        }
    }

    @Override
    public void userPrivateReserve(PersonalReserveModel model) {

    }

    /**
     * Starts MainActivity only when tip is "1" and isExistMainActivity reports none.
     */
    public void goMainActivity() {
        if (!TextUtils.isEmpty(tip) && tip.equals("1")) {
            if (!isExistMainActivity(MainActivity.class)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Must run before super.onBackPressed finishes this screen.
        goMainActivity();
        super.onBackPressed();
    }
}
