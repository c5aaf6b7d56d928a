/*
 * Paged, filterable order list. On creation it binds views, creates an FWashOrderPresenter and
 * requests page 1 for the default state "1". Search, the status pop-up and load-more all go
 * through getList, which sends the current page, the search text and the state to the presenter.
 * Results come back through agentOrderList, which appends each page to dataList and advances page.
 * adminCheckOrder and every filter change reset page to 1 first. Location tracking starts on
 * creation and stops in onDestroy.
 */
package com.renlenix.flmshd.activity.factory.wash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.adapter.FWashOrderAdapter;
import com.renlenix.flmshd.activity.main.presenter.FWashOrderPresenter;
import com.renlenix.flmshd.activity.main.view.FWashOrderView;
import com.renlenix.flmshd.activity.service.adapter.CommentAdapter;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.FWashOrderModel;
import com.renlenix.flmshd.common.model.OrderSelectModel;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.location.CommentLocation;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.SelectPop;

import java.util.ArrayList;
import java.util.List;

public class FWashOrderListActivity extends AbsActivity<FWashOrderPresenter> implements FWashOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcy_wash_list)
    RecyclerView rcyWashList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    /**
     * Next page to request, counting from 1. agentOrderList increments it after each non-empty
     * page, so once the first page has loaded it holds 2 and load-more asks for page 2.
     */
    private int page = 1;

    /**
     * Search text sent to the presenter; getList rereads it from edtName on every call before
     * using it.
     */
    private String phone = "";

    private FWashOrderAdapter washOrderAdapter;

    /**
     * Rows accumulated across pages. They are cleared when page 1 loads with data or when an empty
     * first page arrives.
     */
    private List<FWashOrderModel.DataBean> dataList = new ArrayList<>();

    private CommentAdapter netAdapter;
    /**
     * Set true once the user picks a status in the pop-up; read by net_icon.
     */
    private boolean net_sel;
    private SelectPop netPop;
    private List<OrderSelectModel> netList = new ArrayList<>();
    private RecyclerView rcy_net;
    private View net_view;
    /**
     * Status id sent with each request. It starts at "1", the id of the first entry in netList,
     * and is replaced by the id of the picked entry.
     */
    private String state = "1";
    private Intent intent;
    /**
     * Coordinates of the tapped row's site, forwarded to SearchPoiActivity as the "lat" and "lng"
     * extras.
     */
    private String bus_lat = "", bus_lng = "";
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";


    // 定位
    private CommentLocation commentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_wash_order_list);
        ButterKnife.bind(this);
        // The presenter must exist before getList below calls mPresenter, and initAdapter runs
        // first so the adapter exists when results reach agentOrderList.
        setPresenter();
        initData();
        initAdapter();
        getList();
        initEditListener();
        initRefresh();
        initNetAdapter();
        startLocation();
        requestDynamicPermisson();
    }

    /**
     * 检查定位权限，未授予时请求
     */
    public void requestDynamicPermisson() {
        boolean hasLocationPermission = PermissionsUtil.checkLocation();
        // Asks only when the check fails; by this point onCreate has already called startLocation.
        if (!hasLocationPermission) {
            requestPermission();
        }
    }
    /**
     * 开始定位
     */
    private void startLocation() {
        // Kept in a field so onDestroy can stop it.
        commentLocation = new CommentLocation(this);
        // 开始定位
        commentLocation.startLocation();
    }

    /**
     * 动态请求定位权限
     */
    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }

    private void initNetAdapter() {
        // Ids "1" to "6" pair with the labels shown in the pop-up; the picked entry's id becomes
        // state.
        netList.add(new OrderSelectModel("1", "待取衣"));
        netList.add(new OrderSelectModel("2", "待送工厂"));
        netList.add(new OrderSelectModel("3", "清洗中"));
        netList.add(new OrderSelectModel("4", "待出厂"));
        netList.add(new OrderSelectModel("5", "待送网点"));
        netList.add(new OrderSelectModel("6", "已完成"));
        netAdapter = new CommentAdapter();
        // The pop-up content is inflated once here and reused by setNet each time the pop-up
        // opens.
        net_view = View.inflate(this, R.layout.pop_service, null);
        rcy_net = net_view.findViewById(R.id.rcy_city);
        rcy_net.setLayoutManager(new LinearLayoutManager(this));
        rcy_net.setAdapter(netAdapter);
        netAdapter.setNewData(netList);
        netAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the picked row, reloads from page 1 with the new state and shows its
                // label, then closes the pop-up, which fires the dismiss listener set in setNet.
                netAdapter.setSelPosition(position);
                netAdapter.notifyDataSetChanged();
                state = netAdapter.getData().get(position).getId();
                page = 1;
                getList();
                tvStatus.setText(netAdapter.getData().get(position).getName());
                net_sel = true;
                if (netPop != null) {
                    netPop.Dismiss();
                }
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh stays off, and load-more starts off; agentOrderList turns load-more on
        // only after a non-empty page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests the current page, which agentOrderList has already advanced past the
                // last one loaded.
                getList();
            }
        });
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. Any other action returns false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    phone = edtName.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        phone = "";
                    }
                    Utils.hintKeyboard(FWashOrderListActivity.this);
                    page = 1;
                    getList();
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        washOrderAdapter = new FWashOrderAdapter();
        rcyWashList.setLayoutManager(new LinearLayoutManager(this));
        rcyWashList.setAdapter(washOrderAdapter);
        washOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two child ids get special handling: the call button dials the site phone, and
                // the address area opens SearchPoiActivity with the site coordinates. Every other
                // clickable child falls through to default.
                switch (view.getId()) {
                    case R.id.adapter_tv_net_call:
                        Utils.callPhone(washOrderAdapter.getData().get(position).getSite_info().getPhone(), FWashOrderListActivity.this);
                        break;
                    case R.id.ll_net_address:
                        bus_lat = washOrderAdapter.getData().get(position).getSite_info().getLat();
                        bus_lng = washOrderAdapter.getData().get(position).getSite_info().getLng();
                        intent = new Intent(FWashOrderListActivity.this, SearchPoiActivity.class);
                        intent.putExtra("lat", bus_lat);
                        intent.putExtra("lng", bus_lng);
                        startActivity(intent);
                        break;
                    default:
                        // Asks the presenter to move the order to its current state plus one; for
                        // example, a row in state 2 sends "3". The list reloads afterwards through
                        // adminCheckOrder.
                        mPresenter.adminCheckOrder("" + washOrderAdapter.getData().get(position).getId(), "" + (washOrderAdapter.getData().get(position).getState() + 1));
                        break;
                }
            }
        });
    }

    /**
     * Reads the search box every time, so load-more and retries keep whatever text is typed even
     * if search was never pressed.
     */
    private void getList() {
        phone = edtName.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }
        // Page is sent as text, for example "1" for the first request.
        mPresenter.AllAdminOrderList("" + page, phone, state);
    }

    private void initData() {
        tvTitle.setText("查看订单");
    }

    @Override
    public void setPresenter() {
        mPresenter = new FWashOrderPresenter(this, provider);
    }

    @Override
    public void agentOrderList(FWashOrderModel model) {
        // Trace: page 1 returning 10 rows clears dataList, stores 10 rows and sets page to 2. An
        // empty reply for page 2 then leaves page at 2, adds the end footer and disables
        // load-more.
        List<FWashOrderModel.DataBean> data = model.getData();
        // Ends any running refresh or load-more animation whatever the outcome.
        refreshOrLoadFinish();
        // Removes an earlier end-of-list footer so it does not stay below newly loaded rows.
        washOrderAdapter.removeAllFooterView();
        if (data != null && data.size() != 0) {
            showContentLayout();
            // A first-page reply replaces the old rows instead of appending, which is why every
            // reload sets page to 1 beforehand.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            washOrderAdapter.setNewData(dataList);
            washOrderAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            // An empty later page only means the end was reached, so the rows already shown are
            // kept.
            if (page > 1) {
                View footerView = View.inflate(this, R.layout.adapter_footer, null);
                washOrderAdapter.addFooterView(footerView);
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page clears the old rows before the empty layout replaces the
                // list.
                dataList.clear();
                washOrderAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void adminCheckOrder(List<String> list) {
        page = 1;
        getList();
    }

    public void refreshOrLoadFinish() {
        // Both are finished because a response can end either gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.ll_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                page = 1;
                getList();
                break;
            case R.id.ll_select:
                setNet();
                break;
        }
    }

    /**
     * A new SelectPop is created on every open, anchored to llSelect, while the content view
     * net_view is reused. llBg is shown as a backdrop while the pop-up is open and hidden again
     * when it is dismissed.
     */
    private void setNet() {
        if (netAdapter != null && netAdapter.getData() != null) {
            netPop = new SelectPop(FWashOrderListActivity.this, llSelect);
            netPop.showPop(net_view);
            llBg.setVisibility(View.VISIBLE);
            // The arrow icon changes while the pop-up is open; net_icon sets it back on dismiss.
            ivStatus.setImageResource(R.drawable.top_blue);
            netPop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    net_icon();
                    llBg.setVisibility(View.GONE);
                }
            });
        }
    }

    private void net_icon() {
        if (net_sel) {
            ivStatus.setImageResource(R.drawable.blue_s);
            tvStatus.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivStatus.setImageResource(R.drawable.blue_s);
            tvStatus.setTextColor(getResources().getColor(R.color.t_24c3fd));
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because commentLocation is only assigned once startLocation has run.
        if (commentLocation != null) {
            commentLocation.stopLocation();
        }
        super.onDestroy();
    }
}
