/*
 * Shows the sorting-center orders for one station, filtered by a search box, an outlet picker and
 * a courier picker. Each filter change calls getList, which sends station_id and the three filter
 * strings to SortingPresenter.sortingCenter. The sortingCenter callback sets the count, refills
 * both picker lists from the response and then shows either the orders or the empty layout. Both
 * pickers use the same setup: a CommentAdapter in an inflated pop_service view, shown in a
 * SelectPop anchored on llSelect, with llBg visible while open and the header restyled on dismiss.
 * The adapters must exist before the first getList, because the callback notifies them.
 */
package com.renlenix.flmshd.activity.factory.stand;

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
import com.renlenix.flmshd.activity.factory.adapter.SortingAdapter;
import com.renlenix.flmshd.activity.factory.presenter.SortingPresenter;
import com.renlenix.flmshd.activity.factory.view.SortingView;
import com.renlenix.flmshd.activity.service.adapter.CommentAdapter;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.OrderSelectModel;
import com.renlenix.flmshd.common.model.SortingModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.SelectPop;

import java.util.ArrayList;
import java.util.List;

public class SortingActivity extends AbsActivity<SortingPresenter> implements SortingView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.iv_service)
    ImageView ivNet;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_name)
    ImageView ivUserName;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.tv_cloth_num)
    TextView tvClothNum;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rcy_sorting)
    RecyclerView rcySorting;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    private SortingAdapter sortingAdapter;
    /**
     * Last keyword sent to the query; an empty string means no keyword filter.
     */
    private String map = "";
    /**
     * Courier filter sent to the query; an empty string means no courier filter, which is what
     * picking the index-0 entry produces.
     */
    private String route_admin_name = "";
    /**
     * Outlet filter sent to the query; an empty string means no outlet filter, set when the
     * index-0 entry is picked.
     */
    private String business = "";
    /**
     * Read once from the launching Intent in initData and passed unchanged to every query; it is
     * null if the extra is absent.
     */
    private String station_id;
    /**
     * Set true after any pick in the outlet list; net_icon reads it when the popup closes to
     * choose highlighted or default styling.
     */
    private boolean net_sel;
    private boolean user_sel;

    private CommentAdapter netAdapter;
    private SelectPop netPop;
    private RecyclerView rcy_net;
    private View net_view;
    /**
     * Backing list for netAdapter; index 0 holds the entry with id "0" that clears the filter.
     * sortingCenter mutates this list in place instead of replacing it, then calls
     * notifyDataSetChanged.
     */
    private List<OrderSelectModel> netList = new ArrayList<>();

    private CommentAdapter userAdapter;
    private SelectPop userPop;
    private RecyclerView rcy_user;
    private View user_view;
    /**
     * Backing list for userAdapter, with the same index-0 clearing entry and the same in-place
     * rebuild in sortingCenter.
     */
    private List<OrderSelectModel> userList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorting);
        ButterKnife.bind(this);
        // Order matters: the presenter must exist before getList, initData must read station_id
        // before the first query, and both picker adapters must be built before getList because
        // the sortingCenter callback notifies them.
        setPresenter();
        initData();
        initAdapter();
        initEditListener();

        initNetAdapter();
        initUserAdapter();
        getList();
    }

    /**
     * Builds the outlet picker content once; every SelectPop that setNet creates shows this same
     * net_view.
     */
    private void initNetAdapter() {
        netList.add(new OrderSelectModel("0","全部网点"));
        netAdapter = new CommentAdapter();
        net_view = View.inflate(this, R.layout.pop_service, null);
        rcy_net = net_view.findViewById(R.id.rcy_city);
        rcy_net.setLayoutManager(new LinearLayoutManager(this));
        rcy_net.setAdapter(netAdapter);
        netAdapter.setNewData(netList);
        netAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                netAdapter.setSelPosition(position);
                netAdapter.notifyDataSetChanged();
                // The index-0 label maps back to an empty filter, and any other label is sent as
                // the business filter. The query runs before the header label changes and the
                // popup closes.
                business = netAdapter.getData().get(position).getName();
                if (business.equals("全部网点")) business = "";
                getList();
                tvNet.setText(netAdapter.getData().get(position).getName());

                // Dismissing runs the listener installed in setNet, which reads net_sel to restyle
                // the header.
                net_sel = true;
                if (netPop!=null){
                    netPop.Dismiss();
                }
            }
        });
    }

    /**
     * Builds the courier picker content once; every SelectPop that setUser creates reuses
     * user_view.
     */
    private void initUserAdapter() {
        userList.add(new OrderSelectModel("0","全部物流员"));
        userAdapter = new CommentAdapter();
        user_view = View.inflate(this, R.layout.pop_service, null);
        rcy_user = user_view.findViewById(R.id.rcy_city);
        rcy_user.setLayoutManager(new LinearLayoutManager(this));
        rcy_user.setAdapter(userAdapter);
        userAdapter.setNewData(userList);
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                userAdapter.setSelPosition(position);
                userAdapter.notifyDataSetChanged();
                // The filter sends the courier's display name, not the admin_id stored as the
                // entry's id in sortingCenter.
                route_admin_name = userAdapter.getData().get(position).getName();
                if (route_admin_name.equals("全部物流员")) route_admin_name = "";
                getList();
                tvUserName.setText(userAdapter.getData().get(position).getName());

                user_sel = true;
                if (userPop!=null){
                    userPop.Dismiss();
                }
            }
        });
    }

    private void initData() {
        tvTitle.setText("分拣中心");
        station_id = getIntent().getStringExtra("station_id");
    }

    @Override
    public void setPresenter() {
        mPresenter = new SortingPresenter(this, provider);
    }

    /**
     * Reads the search box on every call, so a picker change also applies whatever keyword is
     * currently typed, even if search was never pressed.
     */
    private void getList() {
        map = edtName.getText().toString();
        if (TextUtils.isEmpty(map)) map = "";
        mPresenter.sortingCenter(station_id, map, route_admin_name, business);
    }

    private void initAdapter() {
        sortingAdapter = new SortingAdapter();
        rcySorting.setLayoutManager(new LinearLayoutManager(this));
        rcySorting.setAdapter(sortingAdapter);
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning true consumes it,
                // while other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    map = edtName.getText().toString();
                    if (TextUtils.isEmpty(map)) map = "";
                    Utils.hintKeyboard(SortingActivity.this);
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

    @Override
    public void sortingCenter(SortingModel sortingModel) {
        List<SortingModel.OrderListBean> order_list = sortingModel.getOrder_list();
        // Appending "" makes the number a String; passing an int straight to setText would be read
        // as a string resource id.
        tvClothNum.setText(sortingModel.getCenter_w_take_num() + "");

        List<String> business_list = sortingModel.getBusiness_list();
        if (business_list!=null&&business_list.size()>0){
            netList.clear();
            netList.add(new OrderSelectModel("0","全部网点"));
            for (int i = 0; i < business_list.size(); i++) {
                netList.add(new OrderSelectModel((i+1)+"",business_list.get(i)));
            }
            netAdapter.notifyDataSetChanged();
        }
        List<SortingModel.RouteAdminListBean> route_admin_list = sortingModel.getRoute_admin_list();
        if (route_admin_list!=null&&route_admin_list.size()!=0){
            userList.clear();
            userList.add(new OrderSelectModel("0","全部物流员"));
            for (int i = 0; i < route_admin_list.size(); i++) {
                userList.add(new OrderSelectModel(route_admin_list.get(i).getAdmin_id()+"",route_admin_list.get(i).getAdmin_name()));
            }
            userAdapter.notifyDataSetChanged();
        }
        // On an empty result the adapter is not cleared; only the layout switches to the empty
        // state.
        if (order_list == null || order_list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            sortingAdapter.setNewData(order_list);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_net, R.id.ll_user_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_net:
                setNet();
                break;
            case R.id.ll_user_name:
                setUser();
                break;
        }
    }

    private void setNet() {
        // Each open creates a new SelectPop around the shared net_view and stores it in netPop, so
        // the item click dismisses the most recent popup.
        if (netAdapter==null||netAdapter.getData()==null)return;
        netPop = new SelectPop(this, llSelect);
        netPop.showPop(net_view);
        // The background and the open-state icon are applied now; the dismiss listener hides llBg
        // and lets net_icon pick the final icon and text colour.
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

    private void setUser() {
        // Same flow as setNet, for the courier picker, storing the new popup in userPop.
        if (userAdapter==null||userAdapter.getData()==null)return;
        userPop = new SelectPop(this, llSelect);
        userPop.showPop(user_view);
        llBg.setVisibility(View.VISIBLE);
        ivUserName.setImageResource(R.drawable.gray_s);
        userPop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                user_icon();
                llBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Styles the courier header after its popup closes: highlighted icon and colour once any
     * courier entry has been picked, default otherwise.
     */
    private void user_icon() {
        if (user_sel) {
            ivUserName.setImageResource(R.drawable.blue_s);
            tvUserName.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivUserName.setImageResource(R.drawable.gray_n);
            tvUserName.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    /**
     * Styles the outlet header after its popup closes, based on whether any outlet entry has been
     * picked.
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
}
