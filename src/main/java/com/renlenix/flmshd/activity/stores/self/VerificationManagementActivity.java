/*
 * Shows the signed-in manager's profile and current shop, lets the user switch the default shop,
 * pick a code type and open the scanner. Each time the screen starts, onStart asks the presenter
 * for the profile and the shop list. The userSelfWashCar and poiList callbacks fill the ids and
 * list that the scan and shop dialog depend on. Confirming a shop in the dialog sends its bid to
 * setDefaultPoi, and that callback re-requests the profile so the labels and ids follow the new
 * shop. The scanner returns under request code 10, and the message it sends back is shown in a
 * dialog.
 */
package com.renlenix.flmshd.activity.stores.self;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.adapter.ShopSelectAdapter;
import com.renlenix.flmshd.activity.platform.presenter.VerificationManagementPresenter;
import com.renlenix.flmshd.activity.platform.view.VerificationManagementView;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.common.model.ManagerModel;
import com.renlenix.flmshd.common.model.ShopModel;
import com.renlenix.flmshd.common.model.VerificationListModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.List;

public class VerificationManagementActivity extends AbsActivity<VerificationManagementPresenter> implements VerificationManagementView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_hx_num)
    TextView tvHxNum;

    @BindView(R.id.rl_dy)
    RelativeLayout rlDy;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_scan)
    TextView tvScan;


    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    private Intent intent;
    /**
     * Index in ShopModelList picked in the shop dialog, with -1 meaning none; it persists between
     * dialog openings so the old choice is highlighted again.
     */
    private int pos = -1;
    private DialogFactory.BottomNNoDialog shopDialog;
    private ShopSelectAdapter shopSelectAdapter;
    /**
     * Stays null until poiList delivers a non-empty list; empty replies keep whatever list was
     * stored before.
     */
    private List<ShopModel> ShopModelList;

    /**
     * poi_id, bid and shop_name are filled by userSelfWashCar; the scan sends poi_id for type "4"
     * and bid for type "5".
     */
    private String poi_id;
    private String bid;
    private String shop_name;

    private String type = "5";  //4  抖音  5  平台

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_management);
        ButterKnife.bind(this);
        initData();
        // onStart runs after onCreate, so the presenter exists before the requests there are made.
        setPresenter();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the record list or the scanner refreshes the
        // profile and counts.
        mPresenter.userSelfWashCar();
        getShop();
    }

    private void getShop() {
        mPresenter.poiList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new VerificationManagementPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("核销管理");

    }

    @OnClick({R.id.iv_back, R.id.ll_verification, R.id.ll_shop, R.id.rl_dy, R.id.rl_wx, R.id.tv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_verification:
                intent = new Intent(this, VerificationListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_shop:
                // Tapping the shop row does nothing until a non-empty shop list has arrived.
                if (ShopModelList != null && ShopModelList.size() != 0) {
                    selectShop();
                }
                break;
            case R.id.rl_dy:
                type = "4";
                // Both backgrounds are reset first so only the selected type stays highlighted.
                clearStatus();
                rlDy.setBackgroundResource(R.drawable.sle_bg);
                break;
            case R.id.rl_wx:
                type = "5";
                clearStatus();
                rlWx.setBackgroundResource(R.drawable.sle_bg);

                break;
            case R.id.tv_scan:
                // Each type needs its own id plus a shop name; otherwise a toast is shown and the
                // scanner is not opened.
                if (type.equals("4")) {
                    if (TextUtils.isEmpty(poi_id) || TextUtils.isEmpty(shop_name)) {
                        ToastUtil.showToast("请选择门店");
                        return;
                    }
                }
                if (type.equals("5")) {
                    if (TextUtils.isEmpty(bid) || TextUtils.isEmpty(shop_name)) {
                        ToastUtil.showToast("请选择门店");
                        return;
                    }
                }

                intent = new Intent(this, ScanActivity.class);
                intent.putExtra("type", type);
                // Both types pass their id under the same "poi_id" extra; for type "5" the value
                // sent is bid.
                if (type.equals("4")) {
                    intent.putExtra("poi_id", poi_id);

                }
                if (type.equals("5")) {
                    intent.putExtra("poi_id", bid);
                }
                intent.putExtra("name", shop_name);
                // Request code 10 is the one onActivityResult checks for.
                startActivityForResult(intent, 10);
                break;
        }
    }

    private void clearStatus() {
        rlWx.setBackgroundResource(R.drawable.no_bg);
        rlDy.setBackgroundResource(R.drawable.no_bg);
    }


    public void selectShop() {
        // A new dialog and adapter are built on each call, filled from the current ShopModelList.
        shopDialog = new DialogFactory.BottomNNoDialog(VerificationManagementActivity.this);
        View view = View.inflate(VerificationManagementActivity.this, R.layout.dialog_shop, null);
        shopDialog.setContentView(view);
        TextView tvConfirm = view.findViewById(R.id.dialog_tv_confirm);
        TextView tvCancel = view.findViewById(R.id.dialog_tv_cancel);
        RecyclerView rcyList = view.findViewById(R.id.rcy_list);
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        shopSelectAdapter = new ShopSelectAdapter();
        rcyList.setAdapter(shopSelectAdapter);
        // Restores the highlight of the last confirmed or tapped shop.
        if (pos != -1) {
            shopSelectAdapter.setSelPos(pos);
        }
        shopSelectAdapter.setNewData(ShopModelList);
        shopSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only moves the highlight; nothing is sent until confirm.
                pos = position;
                shopSelectAdapter.setSelPos(pos);
                shopSelectAdapter.notifyDataSetChanged();
            }
        });
        shopDialog.show();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos == -1) {
                    ToastUtil.showCenterToast("请选择门店");
                    return;
                }
                shopDialog.dismiss();
                // Sends the bid of the highlighted shop; for example, pos 2 sends
                // ShopModelList.get(2).getBid().
                mPresenter.setDefaultPoi(ShopModelList.get(pos).getBid());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopDialog.dismiss();
            }
        });

    }

    @Override
    public void certificateList(VerificationListModel verificationListModel) {

    }

    @Override
    public void certificateScan(List<CertificateModel> certificateModelList) {

    }

    @Override
    public void certificateVerifyScan(List<String> stringList) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void p_couponCheck(List list) {

    }

    @Override
    public void poiList(List<ShopModel> shopModelList) {
        // Null or empty replies are ignored so an earlier list is not lost.
        if (shopModelList != null && shopModelList.size() != 0) {
            ShopModelList = shopModelList;
        }

    }

    @Override
    public void setDefaultPoi(List<ShopModel> shopModelList) {
        // Once the default shop is accepted, the profile is fetched again so the shop name,
        // address and ids match the new shop.
        mPresenter.userSelfWashCar();
    }

    @Override
    public void userSelfWashCar(ManagerModel managerModel) {
        if (managerModel != null) {
            tvShopName.setText(managerModel.getName());
            tvPosition.setText(managerModel.getAddress());
            // Appending "" turns the value into a String before it is stored.
            poi_id = managerModel.getPoi_id() + "";
            bid = managerModel.getBid();
            shop_name = managerModel.getName();

            tvName.setText(managerModel.getReal_name());
            tvId.setText("ID:" + managerModel.getUid());
            tvPhone.setText(managerModel.getPhone());
            GlideUtil.loadCircleImage(this, managerModel.getHeadimgurl(), R.drawable.mine_head, ivHead);
            tvShopNum.setText(managerModel.getNum());
            tvHxNum.setText(managerModel.getVerificationCount());

            // The type "4" option is visible only when the profile has a non-empty poi id other
            // than "0".
            if (!TextUtils.isEmpty(managerModel.getPoi_id())) {
                if (!managerModel.getPoi_id().equals("0")) {
                    rlDy.setVisibility(View.VISIBLE);
                } else {
                    rlDy.setVisibility(View.GONE);
                }
            } else {
                rlDy.setVisibility(View.GONE);
            }
            // If the type "4" option has just been hidden while it was selected, a simulated tap
            // on rlWx switches type to "5" and moves the highlight.
            if (rlDy.getVisibility() == View.GONE && type.equals("4")) {
                onClick(rlWx);
            }

        }
    }

    @Override
    public void onNetError() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // Result codes 11 and 12 both show the "msg" extra in a dialog; any other result code
            // shows nothing.
            if (resultCode == 11 || resultCode == 12) {
                String tip = data.getStringExtra("msg");
                scan(tip);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both buttons only dismiss the dialog; the message is for display alone.
     */
    public void scan(String s) {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(VerificationManagementActivity.this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent.setText(s);
        dialog.setContentView(view);
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
