/*
 * Lists goods fetched through PublishPresenter and submits every row back as one JSON string.
 * onCreate binds views, builds the presenter, sets the title, requests the goods and only then
 * creates the adapter. The getTypeGoods callback uses adapter, so it must arrive after initAdapter
 * has run. Tapping confirm turns the adapter rows into maps, serializes them with Gson and calls
 * addGood. The addGood callback requests the list again, which runs getTypeGoods once more.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.adapter.PublishAdapter;
import com.renlenix.flmshd.activity.stores.presenter.PublishPresenter;
import com.renlenix.flmshd.activity.stores.view.PublishView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PublishModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishActivity extends AbsActivity<PublishPresenter> implements PublishView {
    //商品列表
    @BindView(R.id.rcy_result_list)
    RecyclerView rcyResultList;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Created in initAdapter. It holds the PublishModel rows that are both displayed and read back
     * by confirm().
     */
    private PublishAdapter adapter;

    /**
     * Decides whether the confirm button is made visible. It survives reloads, so an empty result
     * keeps the value from the previous load.
     */
    private boolean show = false;
    /**
     * Reused across submits and cleared at the start of confirm(), so each submit carries only the
     * current rows.
     */
    private List<Map> mapList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);

        // Must run before getData(), which calls mPresenter.
        setPresenter();

        initData();

        getData();

        initAdapter();
    }

    private void getData() {
        mPresenter.getTypeGoods();
    }

    @Override
    public void setPresenter() {
        // The activity is passed in as the view that receives getTypeGoods and addGood.
        mPresenter = new PublishPresenter(this,provider);
    }

    private void initData() {
        tvTitle.setText("发布商品");
    }

    private void initAdapter() {
        adapter = new PublishAdapter();
        rcyResultList.setLayoutManager(new LinearLayoutManager(this));
        rcyResultList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    /**
     * A single handler serves both the back arrow and the confirm button and picks the action by
     * view id.
     */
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

    private void confirm() {
        List<PublishModel> data = adapter.getData();
        // Every adapter row is sent, whether or not the user edited it, once per submit.
        mapList.clear();
        LogUtil.e("----data-----"+data.toString());
        for (int i = 0;i < data.size();i++){
            // Each row becomes describe, goods_id and price. goods_id is concatenated into a
            // string, so id 7 is sent as "7".
            Map map = new HashMap();
            map.put("describe",data.get(i).getDescribe());
            map.put("goods_id",""+data.get(i).getId());
            map.put("price",data.get(i).getPrice());
            mapList.add(map);
        }
        // Produces a JSON array of objects such as [{"describe":…,"goods_id":"7","price":"12"}].
        // The key order inside each object follows HashMap and is not fixed.
        String s = new Gson().toJson(mapList);
        LogUtil.e("-----goods-----"+s);
        mPresenter.addGood(s);
    }

    @Override
    public void getTypeGoods(List<PublishModel> publishModels) {
        // A null or empty list shows the empty layout and leaves show unchanged.
        if (publishModels==null||publishModels.size()==0){ showEmptyLayout(); }else {
            adapter.setNewData(publishModels);
            showContentLayout();
            // Each pass overwrites show, so only the last row decides it. An empty price gives
            // true, a price with status "2" gives true, and a price with any other or empty status
            // gives false. For rows [price "", price "5" status "1"] the result is false.
            for(int i= 0;i<publishModels.size();i++){
                if (!TextUtils.isEmpty(publishModels.get(i).getPrice())){
                    if (!TextUtils.isEmpty(publishModels.get(i).getStatus())){
                        if (publishModels.get(i).getStatus().equals("2")){
                            show = true;
                        }else {
                            show = false;
                        }
                    }else {
                        show = false;
                    }
                }else{
                    show = true;
                }
            }
        }
        // This only ever sets the button visible, so a later load that computes false leaves it
        // showing from an earlier one.
        if (show){
            tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addGood(List<String> strings) {
        // Reloads the goods after a submit, which runs getTypeGoods again with the fresh list.
        getData();
    }
}
