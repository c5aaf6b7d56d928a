/*
 * Shows two order lists with their counts, one whose rows can be picked up through the presenter
 * and one shown read-only, filtered by an outlet chosen from a popup and by text typed into the
 * search field. getList sends the current outlet name and search text to the presenter, and the
 * reply reaches stationTakeClothes, which rebuilds the outlet choices, counts and both lists. A
 * pickup request answers through logisticsTakeClothes, which reloads. The name and order_on fields
 * carry the filters between requests, and initNetAdapter runs before the first getList so
 * netAdapter already exists when a reply updates netList.
 */
package com.renlenix.flmshd.activity.factory.logistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.NoTakeAdapter;
import com.renlenix.flmshd.activity.factory.adapter.TakeAdapter;
import com.renlenix.flmshd.activity.factory.presenter.CenterNoTakePresenter;
import com.renlenix.flmshd.activity.factory.view.CenterNoTakeView;
import com.renlenix.flmshd.activity.service.adapter.CommentAdapter;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.NoPutModel;
import com.renlenix.flmshd.common.model.NoTakeModel;
import com.renlenix.flmshd.common.model.OrderSelectModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.SelectPop;

import java.util.ArrayList;
import java.util.List;

public class CenterNoTakeActivity extends AbsActivity<CenterNoTakePresenter> implements CenterNoTakeView {

    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.iv_service)
    ImageView ivNet;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.ruc_no_take)
    RecyclerView rucNoTake;
    @BindView(R.id.ruc_take)
    RecyclerView rucTake;
    @BindView(R.id.tv_no_take_num)
    TextView tvNoTakeNum;
    @BindView(R.id.tv_take_num)
    TextView tvTakeNum;
    /**
     * Popup content built once in initNetAdapter and reused by every popup that setNet opens.
     */
    private View net_view;
    private RecyclerView rcy_net;
    private SelectPop netPop;
    private CommentAdapter netAdapter;
    /**
     * Becomes true on the first outlet pick and is never reset; net_icon reads it to choose the
     * highlighted or plain style.
     */
    private boolean net_sel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Outlet choices handed to netAdapter; stationTakeClothes refills this same list in place,
     * always with the id "0" entry first, before notifying the adapter.
     */
    private List<OrderSelectModel> netList = new ArrayList<>();
    /**
     * Outlet filter sent with every request; it stays empty until an outlet other than the first
     * entry is picked.
     */
    private String name = "";
    private String order_on = "";
    private NoTakeAdapter noTakeAdapter;
    /**
     * Backing lists for the two adapters, cleared and refilled from each reply that carries them.
     */
    private List<NoTakeModel.WTakeOrderBean> no_take_order = new ArrayList<>();
    private TakeAdapter takeAdapter;
    private List<NoTakeModel.TakeOrderBean> get_order = new ArrayList<>();
    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_no_take);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        initEditListener();
        initNetAdapter();
        getList();
    }

    private void initNetAdapter() {
        // Seeding the first entry gives the popup a row before any reply has listed the outlets.
        netList.add(new OrderSelectModel("0", "全部网点"));
        netAdapter = new CommentAdapter();
        net_view = View.inflate(this, R.layout.pop_service, null);
        rcy_net = net_view.findViewById(R.id.rcy_city);
        rcy_net.setLayoutManager(new LinearLayoutManager(this));
        rcy_net.setAdapter(netAdapter);

        netAdapter.setNewData(netList);
        netAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter marks the chosen row, and the full refresh repaints the previous
                // choice as well.
                netAdapter.setSelPosition(position);
                netAdapter.notifyDataSetChanged();
                // The seeded first entry's label becomes an empty name, so choosing it sends the
                // request with no outlet name.
                name = netAdapter.getData().get(position).getName();
                if (name.equals("全部网点")) {
                    name = "";
                }
                // The reload pairs the new outlet name with whatever text is in the search field.
                getList();
                tvNet.setText(netAdapter.getData().get(position).getName());
                // Recording the choice makes the dismiss handler in setNet paint the highlighted
                // style.
                net_sel = true;

                // netPop is null until setNet has opened the popup once.
                if (netPop != null) {
                    netPop.Dismiss();
                }
            }
        });
    }

    private void initData() {
        tvTitle.setText("中转站待取");
    }

    @Override
    public void setPresenter() {
        mPresenter = new CenterNoTakePresenter(this, provider);
    }

    /**
     * The search text is reread on every call, so reloads from the outlet popup, the search key,
     * retry and a finished pickup all carry both filters.
     */
    private void getList() {
        order_on = edtName.getText().toString();
        if (TextUtils.isEmpty(order_on)) {
            order_on = "";
        }
        mPresenter.stationTakeClothes(name, order_on);
    }

    private void initAdapter() {
        noTakeAdapter = new NoTakeAdapter();
        rucNoTake.setLayoutManager(new LinearLayoutManager(this));
        rucNoTake.setAdapter(noTakeAdapter);
        // Any clickable child of a pending row requests pickup by that row's order_on; the second
        // list has no click handling.
        noTakeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.logisticsTakeClothes(noTakeAdapter.getData().get(position).getOrder_on());
            }
        });

        takeAdapter = new TakeAdapter();
        rucTake.setLayoutManager(new LinearLayoutManager(this));
        rucTake.setAdapter(takeAdapter);
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action hides the keyboard and reloads; any other
                // action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    order_on = edtName.getText().toString();
                    if (TextUtils.isEmpty(order_on)) {
                        order_on = "";
                    }
                    Utils.hintKeyboard(CenterNoTakeActivity.this);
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


    @OnClick({R.id.iv_back, R.id.ll_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_net:
                setNet();
                break;
        }
    }

    /**
     * Opens a new SelectPop anchored to llSelect each time, reusing the same net_view, then shows
     * the llBg backdrop and the open-state icon. However the popup closes, its dismiss listener
     * hides the backdrop and lets net_icon restore the icon to match net_sel.
     */
    private void setNet() {
        if (netAdapter != null && netAdapter.getData() != null) {
            netPop = new SelectPop(this, llSelect);
            netPop.showPop(net_view);
            llBg.setVisibility(View.VISIBLE);
            ivNet.setImageResource(R.drawable.gray_s);
            netPop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    net_icon();
                    llBg.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Because net_sel is never reset, once any outlet has been chosen, including the first entry,
     * the selector keeps the highlighted icon and text color.
     */
    private void net_icon() {
        if (net_sel) {
            ivNet.setImageResource(R.drawable.blue_s);
            tvNet.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivNet.setImageResource(R.drawable.gray_n);
            tvNet.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    @Override
    public void adminOrderList(List<NoPutModel> data) {
    }

    @Override
    public void logisticsTakeClothes(EmptyModel data) {
        // A successful pickup reloads both lists with the current filters and sets result code 29
        // for the launching activity.
        getList();
        setResult(29);
    }

    @Override
    public void stationTakeClothes(NoTakeModel data) {
        // A null reply leaves everything on screen unchanged.
        if (data != null) {
            List<String> all_business = data.getAll_business();
            // Outlets are rebuilt only when the reply lists some; the first entry keeps id "0" and
            // each outlet gets its 1-based index, so outlets A and B become ids "0", "1" and "2".
            if (all_business != null && all_business.size() > 0) {
                netList.clear();
                netList.add(new OrderSelectModel("0", "全部网点"));
                for (int i = 0; i < all_business.size(); i++) {
                    netList.add(new OrderSelectModel("" + (i + 1), all_business.get(i)));
                }
                netAdapter.notifyDataSetChanged();
            }
            // Both counts come straight from the reply and are turned into text by concatenation.
            tvNoTakeNum.setText(data.getW_take_clothes_num() + "");
            tvTakeNum.setText(data.getTake_clothes_num() + "");
            List<NoTakeModel.WTakeOrderBean> w_take_order = data.getW_take_order();
            // A list that comes back null keeps its previous rows. Any other list replaces them,
            // so picking up the last pending order empties the pending list.
            if (w_take_order != null) {
                no_take_order.clear();
                no_take_order.addAll(w_take_order);
                noTakeAdapter.setNewData(no_take_order);
            }
            List<NoTakeModel.TakeOrderBean> take_order = data.getTake_order();
            if (take_order != null) {
                get_order.clear();
                get_order.addAll(take_order);
                takeAdapter.setNewData(get_order);
            }
            // When both come back empty, a toast says so. The empty view is attached to the
            // to-be-taken list alone.
            if (w_take_order != null && w_take_order.size() == 0 && take_order != null && take_order.size() == 0){
                ToastUtil.showToast("暂无数据");
                View empty = View.inflate(this,R.layout.adapter_empty,null);
                no_take_order.clear();
                get_order.clear();
                noTakeAdapter.setNewData(no_take_order);
                takeAdapter.setNewData(get_order);
                noTakeAdapter.setEmptyView(empty);
            }
        }

    }
}
