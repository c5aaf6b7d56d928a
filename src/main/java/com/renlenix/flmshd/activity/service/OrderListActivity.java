/*
 * Shows a filterable, paged list of the user's orders and opens the right detail screen for a
 * tapped order. Four filter bars (service, time, payment, status) each open a SelectPop holding a
 * pre-built RecyclerView. Picking an entry stores its id in one of the string filter fields and
 * reloads from page 1. getList sends the page number, every filter field and the current search
 * text to OrderListPresenter, which answers through getAllOrder, onNetError or index. The time,
 * payment and status choices are fixed lists built in onCreate. The service choices arrive later
 * through index(), so that popup cannot open until the presenter has replied.
 */
package com.renlenix.flmshd.activity.service;

import android.content.Intent;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.service.adapter.CommentAdapter;
import com.renlenix.flmshd.activity.service.adapter.MyOrderAdapter;
import com.renlenix.flmshd.activity.service.adapter.ServiceAdapter;
import com.renlenix.flmshd.activity.service.presenter.OrderListPresenter;
import com.renlenix.flmshd.activity.service.view.OrderListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.IndexModel;
import com.renlenix.flmshd.common.model.MyOrderModel;
import com.renlenix.flmshd.common.model.OrderSelectModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.ClearEditText;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.SelectPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OrderListView so the presenter can deliver order pages, the service list and network
 * failures back to this screen.
 */
