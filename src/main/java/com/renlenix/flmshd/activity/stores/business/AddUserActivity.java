/*
 * Loads a list of users, adds a user by the ID typed into edtId, and deletes one when a row's
 * child view is tapped. Every change goes through the presenter, which replies through listEmploy,
 * addEmploye or onNetError. A successful add reloads the whole list with getList, so the shown
 * rows come from a fresh fetch rather than a local insert.
 */
package com.renlenix.flmshd.activity.stores.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.UserAdapter;
import com.renlenix.flmshd.activity.stores.presenter.AddUserPresenter;
import com.renlenix.flmshd.activity.stores.view.AddUserView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.UserListModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

public class AddUserActivity extends AbsActivity<AddUserPresenter> implements AddUserView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_id)
    EditText edtId;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rcy_user)
    RecyclerView rcyUser;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private UserAdapter userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getList();
    }

    private void getList() {
        mPresenter.listEmploy();
    }

    private void initAdapter() {
        userAdapter = new UserAdapter();
        rcyUser.setLayoutManager(new LinearLayoutManager(this));
        rcyUser.setAdapter(userAdapter);
        userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Sends the tapped row's uid as a string. Nothing here changes the adapter; the
                // rows change only when a later response reaches listEmploy.
                mPresenter.delEmploy(userAdapter.getData().get(i).getUid() + "");
            }
        });
    }

    private void initData() {
        tvTitle.setText("添加核销人员");
    }

    /**
     * 获取核销人员列表
     *
     * @param data
     */
    @Override
    public void listEmploy(List<UserListModel> data) {
        // A null or empty list shows the empty state and returns before setNewData, so the adapter
        // keeps whatever rows it already had.
        if (data == null || data.size() == 0) {
            showEmptyLayout();
            return;
        }
        showContentLayout();
        userAdapter.setNewData(data);
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    public void addEmploye(List<String> data) {
        // A successful add triggers a full reload instead of inserting the new user locally.
        getList();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setPresenter() {
        mPresenter = new AddUserPresenter(this, provider);
    }

    /**
     * Handles both the back and add buttons. The add branch only requires the ID text to be
     * non-empty, and then passes it on as typed.
     */
    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                String uid = edtId.getText().toString();
                if (TextUtils.isEmpty(uid)) {
                    ToastUtil.showToast("请输入用户ID");
                    return;
                }
                mPresenter.addEmploye(uid);
                break;
        }
    }
}
