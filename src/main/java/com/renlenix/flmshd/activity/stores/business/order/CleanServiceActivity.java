/*
 * Lets the user tick service items for the business id passed in the "bid" extra and save the
 * selection through CleanServicePresenter. onCreate sets the title, reads bid, asks the presenter
 * for the items and builds the adapter. getGoodsFromServiceType fills the adapter or shows the
 * empty layout. Tapping a row flips its is_have flag, confirm sends the ids of all flagged rows,
 * and the updateCleanGoods callback closes the screen.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.CleanServiceAdapter;
import com.renlenix.flmshd.activity.stores.presenter.CleanServicePresenter;
import com.renlenix.flmshd.activity.stores.view.CleanServiceView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CleanServiceTypeModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CleanServiceActivity extends AbsActivity<CleanServicePresenter> implements CleanServiceView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_result_list)
    RecyclerView rcyResultList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private CleanServiceAdapter cleanServiceAdapter;
    private String bid;
    /**
     * Ids of the rows selected at the most recent confirm; rebuilt from scratch on each confirm.
     */
    private List<String> listId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_service);
        ButterKnife.bind(this);

        // setPresenter and initData run before getData, which needs both mPresenter and bid.
        setPresenter();

        initData();

        getData();

        initAdapter();
    }

    private void getData() {
        // The "8" argument is passed through unchanged together with bid.
        mPresenter.getGoodsFromServiceType("8", bid);

    }

    @Override
    public void setPresenter() {
        mPresenter = new CleanServicePresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("更新服务");
        bid = getIntent().getStringExtra("bid");
    }

    private void initAdapter() {
        cleanServiceAdapter = new CleanServiceAdapter();
        rcyResultList.setLayoutManager(new LinearLayoutManager(this));
        rcyResultList.setAdapter(cleanServiceAdapter);
        cleanServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag lives on the model objects themselves, so the selection survives
                // redraws and is what confirm reads. The full refresh redraws every row with its
                // current flag.
                if (cleanServiceAdapter.getData().get(position).isIs_have()) {
                    cleanServiceAdapter.getData().get(position).setIs_have(false);
                } else {
                    cleanServiceAdapter.getData().get(position).setIs_have(true);
                }
                cleanServiceAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * Collects the ids of rows whose is_have is true, in list order. For example, with rows of ids
     * 3, 5 and 9 where only 3 and 9 are ticked, the presenter receives ["3", "9"]. An empty
     * selection still sends an empty list.
     */
    private void confirm() {
        List<CleanServiceTypeModel> listData = cleanServiceAdapter.getData();
        LogUtil.e("----data-----" + listData.toString());
        // 重新收集选中项，避免多次提交时重复
        listId.clear();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).isIs_have()) {
                listId.add(listData.get(i).getId() + "");
            }
        }
        LogUtil.e("-----listId-----" + listId);
        mPresenter.updateCleanGoods(bid, listId);

    }

    @Override
    public void getGoodsFromServiceType(List<CleanServiceTypeModel> cleanServiceTypeModelList) {
        // A null or empty item list shows the empty layout and leaves the adapter untouched.
        if (cleanServiceTypeModelList == null || cleanServiceTypeModelList.size() == 0) {
            showEmptyLayout();
        } else {
            cleanServiceAdapter.setNewData(cleanServiceTypeModelList);
            showContentLayout();
        }
    }

    /**
     * The returned list is not used; the callback only closes the screen.
     */
    @Override
    public void updateCleanGoods(List<String> set_clean) {
        finish();
    }
}
