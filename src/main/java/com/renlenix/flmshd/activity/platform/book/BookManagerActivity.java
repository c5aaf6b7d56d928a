/*
 * Runs a courier's book-dispatch screen with three tabs. The send and take tabs share one paged
 * list, which the presenter's courierLogNew fills using the current type and page. The return tab
 * lists the book orders of a network point chosen from a picker. onCreate binds the views, creates
 * the presenter, requests the first page and the point list, starts location and checks the
 * location permission. Results come back through the BookManagerView callbacks. Row buttons either
 * open navigation from the application's last known location or open confirmation dialogs whose
 * confirm button sends a pickup or drop-off request. The fields type, page and dataList are shared
 * by the tab clicks, the refresh callbacks and courierLogNew.
 */
package com.renlenix.flmshd.activity.platform.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.BookManagerAdapter;
import com.renlenix.flmshd.activity.platform.adapter.BookOrderAdapter;
import com.renlenix.flmshd.activity.platform.presenter.BookManagerPresenter;
import com.renlenix.flmshd.activity.platform.view.BookManagerView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BookManagerModel;
import com.renlenix.flmshd.common.model.BusinessModel;
import com.renlenix.flmshd.common.model.NetBookModel;
import com.renlenix.flmshd.common.model.NetBookOrderModel;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.location.CommentLocation;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台借阅管理
 */
