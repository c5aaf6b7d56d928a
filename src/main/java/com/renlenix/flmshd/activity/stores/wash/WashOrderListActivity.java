/*
 * Shows a paged, searchable list of wash orders and lets the user open, act on, pay for or refund
 * an order from each row. Every fetch goes through getList, which reads the search box and asks
 * the presenter for the current page. The presenter answers through the WashingView callbacks,
 * mainly agentOrderList, which either appends the page and advances page or shows an empty state
 * or an end-of-list footer. After agentUserOver, orderReturn or a successful pay callback, page is
 * reset to 1 and the list is fetched again from the first page.
 */
package com.renlenix.flmshd.activity.stores.wash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.renlenix.flmshd.activity.stores.adapter.WashOrderAdapter;
import com.renlenix.flmshd.activity.stores.presenter.WashingPresenter;
import com.renlenix.flmshd.activity.stores.view.WashingView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.AgentOrderInfoModel;
import com.renlenix.flmshd.common.model.AgentPriceModel;
import com.renlenix.flmshd.common.model.OrderEmptyModel;
import com.renlenix.flmshd.common.model.WashOrderModel;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.payutil.PayUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as the pay callback handed to PayUtil, so results from
 * both flows come back through methods on this activity.
 */
public class WashOrderListActivity extends AbsActivity<WashingPresenter> implements WashingView, PayUtil.OnPayCallBackListener {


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
	private WashOrderAdapter washOrderAdapter;
	/**
	 * Next page number to request. A value of 1 means a fresh load that replaces dataList, and
	 * agentOrderList increments it after each non-empty page.
	 */
	private int page = 1;
	/**
	 * Search text last sent with the list request; every getList call refreshes it from edtName.
	 */
	private String phone = "";
	/**
	 * Rows accumulated across loaded pages; this same list is handed to the adapter through
	 * setNewData.
	 */
	private List<WashOrderModel.DataBean> dataList = new ArrayList<>();
	/**
	 * Pay method chosen in the pay dialog, set to "wxpay" just before the pay call.
	 */
	private String payment = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wash_order_list);
		ButterKnife.bind(this);
		// The presenter must exist and the adapter must be installed before getList sends the
		// first request, because the response is written straight into the adapter.
		setPresenter();
		initData();
		initAdapter();
		getList();
		initEditListener();
		initRefresh();
	}

	private void initRefresh() {
		refreshLayout.setEnableRefresh(true);
		// Load-more starts off and is switched on only after a non-empty page arrives, so an empty
		// first load cannot trigger paging.
		refreshLayout.setEnableLoadmore(false);
		refreshLayout.setEnableOverScrollDrag(false);
		refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				// Uses the current page, which agentOrderList has already moved past the last
				// loaded page.
				getList();
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Resetting to 1 makes the response clear dataList instead of appending to it.
				page = 1;
				getList();
			}
		});
	}

	private void initEditListener() {
		edtName.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
			// Only the keyboard search action is consumed; other actions return false so their
			// default handling still runs.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				phone = edtName.getText().toString();

				if (TextUtils.isEmpty(phone)) {
					phone = "";
				}
				// Hides the keyboard, then restarts from page 1 so the results replace the current
				// list.
				Utils.hintKeyboard(WashOrderListActivity.this);
				page = 1;
				getList();
				return true;
			}
			return false;
		});
	}

	private void initAdapter() {
		washOrderAdapter = new WashOrderAdapter();
		rcyWashList.setLayoutManager(new LinearLayoutManager(this));
		rcyWashList.setAdapter(washOrderAdapter);
		washOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Each row button reads its order from the adapter's current data at position.
				// Detail and refund pass order_on, agentUserOver gets the id as a string, and pay
				// gets the amount and order_on.
				switch (view.getId()) {
					case R.id.adapter_tv_detail:
						startActivity(new Intent(WashOrderListActivity.this, WashDetailActivity.class).putExtra("order_on", washOrderAdapter.getData().get(position).getOrder_on()));
						break;
					case R.id.adapter_tv_get:
						mPresenter.agentUserOver("" + washOrderAdapter.getData().get(position).getId());
						break;
					case R.id.adapter_tv_pay:
						payDialog(washOrderAdapter.getData().get(position).getAmount_price(), washOrderAdapter.getData().get(position).getOrder_on());
						break;
					case R.id.adapter_tv_refund:
						mPresenter.orderReturn(washOrderAdapter.getData().get(position).getOrder_on());
						break;
				}
			}
		});
	}

	/**
	 * Opens a bottom sheet with pay and cancel buttons. Only the pay button starts a payment, and
	 * its result comes back through onWxSuccess or onAliSuccess because this activity is passed as
	 * the callback.
	 */
	public void payDialog(String price, String order_on) {
		final DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(this);
		View payView = LayoutInflater.from(this).inflate(R.layout.dialog_wechat_pay, null);
		TextView tv_wxpay = payView.findViewById(R.id.tv_wxpay);
		TextView tv_cancel = payView.findViewById(R.id.tv_cancel);
		payDialog.setContentView(payView);
		payDialog.show();
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payDialog.dismiss();
			}
		});

		tv_wxpay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payment = "wxpay";
				payDialog.dismiss();
				PayUtil.getInstance().washOrderPay(WashOrderListActivity.this, price, order_on, payment, WashOrderListActivity.this);
			}
		});
	}

	private void getList() {
		// Reads the box again on every call, so refresh, load-more and retry all use whatever text
		// is there now, not only text confirmed by a search action.
		phone = edtName.getText().toString();

		if (TextUtils.isEmpty(phone)) {
			phone = "";
		}

		mPresenter.agentOrderList("" + page, phone);
	}


	private void initData() {
		tvTitle.setText("查看订单");
	}

	@Override
	public void setPresenter() {
		mPresenter = new WashingPresenter(this, provider);
	}

	@Override
	public void getBusinessPrice(AgentPriceModel model) {

	}

	@Override
	public void addOrder(OrderEmptyModel model) {

	}

	@Override
	public void agentOrderInfo(AgentOrderInfoModel model) {

	}

	@Override
	public void agentOrderList(WashOrderModel model) {
		List<WashOrderModel.DataBean> list = model.getData();

		// Stops both the refresh and the load-more indicators, whichever one started the request.
		refreshOrLoadFinish();
		// The footer is removed first, so at most one end-of-list footer is shown and it goes away
		// once a later page has data.
		washOrderAdapter.removeAllFooterView();

		if (list == null || list.size() == 0) {
			// An empty page after the first adds the end-of-list footer and stops load-more; the
			// rows already loaded stay on screen.
			if (page > 1) {
				washOrderAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
				refreshLayout.setEnableLoadmore(false);
			} else {
				// An empty first page clears the old rows and shows the empty layout.
				dataList.clear();
				washOrderAdapter.notifyDataSetChanged();
				showEmptyLayout();
				refreshLayout.setEnableLoadmore(false);
			}
		} else {
			showContentLayout();
			// Example: page 1 with 10 rows clears the list, adds those rows and sets page to 2;
			// the next load-more then requests page 2 and appends its rows.
			if (page == 1) {
				dataList.clear();
			}
			page++;

			dataList.addAll(list);
			washOrderAdapter.setNewData(dataList);
			washOrderAdapter.notifyDataSetChanged();
			refreshLayout.setEnableLoadmore(true);
		}
	}

	@Override
	public void onNetError() {
		// The error layout replaces the list, and retryLoad asks for the same page again.
		refreshOrLoadFinish();
		showErrorLayout();
	}

	@Override
	public void agentUserOver(List<String> list) {
		// Reloads from page 1 so the changed order shows its new state.
		page = 1;
		getList();
	}

	@Override
	public void orderReturn(List<String> list) {
		page = 1;
		getList();
	}


	public void refreshOrLoadFinish() {
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadmore();
	}

	@Override
	protected void retryLoad() {
		getList();
	}

	@OnClick({R.id.iv_back, R.id.tv_search})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				this.finish();
				break;
			case R.id.tv_search:
				// Behaves the same as the keyboard search action, apart from hiding the keyboard.
				page = 1;
				getList();
				break;
		}
	}

	@Override
	public void onAliSuccess() {

	}

	@Override
	public void onWxSuccess() {
		// Reloads from page 1 so the paid order's new state is shown.
		page = 1;
		getList();
	}
}