public class OrderListActivity extends AbsActivity<OrderListPresenter> implements OrderListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;


    /**
     * The service filter's adapter, list view and popup stay null until index() receives a
     * non-empty list, and setService checks for that.
     */
    private ServiceAdapter serviceAdapter;
    private RecyclerView rcy_service;
    private SelectPop servicePop;
    /**
     * Each *_sel flag turns true on the first pick in its popup and is never reset, so the bar
     * stays highlighted after the popup closes.
     */
    private boolean service_sel;
    /**
     * Each *_view is inflated once and the same instance is passed to every new SelectPop, so the
     * adapter's selected position survives between openings.
     */
    private View service_view;

    private CommentAdapter timeAdapter;
    private RecyclerView rcy_time;
    private SelectPop timePop;
    private boolean time_sel;
    private View time_view;

    private CommentAdapter payAdapter;
    private RecyclerView rcy_pay;
    private SelectPop payPop;
    private boolean pay_sel;
    private View pay_view;

    private CommentAdapter statusAdapter;
    private RecyclerView rcy_status;
    private SelectPop statusPop;
    private boolean status_sel;
    private View status_view;

    private MyOrderAdapter orderAdapter;

    /**
     * The default filter ids match entries in the option lists: service "0" is the "全部" row that
     * setCityData inserts, times "1" is the second time entry, is_pay "2" is the last payment
     * entry and order_status "0" is the first status entry.
     */
    private String service_type = "0";
    private String times = "1";
    private String is_pay = "2";
    private String order_status = "0";
    private String keyword = "";
    /**
     * Next page to request; it only moves forward after a non-empty response and goes back to 1 on
     * any refresh or filter change.
     */
    private int page = 1;
    private Intent intent;
    /**
     * Holds every order loaded so far across pages; it is cleared only when page 1 comes back,
     * whether that page has orders or is empty.
     */
    private List<MyOrderModel.DataBean> dataList = new ArrayList<>();
    private List<OrderSelectModel> timeList = new ArrayList<>();
    private List<OrderSelectModel> payList = new ArrayList<>();
    private List<OrderSelectModel> statusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any init method, because those methods read the bound
        // views, and setPresenter must run before getList and getService, which call mPresenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        initRefresh();
        initTimeAdapter();
        initPayAdapter();
        initStatusAdapter();
        // The first page is requested with the default filters, and the service list is requested
        // separately; the two replies can arrive in either order.
        getList();
        getService();
        initEditListener();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is only turned on by getAllOrder after a non-empty page, so the
        // user cannot page past a list that never loaded.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is not reset here; getAllOrder has already moved it past the last page that
                // returned data.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }


        });
    }

    /**
     * Each status option pairs the id sent to the server with the label shown in the bar once it
     * is picked.
     */
    private void initStatusAdapter() {
        statusList.add(new OrderSelectModel("0", "默认"));
        statusList.add(new OrderSelectModel("1", "已下单"));
        statusList.add(new OrderSelectModel("2", "服务中"));
        statusList.add(new OrderSelectModel("3", "已完成"));
        statusList.add(new OrderSelectModel("4", "已取消"));
        statusList.add(new OrderSelectModel("5", "已退款"));
        statusAdapter = new CommentAdapter();
        status_view = View.inflate(this, R.layout.pop_service, null);
        rcy_status = status_view.findViewById(R.id.rcy_city);
        rcy_status.setLayoutManager(new LinearLayoutManager(this));
        rcy_status.setAdapter(statusAdapter);
        statusAdapter.setNewData(statusList);
        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setSelPosition followed by notifyDataSetChanged redraws the whole popup list, so
                // the highlight moves from the old row to the tapped one.
                statusAdapter.setSelPosition(position);
                statusAdapter.notifyDataSetChanged();
                // getId() is combined with an empty string so the value fits the String filter
                // field that getList passes to the presenter.
                order_status = statusAdapter.getData().get(position).getId() + "";
                refreshData();
                tvStatus.setText(statusAdapter.getData().get(position).getName());
                status_sel = true;
                // The null check guards the case where a row is tapped while no popup has been
                // created yet; dismissing fires the listener set in setStatus, which recolours the
                // bar.
                if (statusPop != null) {
                    statusPop.Dismiss();
                }
            }
        });
    }


    /**
     * The payment filter uses the same popup layout and row id as the other filters; only the
     * option list and the target field differ.
     */
    private void initPayAdapter() {
        payList.add(new OrderSelectModel("0", "未支付"));
        payList.add(new OrderSelectModel("1", "已支付"));
        payList.add(new OrderSelectModel("2", "全部"));
        payAdapter = new CommentAdapter();
        pay_view = View.inflate(this, R.layout.pop_service, null);
        rcy_pay = pay_view.findViewById(R.id.rcy_city);
        rcy_pay.setLayoutManager(new LinearLayoutManager(this));
        rcy_pay.setAdapter(payAdapter);
        payAdapter.setNewData(payList);
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payAdapter.setSelPosition(position);
                payAdapter.notifyDataSetChanged();
                // The chosen id replaces is_pay; for example, tapping the second row sets is_pay
                // to "1" and reloads page 1.
                is_pay = payAdapter.getData().get(position).getId() + "";
                refreshData();
                tvPay.setText(payAdapter.getData().get(position).getName());
                pay_sel = true;
                if (payPop != null) {
                    payPop.Dismiss();
                }
            }
        });
    }

    /**
     * The time filter defaults to id "1", the second entry, instead of the first, matching the
     * initial value of times.
     */
    private void initTimeAdapter() {
        timeList.add(new OrderSelectModel("0", "全部"));
        timeList.add(new OrderSelectModel("1", "今天"));
        timeList.add(new OrderSelectModel("2", "昨天"));
        timeList.add(new OrderSelectModel("3", "本周"));
        timeList.add(new OrderSelectModel("4", "本月"));
        timeList.add(new OrderSelectModel("5", "今年"));
        timeAdapter = new CommentAdapter();
        time_view = View.inflate(this, R.layout.pop_service, null);
        rcy_time = time_view.findViewById(R.id.rcy_city);
        rcy_time.setLayoutManager(new LinearLayoutManager(this));
        rcy_time.setAdapter(timeAdapter);
        timeAdapter.setNewData(timeList);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.setSelPosition(position);
                timeAdapter.notifyDataSetChanged();
                times = timeAdapter.getData().get(position).getId() + "";
                refreshData();
                tvTime.setText(timeAdapter.getData().get(position).getName());
                time_sel = true;
                if (timePop != null) {
                    timePop.Dismiss();
                }
            }
        });
    }

    /**
     * Tapping an order routes on the service_type string. Types "7" and "1" share one detail
     * screen, "12", "8" and "13" each have their own, and every other value goes to the generic
     * screen.
     */
    private void initAdapter() {
        orderAdapter = new MyOrderAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        rcyBusiness.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String type = orderAdapter.getData().get(position).getService_type();
                // type comes straight from the row, so a row whose service_type is null would fail
                // here before any branch is chosen.
                if (type.equals("7") || type.equals("1")) {
                    // For laundry types, a row whose no_open equals 1 shows a toast and opens
                    // nothing.
                    if (orderAdapter.getData().get(position).getNo_open() == 1) {
                        ToastUtil.showCenterToast("请等待工厂分拣");
                        return;
                    }
                    intent = new Intent(OrderListActivity.this, LaundryOrderDetailActivity.class);
                    intent.putExtra("order_on", orderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", orderAdapter.getData().get(position).getService_type());
                    // current_type is passed only to the laundry and generic detail screens; the
                    // cake, cleaning and flower screens receive just the order number and service
                    // type.
                    intent.putExtra("current_type", orderAdapter.getData().get(position).getCurrent_type() + "");
                    startActivity(intent);
                } else if (type.equals("12")) {
                    intent = new Intent(OrderListActivity.this, CakeOrderDetailActivity.class);
                    intent.putExtra("order_on", orderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", orderAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (type.equals("8")) {
                    intent = new Intent(OrderListActivity.this, ClearOrderDetailActivity.class);
                    intent.putExtra("order_on", orderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", orderAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else if (type.equals("13")) {
                    intent = new Intent(OrderListActivity.this, FlowerOrderDetailActivity.class);
                    intent.putExtra("order_on", orderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", orderAdapter.getData().get(position).getService_type());
                    startActivity(intent);
                } else {
                    intent = new Intent(OrderListActivity.this, CommentOrderDetailActivity.class);
                    intent.putExtra("order_on", orderAdapter.getData().get(position).getOrder_on());
                    intent.putExtra("service_type", orderAdapter.getData().get(position).getService_type());
                    intent.putExtra("current_type", orderAdapter.getData().get(position).getCurrent_type() + "");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Only the keyboard's search action triggers a reload; other editor actions return false so
     * the default handling still runs.
     */
    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // getList reads the text box again anyway, so a pull-to-refresh or filter
                    // change also uses whatever text is in the box, even if search was never
                    // pressed.
                    keyword = edtName.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    }
                    // The keyboard is hidden before the request goes out, so the list is not
                    // covered while results load.
                    Utils.hintKeyboard(OrderListActivity.this);
                    refreshData();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void setPresenter() {
        mPresenter = new OrderListPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("全部订单");
    }

    /**
     * Builds one request from the current state: page becomes a string and keyword is forced to an
     * empty string when the box is empty. For example, on page 2 with defaults and no text, the
     * call is getAllOrder("2", "0", "1", "2", "0", "").
     */
    private void getList() {
        keyword = edtName.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        mPresenter.getAllOrder(page + "", service_type, times, is_pay, order_status, keyword);
    }

    private void getService() {
        mPresenter.index();
    }

    /**
     * An empty or null service list leaves serviceAdapter null, which keeps the service popup
     * disabled for the life of the screen.
     */
    @Override
    public void index(List<IndexModel> list) {
        if (list == null || list.size() == 0) return;
        setCityData(list);
    }

    /**
     * The list received from the presenter is changed in place: a synthetic entry with id 0 is
     * inserted at position 0, so the first row maps back to service_type "0".
     */
    private void setCityData(List<IndexModel> list) {
        IndexModel model = new IndexModel();
        model.setId(0);
        model.setName("全部");
        list.add(0, model);
        serviceAdapter = new ServiceAdapter();
        service_view = View.inflate(this, R.layout.pop_service, null);
        rcy_service = service_view.findViewById(R.id.rcy_city);
        rcy_service.setLayoutManager(new LinearLayoutManager(this));
        rcy_service.setAdapter(serviceAdapter);
        serviceAdapter.setNewData(list);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                serviceAdapter.setSelPosition(position);
                serviceAdapter.notifyDataSetChanged();
                // Service ids are ints on IndexModel and are turned into strings the same way as
                // the other filters.
                service_type = serviceAdapter.getData().get(position).getId() + "";
                refreshData();
                tvService.setText(serviceAdapter.getData().get(position).getName());
                service_sel = true;
                if (servicePop != null) {
                    servicePop.Dismiss();
                }
            }
        });
    }


    /**
     * Any change of filter or search restarts paging, so results under the new filter never get
     * mixed with pages loaded under the old one.
     */
    private void refreshData() {
        page = 1;
        getList();
    }

    @Override
    public void getAllOrder(MyOrderModel model) {
        List<MyOrderModel.DataBean> list = model.getData();
        // Both the refresh and load-more spinners are stopped whichever request this reply
        // answers.
        refreshOrLoadFinish();
        // Old footers are removed first, so at most one end-of-list footer is ever shown and a
        // fresh page 1 result drops it.
        orderAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            if (page > 1) {
                orderAdapter.addFooterView(View.inflate(OrderListActivity.this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page clears the previous results before showing the empty layout,
                // so rows from an earlier filter do not stay visible.
                dataList.clear();
                orderAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            if (page == 1) {
                dataList.clear();
            }
            // page is incremented only on success, so a failed or empty request leaves it pointing
            // at the same page for the next attempt.
            page++;
            dataList.addAll(list);
            orderAdapter.setNewData(dataList);
            orderAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick({R.id.iv_back, R.id.ll_service, R.id.ll_time, R.id.ll_pay, R.id.ll_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_service:
                setService();
                break;
            case R.id.ll_time:
                setTime();
                break;
            case R.id.ll_pay:
                setPay();
                break;
            case R.id.ll_status:
                setStatus();
                break;
        }
    }

    /**
     * Every opening creates a new SelectPop anchored under llSelect. llBg is shown only while a
     * popup is open, and the arrow is gray_s while it is open.
     */
    private void setService() {
        if (serviceAdapter == null || serviceAdapter.getData() == null) return;
        servicePop = new SelectPop(this, llSelect);
        servicePop.showPop(service_view);
        llBg.setVisibility(View.VISIBLE);
        ivService.setImageResource(R.drawable.gray_s);
        // The dismiss listener covers both a row pick and an outside dismissal; in either case the
        // overlay is hidden and the bar is redrawn from service_sel.
        servicePop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                service_icon();
                llBg.setVisibility(View.GONE);
            }
        });
    }

    private void setTime() {
        // The time, payment and status adapters are built in onCreate, so these guards only matter
        // for the service popup.
        if (timeAdapter == null || timeAdapter.getData() == null) return;
        timePop = new SelectPop(this, llSelect);
        timePop.showPop(time_view);
        llBg.setVisibility(View.VISIBLE);
        ivTime.setImageResource(R.drawable.gray_s);
        timePop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                time_icon();
                llBg.setVisibility(View.GONE);
            }
        });
    }

    private void setPay() {
        if (payAdapter == null || payAdapter.getData() == null) return;
        payPop = new SelectPop(this, llSelect);
        payPop.showPop(pay_view);
        llBg.setVisibility(View.VISIBLE);
        ivPay.setImageResource(R.drawable.gray_s);
        payPop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pay_icon();
                llBg.setVisibility(View.GONE);
            }
        });
    }

    private void setStatus() {
        if (statusAdapter == null || statusAdapter.getData() == null) return;
        statusPop = new SelectPop(this, llSelect);
        statusPop.showPop(status_view);
        llBg.setVisibility(View.VISIBLE);
        ivStatus.setImageResource(R.drawable.gray_s);
        statusPop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                status_icon();
                llBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A bar is drawn in blue with the selected arrow once any option has been picked, and in grey
     * with the normal arrow until then, whatever the chosen option is.
     */
    private void service_icon() {
        if (service_sel) {
            ivService.setImageResource(R.drawable.blue_s);
            tvService.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivService.setImageResource(R.drawable.gray_n);
            tvService.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    private void time_icon() {
        if (time_sel) {
            ivTime.setImageResource(R.drawable.blue_s);
            tvTime.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivTime.setImageResource(R.drawable.gray_n);
            tvTime.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    private void pay_icon() {
        if (pay_sel) {
            ivPay.setImageResource(R.drawable.blue_s);
            tvPay.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivPay.setImageResource(R.drawable.gray_n);
            tvPay.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    private void status_icon() {
        if (status_sel) {
            ivStatus.setImageResource(R.drawable.blue_s);
            tvStatus.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivStatus.setImageResource(R.drawable.gray_n);
            tvStatus.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * The detail screens post MyOrder(112) after a cancel; the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myOrder(EventFactory.MyOrder event) {
        // Events with any other code are ignored, so the list is not reloaded for unrelated
        // MyOrder posts.
        if (event.getCode() == 112) {
            refreshData();
        }
    }

    @Override
    protected void retryLoad() {
        getList();
    }
}