public class BookManagerActivity extends AbsActivity<BookManagerPresenter> implements BookManagerView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_book_list)
    RecyclerView rcyBookList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_take)
    TextView tvTake;
    @BindView(R.id.tv_take_line)
    TextView tvTakeLine;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_line)
    TextView tvSendLine;
    @BindView(R.id.ll_take)
    LinearLayout llTake;
    @BindView(R.id.ll_sned)
    LinearLayout llSned;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_return_line)
    TextView tvReturnLine;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    /**
     * Container for the return tab. Only the return tab case shows it, and clearStatus hides it on
     * every tab switch.
     */
    @BindView(R.id.ll_return_all)
    LinearLayout llReturnAll;
    /**
     * Shows the name of the point picked in selectNet.
     */
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rcy_return)
    RecyclerView rcyReturn;


    private BookManagerAdapter managerAdapter;
    private BookOrderAdapter bookOrderAdapter;
    /**
     * Text coordinates that are parsed back with Double.valueOf for navigation. Every navigation
     * branch overwrites them from FlmApplication.tencentLocation first and only navigates when
     * that location is non-null.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    /**
     * Next page to request. It starts at 1, is reset to 1 by refresh, tab switches and comment(),
     * and advances only after a non-empty page arrives.
     */
    private int page = 1;
    private int type = 1;//1：送书  2：取书
    /**
     * Rows accumulated across pages and handed to managerAdapter through setNewData. Page 1
     * replaces its contents and later pages append.
     */
    private List<BookManagerModel.DataBean> dataList = new ArrayList<>();
    /**
     * Point names shown in the picker, in the same order as netBookModelList, so a picker index
     * selects the matching model in both lists.
     */
    private List<String> netList = new ArrayList<>();
    private List<NetBookModel> netBookModelList = new ArrayList<>();
    private CommentLocation commentLocation;
    /**
     * Id of the point picked in selectNet, kept so checkReturnBook can reload that point's orders.
     */
    private String bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_manager);
        ButterKnife.bind(this);
        // The presenter must exist before getList and getNetList run below, because both call
        // mPresenter.
        setPresenter();
        initData();
        // initAdapter must run before getList, so managerAdapter exists when the courierLogNew
        // callback uses it.
        initAdapter();
        getList();
        getNetList();
        initRefresh();
        // Location starts before the permission check, and the navigation branches read its result
        // from FlmApplication.tencentLocation.
        startLocation();
        requestDynamicPermisson();
    }

    private void getNetList() {
        // The answer arrives in busBookOrderList, which fills the picker lists.
        mPresenter.busBookOrderList();
    }

    /**
     * 检查系统定位权限
     */
    public void requestDynamicPermisson() {
        // Only asks for permission when the location check fails.
        if (!PermissionsUtil.checkLocation()) {
            requestPermission();
        }
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // Kept in a field so onDestroy can stop it.
        commentLocation = new CommentLocation(this);
        //开启定位
        commentLocation.startLocation();
    }

    /**
     * 权限动态申请
     */
    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load more stays off until courierLogNew receives a non-empty page and enables it.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page was already advanced by the previous non-empty result, so this requests the
                // following page.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes courierLogNew clear dataList instead of appending to it.
                page = 1;
                getList();
            }
        });
    }

    private void initAdapter() {
        managerAdapter = new BookManagerAdapter();
        rcyBookList.setLayoutManager(new LinearLayoutManager(this));
        rcyBookList.setAdapter(managerAdapter);
        managerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row's child views are told apart by id, and position indexes
                // managerAdapter's current data.
                switch (view.getId()) {
                    case R.id.adapter_ll_go:
                        if (FlmApplication.tencentLocation != null) {
                            // Refreshes the text coordinates from the latest location before they
                            // are parsed for the dialog.
                            lat = FlmApplication.tencentLocation.getLatitude() + "";
                            lng = FlmApplication.tencentLocation.getLongitude() + "";
                        }
                        if (FlmApplication.tencentLocation != null) {
                            // Navigates from the current location to the row's own business_lat
                            // and business_lng.
                            DialogUtil.showNavigationDialog(BookManagerActivity.this, Double.valueOf(lat), Double
                                    .valueOf(lng), Double.valueOf(managerAdapter.getData().get(position).getBusiness_lat()), Double.valueOf(managerAdapter.getData().get(position).getBusiness_lng()));
                        } else {
                            ToastUtil.showToast("获取定位失败");
                        }
                        break;
                    //导航到图书所在网点
                    case R.id.adapter_ll_take_address:
                        if (FlmApplication.tencentLocation != null) {
                            lat = FlmApplication.tencentLocation.getLatitude() + "";
                            lng = FlmApplication.tencentLocation.getLongitude() + "";
                        }
                        if (FlmApplication.tencentLocation != null) {
                            // Destination is the row's origin business coordinates.
                            DialogUtil.showNavigationDialog(BookManagerActivity.this, Double.valueOf(lat), Double
                                    .valueOf(lng), Double.valueOf(managerAdapter.getData().get(position).getBusiness().getLat()), Double.valueOf(managerAdapter.getData().get(position)
                                    .getBusiness().getLng()));
                        } else {
                            ToastUtil.showToast("获取定位失败");
                        }
                        break;
                    //导航到目标网点
                    case R.id.adapter_ll_send_address:
                        if (FlmApplication.tencentLocation != null) {
                            lat = FlmApplication.tencentLocation.getLatitude() + "";
                            lng = FlmApplication.tencentLocation.getLongitude() + "";
                        }
                        if (FlmApplication.tencentLocation != null) {
                            // Destination is the row's target business (getTo_business)
                            // coordinates.
                            DialogUtil.showNavigationDialog(BookManagerActivity.this, Double.valueOf(lat), Double
                                    .valueOf(lng), Double.valueOf(managerAdapter.getData().get(position).getTo_business().getLat()), Double.valueOf(managerAdapter.getData().get(position)
                                    .getTo_business().getLng()));
                        } else {
                            ToastUtil.showToast("获取定位失败");
                        }
                        break;
                    //取消排点
                    case R.id.adapter_tv_cancel:
                        // Sends the row id as a string. The list reloads only if the presenter
                        // answers through comment().
                        mPresenter.courierCloseDeployment(managerAdapter.getData().get(position).getId() + "");
                        break;
                    // The action is chosen by the button's displayed label. The two pickup labels
                    // open sendDialog with that same label, the drop-off-at-point label opens
                    // putDialog, and any other text does nothing.
                    case R.id.adapter_tv_send_btn:
                        TextView tv = (TextView) view;
                        if (tv.getText().equals("库房取书")) {
                            sendDialog(managerAdapter.getData().get(position), "库房取书");
                        } else if (tv.getText().equals("网点取书")) {
                            sendDialog(managerAdapter.getData().get(position), "网点取书");
                        } else if (tv.getText().equals("网点放书")) {
                            putDialog(managerAdapter.getData().get(position));
                        }
                        break;
                    // The point-pickup label sends the request at once, without a confirmation
                    // dialog. The warehouse drop-off label asks for confirmation first through
                    // bookToFactoryDialog.
                    case R.id.adapter_tv_take_btn:
                        TextView tvTake = (TextView) view;
                        if (tvTake.getText().equals("网点取书")) {
                            mPresenter.courierGetBookFromBusiness(managerAdapter.getData().get(position).getId() + "");
                        } else if (tvTake.getText().equals("库房放书")) {
                            bookToFactoryDialog(managerAdapter.getData().get(position));
                        }
                        break;

                }
            }
        });

        bookOrderAdapter = new BookOrderAdapter();
        rcyReturn.setLayoutManager(new LinearLayoutManager(this));
        rcyReturn.setAdapter(bookOrderAdapter);
        // Any child click in a return row checks that order by passing its id, its ISBN and the
        // fixed argument "1". The answer arrives in checkReturnBook.
        bookOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.checkReturnBook(bookOrderAdapter.getData().get(position).getId() + "", bookOrderAdapter
                        .getData().get(position).getBookisbn(), "1");
            }
        });
    }

    /**
     * 取书确认对话框
     */
    public void sendDialog(BookManagerModel.DataBean dataBean, String msg) {
        // Rows of type 1 show the point name and count; every other type shows shelf and row. For
        // example, shelf "A3" and row 5 give "货架号：A3、排数：5".
        String scCon = "货架号：" + dataBean.getShelf_number() + "、排数：" + dataBean.getRow_number();
        String noCon = "确定在【" + dataBean.getBusiness_name() + "】取书，调配数量" + dataBean.getNumber();
        String content = dataBean.getType() == 1 ? noCon : scCon;
        // All three dialogs inflate the same dailog_comment layout and only change its content and
        // confirm text.
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent.setText(content);
        tvConfirm.setText("确定取书");
        cancelDialog.setContentView(view);
        cancelDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request is sent, so a second tap cannot reach
                // this listener again.
                cancelDialog.dismiss();
                // A network pickup takes the books from the point, a warehouse pickup from the
                // warehouse.
                if ("网点取书".equals(msg)) {
                    mPresenter.courierGetBookFromBusiness(dataBean.getId() + "");
                } else {
                    mPresenter.courierGetBookFromFactory(dataBean.getId() + "");
                }
            }
        });
    }

    /**
     * 送书时网点放书对话框
     */
    public void putDialog(BookManagerModel.DataBean dataBean) {
        // Uses the target point's name and falls back to the origin point's name when that is
        // empty. For example, with an empty target name and an origin named "East", the content
        // reads "确定在【East】放书…".
        String type = dataBean.getTo_business().getName();
        if (TextUtils.isEmpty(type)) {
            type = dataBean.getBusiness().getName();
        }
        String content = "确定在【" + type + "】放书，调配数量" + dataBean.getNumber();
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent.setText(content);
        tvConfirm.setText("确定放书");
        cancelDialog.setContentView(view);
        cancelDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
                mPresenter.courierPutBookToBusiness(dataBean.getId() + "");
            }
        });
    }

    /**
     * 取书时放书到库房
     */
    public void bookToFactoryDialog(BookManagerModel.DataBean dataBean) {
        // Shows only the shelf and row where the books go in the warehouse.
        String content = "货架号：" + dataBean.getShelf_number() + "、排数：" + dataBean.getRow_number();
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent.setText(content);
        tvConfirm.setText("确定放书");
        cancelDialog.setContentView(view);
        cancelDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
                mPresenter.courierPutBookToFactory(dataBean.getId() + "");
            }
        });
    }

    /**
     * 获取数据列表
     */
    private void getList() {
        // Both values are sent as strings. For example, the take tab on its third page sends "2"
        // and "3".
        mPresenter.courierLogNew(type + "", page + "");
    }

    private void initData() {
        tvTitle.setText("借阅列表");
    }

    @Override
    public void setPresenter() {
        // provider is inherited from AbsActivity and is passed through to the presenter.
        mPresenter = new BookManagerPresenter(this, provider);
    }


    @Override
    public void onNetError() {
        // Stops any running refresh or load-more animation before showing the error layout.
        // retryLoad then requests the same page again.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        // Finishes both animations, because the same callback answers both a pull-to-refresh and a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void business(BusinessModel businessModel) {

    }

    @Override
    public void courierLogNew(BookManagerModel bookManagerModel) {
        List<BookManagerModel.DataBean> data = bookManagerModel.getData();
        refreshOrLoadFinish();
        // Clears any earlier end-of-list footer before this result decides whether to add it
        // again.
        managerAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // An empty page after the first one means the end of the data: a footer marks it and
            // load more turns off.
            if (page > 1) {
                managerAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page drops the rows of any previous tab or query before the empty
                // layout is shown.
                dataList.clear();
                managerAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // Trace: on page 1, ten rows clear the list, page becomes 2 and the list holds 10.
            // Load more returns ten more, page becomes 3 and the list holds 20. An empty reply
            // then adds the footer.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            // The type is set before the data, so the adapter renders the rows for the current
            // tab.
            managerAdapter.setType(type);
            managerAdapter.setNewData(dataList);
            managerAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void comment(List<String> strings) {
        // Reloads from the first page, so a presenter answer routed here refreshes the current
        // tab.
        page = 1;
        getList();
    }

    @Override
    public void busBookOrderList(List<NetBookModel> list) {
        // A null or empty reply keeps the earlier picker lists unchanged.
        if (list != null && list.size() != 0) {
            this.netBookModelList = list;
            for (int i = 0; i < list.size(); i++) {
                // Names are appended in list order, which keeps each index aligned with
                // netBookModelList.
                netList.add(list.get(i).getBname());
            }
        }
    }

    @Override
    public void bookOrderList(List<NetBookOrderModel> list) {
        // Order lists are not paged here. This shares the loading layout with the main list, so an
        // empty reply shows the empty layout.
        refreshLayout.setEnableLoadmore(false);
        if (list == null || list.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
            bookOrderAdapter.setNewData(list);
        }
    }

    @Override
    public void checkReturnBook(List<String> list) {
        // After a return check, reloads the orders of the point picked in selectNet.
        mPresenter.bookOrderList(bid);
    }

    @Override
    protected void retryLoad() {
        // Retries only the main list request with the current type and page.
        getList();
    }

    @OnClick({R.id.iv_back, R.id.ll_return, R.id.ll_sned, R.id.ll_take, R.id.tv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The return tab leaves type and page untouched and turns off both refresh gestures,
            // because its list is loaded only through the point picker.
            case R.id.ll_return:
                clearStatus();
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadmore(false);
                llReturnAll.setVisibility(View.VISIBLE);
                tvReturn.setTextColor(getResources().getColor(R.color.green));
                tvReturnLine.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_sned:
                // Switching to send resets to the first page of type 1 and reloads at once.
                type = 1;
                page = 1;
                clearStatus();
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadmore(true);
                rcyBookList.setVisibility(View.VISIBLE);
                tvSend.setTextColor(getResources().getColor(R.color.green));
                tvSendLine.setVisibility(View.VISIBLE);
                getList();
                break;
            case R.id.ll_take:
                // Switching to take resets to the first page of type 2 and reloads at once.
                type = 2;
                page = 1;
                clearStatus();
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadmore(true);
                rcyBookList.setVisibility(View.VISIBLE);
                tvTake.setTextColor(getResources().getColor(R.color.green));
                tvTakeLine.setVisibility(View.VISIBLE);
                getList();
                break;
            case R.id.tv_select:
                selectNet();
                break;
            default:
                break;
        }

    }


    public void selectNet() {
        // The picker lists the names from netList. options1 is the selected index, and it is used
        // to read both the model's bid and the name.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的是三个级别的选中位置
                bid = netBookModelList.get(options1).getBid() + "";
                tvSelect.setText(netList.get(options1));
                // Stores bid first, so a later checkReturnBook reloads the same point.
                mPresenter.bookOrderList(bid);
            }
        }).build();
        // Only the first picker level is filled, so only options1 carries a selection.
        pickerView.setNPicker(netList, null, null);
        pickerView.show();
    }

    private void clearStatus() {
        // Resets all three tab labels, underlines and content areas. Each caller then highlights
        // and shows just its own tab.
        tvTake.setTextColor(getResources().getColor(R.color.t_323232));
        tvSend.setTextColor(getResources().getColor(R.color.t_323232));
        tvReturn.setTextColor(getResources().getColor(R.color.t_323232));
        tvTakeLine.setVisibility(View.INVISIBLE);
        tvSendLine.setVisibility(View.INVISIBLE);
        tvReturnLine.setVisibility(View.INVISIBLE);
        rcyBookList.setVisibility(View.GONE);
        llReturnAll.setVisibility(View.GONE);
    }

    /**
     * 结束定位
     */
    @Override
    protected void onDestroy() {
        // Location is stopped only if startLocation created the helper.
        if (null != commentLocation) {
            //结束定位
            commentLocation.stopLocation();
        }
        super.onDestroy();
    }
}
