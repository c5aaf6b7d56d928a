/*
 * Lists the orders held at one transfer station, lets the user filter them by order number, and
 * lets the user mark an order as received. The station id and the starting order and clothing
 * counts arrive as Intent extras. getList sends the station id and the search text to
 * FactoryPresenter, which answers through the FactoryView callbacks. After a successful receive,
 * takeClothesOver reloads the list and posts an EventFactory event with code 201, which
 * FactoryGetActivity listens for. onCreate must bind views and create the presenter before getList
 * runs.
 */
package com.renlenix.flmshd.activity.factory.factoryget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.FactoryDetailAdapter;
import com.renlenix.flmshd.activity.factory.presenter.FactoryPresenter;
import com.renlenix.flmshd.activity.factory.view.FactoryView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.TakeClothesDetailModel;
import com.renlenix.flmshd.common.model.TakeClothesModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FactoryDetailActivity extends AbsActivity<FactoryPresenter> implements FactoryView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.adapter_tv_order_num)
    TextView adapterTvOrderNum;
    @BindView(R.id.adapter_tv_cloth_num)
    TextView adapterTvClothNum;
    @BindView(R.id.rcy_factory_detail)
    RecyclerView rcyFactoryDetail;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private FactoryDetailAdapter detailAdapter;
    private String order_on = "";
    private String station_id = "";

    /**
     * Sent as the first argument of takeClothesOver from this screen, while FactoryGetActivity
     * sends "1".
     */
    private String type = "2";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_detail);
        ButterKnife.bind(this);
        // getList dereferences mPresenter, so the presenter must be created before the first
        // request.
        setPresenter();
        initData();
        initAdapter();
        initEditListener();
        getList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new FactoryPresenter(this, provider);
    }

    private void getList() {
        order_on = edtName.getText().toString();
        if (TextUtils.isEmpty(order_on)) {
            order_on = "";
        }
        mPresenter.takeClothesDetail(station_id, order_on);
    }

    private void initAdapter() {
        //适配器
        detailAdapter = new FactoryDetailAdapter();
        //适配器控件
        rcyFactoryDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyFactoryDetail.setAdapter(detailAdapter);
        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_tv_get:   //批次收货
                        // Sends the clicked row's order number. The reply arrives in
                        // takeClothesOver, which reloads this list.
                        mPresenter.takeClothesOver(type, detailAdapter.getData().get(position).getOrder_on());
                        break;
                }
            }
        });
    }

    //初始化内容
    private void initData() {
        tvTitle.setText("中转站详情");
        // These extras are filled by FactoryGetActivity's detail click, which turns the counts
        // into strings before sending them.
        station_id = getIntent().getStringExtra("station_id");  //接收传递过来的数据
        String order_num = getIntent().getStringExtra("order_num");
        String cloth_num = getIntent().getStringExtra("cloth_num");
        // These starting counts stay on screen only until the first takeClothesDetail reply
        // overwrites them.
        adapterTvOrderNum.setText(order_num);
        adapterTvClothNum.setText(cloth_num);
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload. Returning true consumes it,
                // and any other action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    order_on = edtName.getText().toString();
                    if (TextUtils.isEmpty(order_on)) {
                        order_on = "";
                    }
                    //编辑框失去焦点，键盘不再显示
                    Utils.hintKeyboard(FactoryDetailActivity.this);
                    getList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    public void takeClothes(List<TakeClothesModel> list) {

    }

    @Override
    public void takeClothesOver(String model) {
        // Reloads this list first, then notifies listeners. FactoryGetActivity handles code 201 by
        // setting its is_show flag to false and reloading its station list.
        getList();
        EventBus.getDefault().post(new EventFactory.Factory<>(201));
    }

    @Override
    public void takeClothesDetail(List<TakeClothesDetailModel> list) {
        // A null reply and an empty reply are handled alike: both counts become "0" and the empty
        // layout shows, but the adapter keeps its previous rows.
        if (list == null || list.size() == 0) {
            adapterTvOrderNum.setText("0");
            adapterTvClothNum.setText("0");
            showEmptyLayout();
        } else {
            // The order count is the number of rows, and the cloth count is the sum of
            // getClothes_num. For example, rows with 3, 5 and 2 clothes show "3" and "10".
            adapterTvOrderNum.setText(list.size() + "");
            int sum = 0;
            for (int i = 0; i < list.size(); i++) {
                sum = sum + list.get(i).getClothes_num();
            }
            adapterTvClothNum.setText(sum + "");
            showContentLayout();
            detailAdapter.setNewData(list);
        }
    }

    @Override
    protected void retryLoad() {
        // Repeats the request with the current search text and station id.
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
