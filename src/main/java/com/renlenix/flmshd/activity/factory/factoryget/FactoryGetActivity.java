/*
 * Shows the batches arriving from transfer stations, searchable by station name. Each row can
 * receive the whole batch or open FactoryDetailActivity for that station. getList passes the
 * search text and the is_show flag to FactoryPresenter, whose replies come back through
 * takeClothes, takeClothesOver or onNetError. is_show starts true, becomes false when the code-201
 * EventBus message arrives from the detail screen, and returns to true after a batch is received
 * here. Search and retry reloads keep whatever value it holds. onCreate binds views and creates
 * the presenter before the first getList.
 */
package com.renlenix.flmshd.activity.factory.factoryget;

import android.content.Intent;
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
import com.renlenix.flmshd.activity.factory.adapter.FactoryGetAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FactoryGetActivity extends AbsActivity<FactoryPresenter> implements FactoryView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_factory)
    RecyclerView rcyFactory;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private FactoryGetAdapter factoryGetAdapter;
    private String station_name = ""; //中转站名称
    /**
     * Sent as takeClothesOver's type from this screen, while FactoryDetailActivity sends "2".
     */
    private String type = "1";
    /**
     * Sent with every list request. Its effect on the result is decided inside FactoryPresenter.
     */
    private boolean is_show = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factoty_get);
        ButterKnife.bind(this);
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
        station_name = edtName.getText().toString();
        if (TextUtils.isEmpty(station_name)) {
            station_name = "";
        }
        //请求工厂收货接口
        mPresenter.takeClothes(station_name, is_show);
    }

    private void initAdapter() {
        //适配器
        factoryGetAdapter = new FactoryGetAdapter();
        //适配器控件
        rcyFactory.setLayoutManager(new LinearLayoutManager(this));
        rcyFactory.setAdapter(factoryGetAdapter);
        factoryGetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_tv_get:   //批次收货
                        // A batch is identified by getCurrent_info, the same value the detail
                        // screen receives as station_id.
                        mPresenter.takeClothesOver(type, factoryGetAdapter.getData().get(position).getCurrent_info());
                        break;
                    case R.id.adapter_tv_detail://查看详情
                        // The counts are turned into strings here because FactoryDetailActivity
                        // reads them with getStringExtra.
                        Intent intent = new Intent(FactoryGetActivity.this, FactoryDetailActivity.class);
                        intent.putExtra("station_id", factoryGetAdapter.getData().get(position).getCurrent_info());
                        intent.putExtra("order_num", factoryGetAdapter.getData().get(position).getOrder_num() + "");
                        intent.putExtra("cloth_num", factoryGetAdapter.getData().get(position).getClothes_num() + "");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    //初始化内容
    private void initData() {
        tvTitle.setText("工厂收衣");
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reloads. Returning true consumes it, while other actions
                // return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    station_name = edtName.getText().toString();
                    if (TextUtils.isEmpty(station_name)) {
                        station_name = "";
                    }
                    //编辑框失去焦点，键盘不再显示
                    Utils.hintKeyboard(FactoryGetActivity.this);

                    getList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void takeClothes(List<TakeClothesModel> list) {
        // A null reply and an empty reply both show the empty layout and leave the adapter's
        // previous rows in place.
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            factoryGetAdapter.setNewData(list);
        }
    }

    @Override
    public void takeClothesDetail(List<TakeClothesDetailModel> list) {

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
    public void takeClothesOver(String model) {
        // Restores the flag that msg may have cleared, then reloads after a batch is received
        // here.
        is_show = true;
        getList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msg(EventFactory.Factory factory) {
        // Only code 201, posted by FactoryDetailActivity after it receives an order, triggers a
        // reload. ThreadMode.MAIN delivers the event on the UI thread, so getList may touch views.
        if (factory.getCode() == 201) {
            is_show = false;
            getList();
        }
    }
}
