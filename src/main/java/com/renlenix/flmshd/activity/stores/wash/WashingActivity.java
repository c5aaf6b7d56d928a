/*
 * Collects a customer's name, phone and counts of clothes and shoes, prices them from per-item
 * prices fetched through the presenter, creates the order and then starts payment. onCreate
 * requests the unit prices. Text watchers on the two count fields recompute each subtotal and the
 * total whenever a count changes, including when getBusinessPrice rewrites those fields. confirm
 * checks the form and calls addOrder, whose response opens the pay dialog with the new order_on,
 * and a successful payment closes the screen.
 */
package com.renlenix.flmshd.activity.stores.wash;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.presenter.WashingPresenter;
import com.renlenix.flmshd.activity.stores.view.WashingView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.AgentOrderInfoModel;
import com.renlenix.flmshd.common.model.AgentPriceModel;
import com.renlenix.flmshd.common.model.OrderEmptyModel;
import com.renlenix.flmshd.common.model.WashOrderModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.payutil.PayUtil;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

public class WashingActivity extends AbsActivity<WashingPresenter> implements WashingView, PayUtil.OnPayCallBackListener {


	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.edt_name)
	EditText edtName;
	@BindView(R.id.edt_phone)
	EditText edtPhone;
	@BindView(R.id.tv_cloth_price)
	TextView tvClothPrice;
	@BindView(R.id.tv_cloth_add)
	TextView tvClothAdd;
	@BindView(R.id.edt_cloth_num)
	EditText edtClothNum;
	@BindView(R.id.tv_cloth_distance)
	TextView tvClothDistance;
	@BindView(R.id.tv_shoes_price)
	TextView tvShoesPrice;
	@BindView(R.id.tv_shoes_add)
	TextView tvShoesAdd;
	@BindView(R.id.edt_shoes_num)
	EditText edtShoesNum;
	@BindView(R.id.tv_shoes_distance)
	TextView tvShoesDistance;
	@BindView(R.id.tv_all_price)
	TextView tvAllPrice;
	@BindView(R.id.tv_confirm)
	TextView tvConfirm;
	@BindView(R.id.ll_content)
	LinearLayout llContent;


	/**
	 * 价格
	 */
	private double business_price_clothes;
	private double business_price_shoes;
	/**
	 * Subtotals, each equal to its count times the matching unit price, or 0 when its count field
	 * is empty; after either watcher runs, allPrice holds their sum.
	 */
	private double clothPrice;
	private double shoesPrice;

	/**
	 * 商家信息
	 */
	private String b_uid;
	/**
	 * Filled from the price response and passed to addOrder; both stay null until that response
	 * arrives.
	 */
	private String b_phone;
	/**
	 * 数量
	 */
	private int clothes = 0;
	/**
	 * Counts read by confirm, updated by the watchers and the plus and minus buttons. Emptying a
	 * field keeps the count at its last value, but confirm rejects empty fields before it reads
	 * the counts.
	 */
	private int shoes = 0;

	private String name;
	private String phone;
	private double allPrice;
	/**
	 * Set to "wxpay" when the pay button in the dialog is pressed.
	 */
	private String payment;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_washing);
		ButterKnife.bind(this);
		setPresenter();
		initData();
		// The price request needs the presenter set just above. The watchers are added afterwards,
		// but getBusinessPrice rewrites the fields, so the subtotals are recomputed with the
		// received prices.
		getPrice();
		initEditListener();
	}

	private void initEditListener() {
		edtClothNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty field zeroes only this subtotal; the total below still includes the
				// other one.
				if (s.length() == 0) {
					tvClothPrice.setText("需￥0.00");
					clothPrice = 0.00;
				} else {
					clothes = Integer.valueOf(edtClothNum.getText().toString());
					clothPrice = business_price_clothes * clothes;
					tvClothPrice.setText("需￥" + StrUtil.toDoubleFloat(clothPrice));
				}
				// The total is rebuilt from both stored subtotals, so editing one field keeps the
				// other field's amount.
				allPrice = clothPrice + shoesPrice;
				tvAllPrice.setText("￥" + StrUtil.toDoubleFloat(allPrice));
			}
		});

		edtShoesNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 0) {
					tvShoesPrice.setText("需￥0.00");
					shoesPrice = 0.00;
				} else {
					shoes = Integer.valueOf(edtShoesNum.getText().toString());
					shoesPrice = business_price_shoes * shoes;
					tvShoesPrice.setText("需￥" + StrUtil.toDoubleFloat(shoesPrice));
				}
				allPrice = clothPrice + shoesPrice;
				tvAllPrice.setText("￥" + StrUtil.toDoubleFloat(allPrice));
			}
		});
	}

	private void getPrice() {
		mPresenter.getBusinessPrice();
	}


	private void initData() {
		tvTitle.setText("信息录入");
	}

	@Override
	public void setPresenter() {
		mPresenter = new WashingPresenter(this, provider);
	}

	@Override
	public void getBusinessPrice(AgentPriceModel model) {
		// Unit prices arrive as strings. Until this response both are 0, and subtotals computed
		// earlier are recomputed through the count watchers when it arrives.
		business_price_clothes = Double.valueOf(model.getBusiness_price_clothes());
		business_price_shoes = Double.valueOf(model.getBusiness_price_shoes());
		b_uid = model.getUid() + "";
		b_phone = model.getTel();
		edtClothNum.setText(edtClothNum.getText().toString());
		edtShoesNum.setText(edtShoesNum.getText().toString());
	}

	@Override
	public void addOrder(OrderEmptyModel model) {
		// The order_on of the created order is what the pay call is made against.
		payDialog(model.getOrder_on());
	}

	@Override
	public void agentOrderInfo(AgentOrderInfoModel model) {

	}

	@Override
	public void agentOrderList(WashOrderModel model) {

	}

	@Override
	public void onNetError() {

	}

	@Override
	public void agentUserOver(List<String> list) {

	}

	@Override
	public void orderReturn(List<String> list) {

	}

	public void payDialog(String order_on) {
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
				PayUtil.getInstance().washOrderPay(WashingActivity.this, StrUtil.toDoubleFloat(allPrice), order_on, payment, WashingActivity.this);
			}
		});
	}

	@OnClick({R.id.iv_back, R.id.tv_cloth_add, R.id.tv_cloth_distance, R.id.tv_shoes_add, R.id.tv_shoes_distance, R.id.tv_confirm})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				this.finish();
				break;
			case R.id.tv_cloth_add:
				// Reads the field again instead of using clothes, so hand-typed values count; an
				// empty field counts as 0, so the first press shows 1.
				clothes = TextUtils.isEmpty(edtClothNum.getText().toString()) ? 0 : Integer.valueOf(edtClothNum.getText().toString());
				int cloNumAdd = ++clothes;
				edtClothNum.setText(String.valueOf(cloNumAdd));
				break;
			case R.id.tv_cloth_distance:
				clothes = TextUtils.isEmpty(edtClothNum.getText().toString().trim()) ? 0 : Integer.valueOf(edtClothNum.getText().toString().trim());
				// Minus stops at 1: at 1 or 0 it shows a toast and leaves the field unchanged,
				// while 2 becomes 1.
				if (clothes > 1) {
					int cloNumDis = --clothes;
					edtClothNum.setText(String.valueOf(cloNumDis));
				} else {
					ToastUtil.showToast("数量低于范围");
				}
				break;
			case R.id.tv_shoes_add:
				shoes = TextUtils.isEmpty(edtShoesNum.getText().toString()) ? 0 : Integer.valueOf(edtShoesNum.getText().toString());
				int shoNumAdd = ++shoes;
				edtShoesNum.setText(String.valueOf(shoNumAdd));
				break;
			case R.id.tv_shoes_distance:
				shoes = TextUtils.isEmpty(edtShoesNum.getText().toString().trim()) ? 0 : Integer.valueOf(edtShoesNum.getText().toString().trim());
				if (shoes > 1) {
					int shoNumDis = --shoes;
					edtShoesNum.setText(String.valueOf(shoNumDis));
				} else {
					ToastUtil.showToast("数量低于范围");
				}
				break;
			case R.id.tv_confirm:
				confirm();
				break;
		}
	}

	private void confirm() {
		name = edtName.getText().toString();

		if (TextUtils.isEmpty(name)) {
			ToastUtil.showToast("请输入客户姓名");
			return;
		}

		phone = edtPhone.getText().toString();

		if (TextUtils.isEmpty(phone)) {
			ToastUtil.showToast("请输入客户手机号");
			return;
		}

		if (!StrUtil.isMobileNo(phone)) {
			ToastUtil.showToast(getResources().getString(R.string.right_phone));
			return;
		}

		if (TextUtils.isEmpty(edtClothNum.getText().toString())) {
			ToastUtil.showToast("请输入衣服数量");
			return;
		}

		if (TextUtils.isEmpty(edtShoesNum.getText().toString())) {
			ToastUtil.showToast("请输入鞋子数量");
			return;
		}

		// Both fields must be filled and at least one count must be nonzero; for example, 0
		// clothes and 2 shoes passes this check.
		if (clothes == 0 && shoes == 0) {
			ToastUtil.showToast("请输入衣服数量或者鞋子数量");
			return;
		}

		// The counts are sent as strings, and the response arrives in addOrder, which opens the
		// pay dialog.
		mPresenter.addOrder(b_uid, b_phone, name, phone, "" + clothes, "" + shoes);
	}

	@Override
	public void onAliSuccess() {

	}

	@Override
	public void onWxSuccess() {
		// A successful payment ends the screen, since this screen keeps no list to refresh.
		finish();
	}
}
