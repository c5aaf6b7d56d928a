/*
 * Shows a customer's reservations split into handled and untreated lists, each with its count.
 * onCreate binds views, creates the presenter and both adapters, then asks the presenter for
 * reservations; the answer arrives through userPrivateReserve, which writes the counts and
 * replaces each adapter's data. Tapping a row in either list opens ReserveInfoActivity with that
 * row's id, and when it returns result code 37 for request 36 the reservations are fetched again.
 * The other view callbacks are left empty.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.PersonalFinishAdapter;
import com.renlenix.flmshd.activity.platform.adapter.PersonalNoFinishAdapter;
import com.renlenix.flmshd.activity.platform.presenter.PersonalHomePresenter;
import com.renlenix.flmshd.activity.platform.view.PersonalHomeView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PersonalHomeModel;
import com.renlenix.flmshd.common.model.PersonalReserveModel;
import com.renlenix.flmshd.common.model.UserPrivateInfoModel;

import java.util.List;

public class PersonalOrderActivity extends AbsActivity<PersonalHomePresenter> implements PersonalHomeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_finish)
    TextView tvNoFinish;
    @BindView(R.id.rcy_no_finish)
    RecyclerView rcyNoFinish;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rcy_finish)
    RecyclerView rcyFinish;
    private Intent intent;
    private PersonalNoFinishAdapter nofinishAdapter;
    private PersonalFinishAdapter finishAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initData writes the title, and the presenter
        // and both adapters must exist before getData, since its answer is written into the
        // adapters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_order);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getData();
    }

    private void initData() {
        tvTitle.setText("顾客预约信息");
    }

    private void initAdapter() {
        nofinishAdapter = new PersonalNoFinishAdapter();
        rcyNoFinish.setLayoutManager(new LinearLayoutManager(this));
        rcyNoFinish.setAdapter(nofinishAdapter);
        nofinishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the id comes from the same list
                // the row was drawn from; concatenation turns it into the string extra.
                intent = new Intent(PersonalOrderActivity.this, ReserveInfoActivity.class);
                intent.putExtra("order_id", nofinishAdapter.getData().get(position).getId()+"");
                // Request code 36 is what onActivityResult checks before reloading.
                startActivityForResult(intent,36);

            }
        });
        finishAdapter = new PersonalFinishAdapter();
        rcyFinish.setLayoutManager(new LinearLayoutManager(this));
        rcyFinish.setAdapter(finishAdapter);
        finishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(PersonalOrderActivity.this, ReserveInfoActivity.class);
                intent.putExtra("order_id", finishAdapter.getData().get(position).getId()+"");
                startActivityForResult(intent,36);
            }
        });
    }

    private void getData() {
        // Only starts the request; the lists change when the presenter calls back
        // userPrivateReserve.
        mPresenter.userPrivateReserve();
    }

    @Override
    public void setPresenter() {
        mPresenter = new PersonalHomePresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void userPrivateReserve(PersonalReserveModel model) {
        model.getProcessedCount();
        // Counts are shown in parentheses, for example a processed count of 3 gives (3).
        tvFinish.setText("(" + model.getProcessedCount() + ")");
        tvNoFinish.setText("(" + model.getUntreatedCount() + ")");
        List<PersonalReserveModel.ProcessedListBean> fineshList = model.getProcessedList();
        // Each list shows what the answer holds, so a reservation that was handled leaves the
        // untreated list.
        finishAdapter.setNewData(fineshList);


        List<PersonalReserveModel.UntreatedListBean> nofineshList = model.getUntreatedList();
        // setNewData replaces the whole list rather than appending, so a reload after returning
        // from the detail screen shows fresh rows with no duplicates.
        nofinishAdapter.setNewData(nofineshList);
    }

    @Override
    public void userPrivateInfo(UserPrivateInfoModel model) {

    }

    @Override
    public void checkVolumeTime(List<String> list) {

    }

    @Override
    public void adminHome(PersonalHomeModel model) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match; any other result, such as a back press that leaves the default
        // cancel result, keeps the lists unchanged.
        if (requestCode == 36 && resultCode == 37) {
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
