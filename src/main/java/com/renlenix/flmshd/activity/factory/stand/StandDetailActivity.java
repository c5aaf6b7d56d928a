/*
 * Shows the orders for one route, whose id and starting totals arrive as Intent extras, with a
 * search box that filters by order number. getList sends route_id, the typed text and stand_type
 * to CenterStandPresenter.stationLookOrderDetail. The stationLookOrderDetail callback recomputes
 * the order and clothes totals and fills StandDetailAdapter. Tapping an item's adapter_tv_get
 * button requests stationTakeOrderOk for that order, and its callback reloads the list and posts a
 * Stand event carrying 202 on the default EventBus.
 */
package com.renlenix.flmshd.activity.factory.stand;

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
import com.renlenix.flmshd.activity.factory.adapter.StandDetailAdapter;
import com.renlenix.flmshd.activity.factory.presenter.CenterStandPresenter;
import com.renlenix.flmshd.activity.factory.view.CenterStandView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.CenterStandModel;
import com.renlenix.flmshd.common.model.StandDetailModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StandDetailActivity extends AbsActivity<CenterStandPresenter> implements CenterStandView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.adapter_tv_order_num)
    TextView adapterTvOrderNum;
    @BindView(R.id.adapter_tv_cloth_num)
    TextView adapterTvClothNum;
    @BindView(R.id.rcy_stand_detail)
    RecyclerView rcyStandDetail;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    private StandDetailAdapter standDetailAdapter;
    /**
     * Current search text; an empty string sends no order-number filter.
     */
    private String order_on = "";
    private String route_id, stand_type,station_id;
    /**
     * Defaults to "1", but initData overwrites it with the "status" extra, which is null when the
     * extra is absent. It is sent with every take request.
     */
    private String status = "1";
    /**
     * Fixed value sent as the first argument of every take request.
     */
    private String type = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stand_detail);
        ButterKnife.bind(this);
        setPresenter();
        // initData must run before getList so route_id and stand_type are set for the first query.
        initData();
        initAdapter();
        initEditListener();
        getList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CenterStandPresenter(this, provider);
    }

    private void getList() {
        order_on = edtName.getText().toString();
        if (TextUtils.isEmpty(order_on)) order_on = "";
        mPresenter.stationLookOrderDetail(route_id, order_on, stand_type);
    }

    private void initAdapter() {
        standDetailAdapter = new StandDetailAdapter();
        rcyStandDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyStandDetail.setAdapter(standDetailAdapter);
        standDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_tv_get:
                        // The take request carries the tapped row's order number; the list reloads
                        // only when the stationTakeOrderOk callback arrives.
                        mPresenter.stationTakeOrderOk(type,standDetailAdapter.getData().get(position).getOrder_on()+"",station_id,status);
                        break;
                }
            }
        });
    }

    private void initData() {
        tvTitle.setText("中转站详情");
        route_id = getIntent().getStringExtra("route_id");
        String order_num = getIntent().getStringExtra("order_num");
        String cloth_num = getIntent().getStringExtra("cloth_num");
        // The stand_status extra is both a query argument and the adapter's type, which is applied
        // on each non-empty response.
        stand_type = getIntent().getStringExtra("stand_status");
        status = getIntent().getStringExtra("status");
        station_id = getIntent().getStringExtra("station_id");
        // The totals from the extras are shown only until the first response replaces them with
        // computed values.
        adapterTvOrderNum.setText(order_num);
        adapterTvClothNum.setText(cloth_num);
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    order_on = edtName.getText().toString();
                    if (TextUtils.isEmpty(order_on)) order_on = "";
                    Utils.hintKeyboard(StandDetailActivity.this);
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
    protected void retryLoad() {
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void stationTakeOrderOk(List<String> strings) {
        // Reloads with the current search text so the taken order's new state appears, then posts
        // the 202 Stand event for any EventBus subscriber.
        getList();
        EventBus.getDefault().post(new EventFactory.Stand<>(202));
    }

    @Override
    public void stationLookOrderDetail(List<StandDetailModel> list) {
        // An empty or null result sets both totals to "0" and shows the empty layout without
        // clearing the adapter.
        if (list == null || list.size() == 0) {
            adapterTvOrderNum.setText("0");
            adapterTvClothNum.setText("0");
            showEmptyLayout();
        } else {
            // The order total is the row count and the clothes total sums getClothes_num; for
            // example, rows with 2, 0 and 5 clothes give 3 orders and 7 clothes.
            adapterTvOrderNum.setText(list.size() + "");
            int item_num = 0;
            for (int i = 0; i < list.size(); i++) {
                item_num = item_num + list.get(i).getClothes_num();
            }
            adapterTvClothNum.setText(item_num + "");
            showContentLayout();
            standDetailAdapter.setType(stand_type);
            standDetailAdapter.setNewData(list);
        }

    }

    /**
     * Required by CenterStandView; this screen takes no action on it.
     */
    @Override
    public void stationAdmin(CenterStandModel centerStandModel) {

    }
}
