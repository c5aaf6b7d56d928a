/*
 * Shows the details of one order whose id arrives in the "order_id" intent extra. onCreate binds
 * the views, creates the presenter and asks it for the order's data. The volumeInfo callback fills
 * the text rows and decides which rows and action buttons are visible from the order's status
 * codes. It also keeps the model so the click handlers can forward its fields to MeasureActivity.
 * The take action calls checkUserClothes on the presenter; the checkUserClothes callback then
 * returns result code 39 and closes the screen.
 */
package com.renlenix.flmshd.activity.platform.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.presenter.PersonalOrderListPresenter;
import com.renlenix.flmshd.activity.platform.view.PersonalOrderListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.AddUserModel;
import com.renlenix.flmshd.common.model.CityModel;
import com.renlenix.flmshd.common.model.VolumeInfoModel;
import com.renlenix.flmshd.common.model.VolumeModel;
import com.renlenix.flmshd.utils.Utils;

import java.util.List;

/**
 * @explain 订单详情
 */
public class PersonalOrderInfoActivity extends AbsActivity<PersonalOrderListPresenter> implements PersonalOrderListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_creat_time)
    TextView tvCreatTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_clothes)
    TextView tvClothes;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_clothes_attr)
    TextView tvClothesAttr;
    @BindView(R.id.ll_lt)
    LinearLayout llLt;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_measuring_time)
    TextView tvMeasuringTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_write)
    TextView tvWrite;
    @BindView(R.id.tv_take)
    TextView tvTake;
    /**
     * Shared by the ll_lt and tv_write click branches, each of which assigns a new intent before
     * using it.
     */
    private Intent intent;
    /**
     * phone is assigned in volumeInfo, but the call branch of onClick declares its own local phone
     * and reads the displayed text instead.
     */
    private String id,phone;
    /**
     * Starts as a new empty model, so an ll_lt click before volumeInfo runs still passes a
     * non-null object; volumeInfo replaces it with the loaded order.
     */
    private VolumeInfoModel volumeInfoModel=new VolumeInfoModel();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_order_info);
        ButterKnife.bind(this);
        // The order matters: views must be bound before initData sets the title, and mPresenter
        // must exist before getData uses it.
        setPresenter();
        initData();
        getData();
    }

    private void initData() {
        tvTitle.setText("订单详情");
        // The order id read here is reused later by the take action, which sends it to
        // checkUserClothes.
        id=getIntent().getStringExtra("order_id");
    }
    private void getData() {
        mPresenter.volumeInfo(id);
    }
    @Override
    public void setPresenter() {
        mPresenter = new PersonalOrderListPresenter(this,provider);
    }

    @Override
    public void onNetError() {

    }

    @OnClick({R.id.iv_back, R.id.ll_call, R.id.ll_lt, R.id.tv_take, R.id.tv_write})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_call:
                // The number comes from the shown text, which volumeInfo fills with the order's
                // tel; an empty string skips the call.
                String phone=tvUserPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)){
                    Utils.callPhone(phone,this);
                }
                break;
            case R.id.ll_lt:
                intent=new Intent(this,MeasureActivity.class);
                intent.putExtra("data",volumeInfoModel);
                // Sends the whole loaded model plus flag "2" and expects no result back, unlike
                // the tv_write branch.
                intent.putExtra("flag","2");
                startActivity(intent);
                break;
            case R.id.tv_take:
                mPresenter.checkUserClothes(id);
                break;
            case R.id.tv_write:
                intent=new Intent(this,MeasureActivity.class);
                intent.putExtra("name",volumeInfoModel.getUserPrivateInfo().getName());
                // Appending "" turns the id into a String extra.
                intent.putExtra("order_id",volumeInfoModel.getUserPrivateInfo().getId()+"");
                intent.putExtra("phone",volumeInfoModel.getUserPrivateInfo().getTel());
                intent.putExtra("good_name",volumeInfoModel.getUserPrivateInfo().getGoods_name());
                intent.putExtra("good_id",volumeInfoModel.getUserPrivateInfo().getGoods_id());
                intent.putExtra("GOOD_PRICE",volumeInfoModel.getUserPrivateInfo().getAttr_money());
                intent.putExtra("uuid",volumeInfoModel.getUserPrivateInfo().getUid());
                intent.putExtra("attr_id",volumeInfoModel.getUserPrivateInfo().getAttr_id());
                intent.putExtra("attr_name",volumeInfoModel.getUserPrivateInfo().getAttr_name());
                intent.putExtra("type",volumeInfoModel.getUserPrivateInfo().getClothes_type());
                // Request code 40 identifies this launch when MeasureActivity returns.
                startActivityForResult(intent,40);
                break;
        }
    }

    /**
     * volumeList, cityTowns and getUserForPhone have empty bodies here; this screen only uses the
     * volumeInfo and checkUserClothes callbacks.
     */
    @Override
    public void volumeList(List<VolumeModel> volumeModels) {

    }

    @Override
    public void volumeInfo(VolumeInfoModel volumeInfoModel) {
        this.volumeInfoModel=volumeInfoModel;
        VolumeInfoModel.UserPrivateInfoBean userPrivateInfoBean=volumeInfoModel.getUserPrivateInfo();
        tvUserName.setText(userPrivateInfoBean.getName());
        tvUserPhone.setText(userPrivateInfoBean.getTel());
        phone=userPrivateInfoBean.getTel();
        // ll_lt is only ever shown, never hidden, so it keeps its layout visibility for status 0
        // to 2.
        if (userPrivateInfoBean.getStatus()>2){
            llLt.setVisibility(View.VISIBLE);
        }
        // private_type 1 and 2 pick a label; any other value empties and removes the row.
        if (userPrivateInfoBean.getPrivate_type()==1) {
            tvWay.setText("预约方式：在线预约");
        } else if (userPrivateInfoBean.getPrivate_type()==2){
            tvWay.setText("预约方式：门店预约");
        } else{
            tvWay.setText("");
            tvWay.setVisibility(View.GONE);
        }
        String typeOrder= userPrivateInfoBean.getType();
        // type is a string code, so it is compared with equals; values other than "1" and "2"
        // remove the row.
        if (typeOrder.equals("1")) {
            tvUnit.setText("预约单位：个人预约");
        } else if (typeOrder.equals("2")){
            tvUnit.setText("预约单位：企业预约");
        } else{
            tvUnit.setText("");
            tvUnit.setVisibility(View.GONE);
        }
        tvCreatTime.setText("下单时间："+userPrivateInfoBean.getCreate_time());
        tvAddress.setText("预约地址："+userPrivateInfoBean.getAddress());
        // The remark label always appears, and the description is appended only when it is
        // non-empty.
        if (!TextUtils.isEmpty(userPrivateInfoBean.getDesc())){
            tvRemark.setText("备  注:"+userPrivateInfoBean.getDesc());
        }else{
            tvRemark.setText("备  注:");
        }
        // Goods name, spec and quantity rows change only when their value is non-empty; otherwise
        // they keep their layout state.
        if (!TextUtils.isEmpty(userPrivateInfoBean.getGoods_name())){
            tvClothes.setVisibility(View.VISIBLE);
            tvClothes.setText("衣物名称："+userPrivateInfoBean.getGoods_name());
        }
        if (!TextUtils.isEmpty(userPrivateInfoBean.getAttr_name())){
            tvClothesAttr.setVisibility(View.VISIBLE);
            tvClothesAttr.setText("衣物规格："+userPrivateInfoBean.getAttr_name());
        }
        if (!TextUtils.isEmpty(userPrivateInfoBean.getQuantity())){
            tvNum.setText("定制数量："+userPrivateInfoBean.getQuantity());
        }
        tvOrderTime.setText("预约时间："+userPrivateInfoBean.getVolume_time());
        VolumeInfoModel.OrderinfoBean orderinfoBean=volumeInfoModel.getOrderinfo();
        // Without order info, none of the three time rows is touched.
        if (orderinfoBean!=null) {
            // Any type other than 1 shows both the measuring and start times, and type 3 the
            // finish time too.
            if (orderinfoBean.getType() != 1) {
                tvMeasuringTime.setVisibility(View.VISIBLE);
                tvStartTime.setVisibility(View.VISIBLE);
                tvMeasuringTime.setText("量体时间：" + orderinfoBean.getCreate_time());
                tvStartTime.setText("开始制衣：" + orderinfoBean.getStart_time());
            }
            if (orderinfoBean.getType()==3){
                tvFinishTime.setText("完成订单："+orderinfoBean.getOver_time());
                tvFinishTime.setVisibility(View.VISIBLE);
            }
        }

        // Exactly one branch runs, so at most one action is shown. Status 0–2 shows tv_write,
        // status 7 or 8 shows neither, and any other status shows tv_take. For example, status 5
        // also passed the check above, so it shows tv_take together with ll_lt.
        if (userPrivateInfoBean.getStatus()<3){
            tvWrite.setVisibility(View.VISIBLE);
        }else if (userPrivateInfoBean.getStatus()==7||userPrivateInfoBean.getStatus()==8){

        }else{
            tvTake.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void cityTowns(List<CityModel> list) {

    }

    @Override
    public void checkUserClothes(List<String> list) {
        // The returned list is ignored. The caller receives result code 39 and this screen closes.
        setResult(39);
        finish();
    }

    @Override
    public void getUserForPhone(AddUserModel addUserModel) {

    }
}
