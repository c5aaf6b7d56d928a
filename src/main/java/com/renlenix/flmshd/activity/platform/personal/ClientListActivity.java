/*
 * Lists measuring clients and lets the user add a new client before measuring. Data comes back
 * from the presenter through the PersonalOrderListView callbacks: volumeList fills the recycler,
 * cityTowns feeds a town picker, and getUserForPhone opens MeasureActivity for the newly added
 * client. Both the row's write button and the add flow start MeasureActivity with request code 40,
 * and a result code of 41 triggers a reload. The add dialog and the town picker share state
 * through fields: the chosen county_id and the dialog_tv_address view that the picker writes into.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.renlenix.flmshd.activity.platform.adapter.CityTownsAdapter;
import com.renlenix.flmshd.activity.platform.adapter.VolumeAdapter;
import com.renlenix.flmshd.activity.platform.presenter.PersonalOrderListPresenter;
import com.renlenix.flmshd.activity.platform.view.PersonalOrderListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.AddUserModel;
import com.renlenix.flmshd.common.model.CityModel;
import com.renlenix.flmshd.common.model.VolumeInfoModel;
import com.renlenix.flmshd.common.model.VolumeModel;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class ClientListActivity extends AbsActivity<PersonalOrderListPresenter> implements PersonalOrderListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_order_list)
    RecyclerView rcyOrderList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the current rows; row clicks read their VolumeModel straight from its data, so
     * positions match whatever volumeList last set.
     */
    private VolumeAdapter volumeAdapter;
    /**
     * Status sent with every list request; nothing in this class changes it.
     */
    private String status = "1";
    private Intent intent;

    /**
     * Town picker built on first use by selectCityTowns and reused after that; onDestroy dismisses
     * it.
     */
    private DialogFactory.LeftCancelDialog selectDialog;
    private CityTownsAdapter cityTownsAdapter;
    /**
     * Towns from the last non-empty cityTowns callback; a new list replaces the old one rather
     * than merging with it.
     */
    private List<CityModel> cityModelList = new ArrayList<>();
    /**
     * Fixed city and province ids go both to the town lookup and with a new client; only county_id
     * varies with the user's pick.
     */
    private String city_id = "37";
    /**
     * Set when a town is picked and null until then.
     */
    private String county_id;
    private String province_id = "3";
    /**
     * Values from the add dialog's last confirm; getUserForPhone reuses uid when it builds the
     * MeasureActivity intent.
     */
    private String uid;
    private String phone;
    private String address;
    /**
     * Region label of the most recently opened add dialog. The town picker writes the chosen town
     * into it, and confirm requires it to be non-empty.
     */
    private TextView dialog_tv_address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_list);
        // Views are bound before initData and initAdapter touch them.
        ButterKnife.bind(this);

        // The presenter is created before getList calls it, and the adapter is attached before the
        // first request so the volumeList callback has a place to put rows.
        setPresenter();
        initData();
        initAdapter();
        getList();
        initRefresh();
    }

    private void initRefresh() {
        // With refresh and load-more switched off, the gestures don't fire here; if they were
        // enabled, both paths would re-request the whole list, since no page is tracked.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList();
            }
        });
    }

    private void initAdapter() {
        volumeAdapter = new VolumeAdapter();
        rcyOrderList.setLayoutManager(new LinearLayoutManager(ClientListActivity.this));
        rcyOrderList.setAdapter(volumeAdapter);

        // Only the write button inside a row reacts. It copies that row's client and goods fields
        // into a MeasureActivity intent, and order_id is sent as a string by concatenating with an
        // empty string.
        volumeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.adapter_tv_write:
                        intent = new Intent(ClientListActivity.this, MeasureActivity.class);
                        intent.putExtra("name",volumeAdapter.getData().get(position).getName());
                        intent.putExtra("order_id",volumeAdapter.getData().get(position).getId()+"");
                        intent.putExtra("phone",volumeAdapter.getData().get(position).getTel());
                        intent.putExtra("good_name",volumeAdapter.getData().get(position).getGoods_name());
                        intent.putExtra("good_id",volumeAdapter.getData().get(position).getGoods_id());
                        intent.putExtra("GOOD_PRICE",volumeAdapter.getData().get(position).getAttr_money());
                        intent.putExtra("uuid",volumeAdapter.getData().get(position).getUid());
                        intent.putExtra("attr_id",volumeAdapter.getData().get(position).getAttr_id());
                        intent.putExtra("attr_name",volumeAdapter.getData().get(position).getAttr_name());
                        intent.putExtra("type",volumeAdapter.getData().get(position).getClothes_type());
                        // Request code 40 pairs with onActivityResult, which reloads when the
                        // measure screen returns 41.
                        startActivityForResult(intent, 40);
                        break;
                }
            }
        });
    }

    private void getList() {
        mPresenter.volumeList(status);
    }

    private void initData() {
        tvTitle.setText("量体客户");
    }

    @Override
    public void setPresenter() {
        mPresenter = new PersonalOrderListPresenter(this,provider);
    }

    @Override
    public void onNetError() {
        // Stops the indicators and shows the error layout; retryLoad re-requests the list.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        // Ends both indicators, so whichever gesture started the request stops spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @Override
    public void checkUserClothes(List<String> stringList) {

    }

    @Override
    public void volumeList(List<VolumeModel> model) {

        // A null or empty list shows the empty layout and leaves the old adapter data in place;
        // otherwise the rows are replaced as a whole.
        if (null == model || model.size() == 0){
            showEmptyLayout();
        }else {
            showContentLayout();
            volumeAdapter.setNewData(model);
            volumeAdapter.setOne(true);
        }
    }

    @Override
    public void volumeInfo(VolumeInfoModel model) {

    }

    public void selectCityTowns() {
        // The dialog and its adapter are built only on the first call, and later calls just show
        // it again. Picking a town records county_id, closes the picker and writes a fixed
        // province-and-city prefix plus the town name into the add dialog's region label.
        if (selectDialog == null) {
            selectDialog = new DialogFactory.LeftCancelDialog(this);
            View view = View.inflate(this, R.layout.dialog_city_towns, null);
            selectDialog.setContentView(view);
            RecyclerView rcyTowns = view.findViewById(R.id.rcy_towns);
            LinearLayout llNo = view.findViewById(R.id.ll_no);

            cityTownsAdapter = new CityTownsAdapter();
            rcyTowns.setLayoutManager(new LinearLayoutManager(this));
            rcyTowns.setAdapter(cityTownsAdapter);
            cityTownsAdapter.setNewData(cityModelList);

            cityTownsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    cityTownsAdapter.setSelPosition(position);
                    cityTownsAdapter.notifyDataSetChanged();
                    county_id = cityTownsAdapter.getData().get(position).getId();
                    selectDialog.dismiss();
                    dialog_tv_address.setText("河北省石家庄市"+cityTownsAdapter.getData().get(position).getName());


                }
            });

            // The no-selection row hides the picker without touching county_id.
            llNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectDialog != null) {
                        selectDialog.hide();
                    }
                }
            });
        }
        // 显示Dialog
        selectDialog.show();
    }

    @Override
    public void cityTowns(List<CityModel> model) {
        // A null or empty town list leaves the picker closed; otherwise the list is stored before
        // selectCityTowns reads it.
        if (null == model || model.size() == 0){

        }else {
            cityModelList = model;
            selectCityTowns();
        }
    }

    @Override
    public void getUserForPhone(AddUserModel model) {
        // Reloads so the new client appears, then opens MeasureActivity with name, private id,
        // phone and the uid typed in the add dialog, under the same request code 40.
        getList();
        intent = new Intent(ClientListActivity.this, MeasureActivity.class);
        intent.putExtra("name",model.getName());
        intent.putExtra("order_id",model.getUserPrivateId());
        intent.putExtra("phone",model.getTel());
        intent.putExtra("uuid",uid);
        startActivityForResult(intent,40);

    }

    /**
     * Wired through ClientListActivity_ViewBinding; back finishes, and add opens a fresh
     * add-client dialog.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_user:
                addDialog();
                break;
        }
    }

    private void addDialog() {
        // Each call inflates a new dialog and points dialog_tv_address at its region label, so the
        // town picker writes into the dialog now shown.
        DialogFactory.CenterCancelDialog addDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_user, null);
        addDialog.setContentView(view);
        EditText dialog_edt_uid = view.findViewById(R.id.dialog_edt_uid);
        EditText dialog_edt_phone = view.findViewById(R.id.dialog_edt_phone);
        dialog_tv_address = view.findViewById(R.id.dialog_tv_address);
        LinearLayout dialog_ll_address = view.findViewById(R.id.dialog_ll_address);
        EditText dialog_edt_address = view.findViewById(R.id.dialog_edt_address);
        TextView dialog_tv_cancel = view.findViewById(R.id.dialog_tv_cancel);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDialog.dismiss();
            }
        });
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDialog.dismiss();
            }
        });
        // Tapping the region row asks the presenter for the towns of city_id; the reply arrives
        // through cityTowns, which opens the picker.
        dialog_ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.cityTowns(city_id);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: uid, phone present, phone format, region chosen,
                // detail address. The first failure shows a toast and keeps the dialog open.
                uid = dialog_edt_uid.getText().toString();
                if (TextUtils.isEmpty(uid)){
                    ToastUtil.showToast("请输入客户uid");
                    return;
                }
                phone = dialog_edt_phone.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    ToastUtil.showToast("请输入客户手机号");
                    return;
                }
                if (!StrUtil.isMobileNo(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                if (TextUtils.isEmpty(dialog_tv_address.getText().toString())){
                    ToastUtil.showToast("请选择所在地区");
                    return;
                }
                address = dialog_edt_address.getText().toString();
                if (TextUtils.isEmpty(address)){
                    ToastUtil.showToast("请输入详细地址");
                    return;
                }


                // The presenter answers through getUserForPhone, which reloads the list and opens
                // MeasureActivity; the dialog closes right after the request is sent.
                mPresenter.getUserForPhone(address,city_id,county_id,phone,province_id,uid);
                addDialog.dismiss();
            }
        });
        addDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a 41 result from the measure screen started with code 40 triggers a reload; every
        // result is still passed to the superclass.
        if (requestCode == 40 && resultCode == 41){
            getList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The picker is dismissed so its window does not outlive the activity.
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        super.onDestroy();
    }
}
