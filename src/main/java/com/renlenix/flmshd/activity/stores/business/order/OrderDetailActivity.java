/*
 * Shows one merchant order, loaded by the "order_id" intent extra, and lets the merchant act on
 * it: accept, start, finish with photos, finish delivery, cancel, pay by WeChat, change the
 * customer phone, and add a remark with photos to a goods line. onCreate binds the views, builds
 * the presenter and the adapters, then asks for orderInfo. The presenter answers through the
 * BusinessListView callbacks, and orderInfo fills the screen and caches order_on, service_type,
 * need_img and amount_price, which the button handlers read afterwards. Photos go from
 * PhotoFactory to onActivityResult, then to the upload, then to uploadFile, which uses type to
 * pick the main list or the remark dialog list. Most successful actions set result 43 for the
 * caller.
 */
package com.renlenix.flmshd.activity.stores.business.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.RescueApplyPicAdapter;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.stores.adapter.DetailBusinessAdapter;
import com.renlenix.flmshd.activity.stores.adapter.DetailRemarkAdapter;
import com.renlenix.flmshd.activity.stores.presenter.BusinessListPresenter;
import com.renlenix.flmshd.activity.stores.view.BusinessListView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.BusinessInfoModel;
import com.renlenix.flmshd.common.model.BusinessListModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.payutil.PayUtil;
import com.renlenix.flmshd.utils.photo.PhotoFactory;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家订单详情
 */

public class OrderDetailActivity extends AbsActivity<BusinessListPresenter> implements BusinessListView, View.OnClickListener, PayUtil.OnPayCallBackListener {

    @BindView(R.id.adapter_tv_status)
    TextView adapterTvStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.adapter_tv_phone)
    TextView adapterTvPhone;
    @BindView(R.id.adapter_tv_edit_phone)
    TextView adapterTvEditPhone;
    @BindView(R.id.tv_order_send_time)
    TextView tvOrderSendTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_get_order)
    TextView tvGetOrder;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;
    @BindView(R.id.tv_finish_send)
    TextView tvFinishSend;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_service_address)
    TextView tvServiceAddress;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_cake_detail)
    RecyclerView rcyCakeDetail;
    @BindView(R.id.ll_cake_clean)
    LinearLayout llCakeClean;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.tv_order_start_time)
    TextView tvOrderStartTime;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_send_way)
    TextView tvOrderSendWay;
    @BindView(R.id.tv_get_user)
    TextView tvGetUser;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_order_service_time)
    TextView tvOrderServiceTime;
    @BindView(R.id.ll_package_money)
    LinearLayout llPackageMoney;
    @BindView(R.id.tv_package_money)
    TextView tvPackageMoney;
    @BindView(R.id.ll_tableware_money)
    LinearLayout llTablewareMoney;
    @BindView(R.id.tv_tableware_money)
    TextView tvTablewareMoney;
    @BindView(R.id.tv_tableware_num)
    TextView tvTablewareNum;
    @BindView(R.id.ll_tableware_num)
    LinearLayout llTablewareNum;
    @BindView(R.id.tv_distribution_money)
    TextView tvDistributionMoney;
    @BindView(R.id.ll_distribution_money)
    LinearLayout llDistributionMoney;

    /**
     * id is the intent's order id and is used for loading and for finishCheck. order_on is the
     * server's order number, set in orderInfo and used by every other action. form holds the
     * remark dialog's chosen state, or null until one is picked.
     */
    private String id, order_on, phone, address, amount_price, form;
    /**
     * Becomes true once storage access is confirmed, and gates opening the photo source dialog. It
     * is never reset to false.
     */
    private boolean isHave = false;
    /**
     * type records which photo list the last tap came from (1 for the main list, 2 for the remark
     * dialog), so uploadFile knows where to put the uploaded picture. The positions stay -1 until
     * a tap.
     */
    private int selPos = -1, type, selDialogPos = -1;
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;
    /**
     * Each list keeps an "add" placeholder item as its last entry until it holds three photos, so
     * entries are capped at three.
     */
    private List<PicModel> picList = new ArrayList<>();
    private List<PicModel> picDialogList = new ArrayList<>();
    private RescueApplyPicAdapter picAdapter, picDilogAdapter;
    private DialogFactory.CenterCancelDialog markerDialog;
    private DetailBusinessAdapter businessAdapter;
    private DetailRemarkAdapter remarkAdapter;
    private String info_id, service_type, tip;
    private DialogFactory.BottomDialog photoDialog;
    /**
     * These lists are rebuilt at submit time from the non-placeholder ids in picList and
     * picDialogList.
     */
    private List<String> img = new ArrayList<>(), imgDialog = new ArrayList<>();
    /**
     * Points at the grid inside the remark dialog that is currently open, and is reassigned each
     * time markerDialog builds a new one.
     */
    private RecyclerView dialgo_rcy_pic;
    /**
     * A nonzero value makes finishing the order require at least one uploaded photo.
     */
    private int need_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Binding must come before initData writes tvTitle, setPresenter before
        // getDetail uses mPresenter, and initData before getDetail so that id is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        initPicAdapter();
        getDetail();
    }

    private void getDetail() {
        // The reply arrives asynchronously in orderInfo. Each reload re-renders the whole screen
        // from the fresh model.
        mPresenter.orderInfo(id);
    }

    private void initPicAdapter() {
        // Starts with only the placeholder in a three-column grid, so the first visible cell is
        // the add button.
        picAdapter = new RescueApplyPicAdapter();
        rcyPic.setLayoutManager(new GridLayoutManager(this, 3));
        rcyPic.setAdapter(picAdapter);
        PicModel bean = new PicModel();
        bean.setAdd(true);
        picList.add(bean);
        picAdapter.setNewData(picList);

        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selPos and type are set before the permission check, so a later upload is routed
                // to this list. A first tap that only triggers a permission request opens nothing,
                // and the user must tap again once access is granted.
                selPos = position;
                type = 1;
                requestDynamicPermisson();
                if (isHave && picAdapter.getData().get(selPos).isAdd()) {
                    showPhotoDialog();
                }
            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDelet:
                        // After a delete, a full list with no placeholder is given one back. For
                        // example, [p1,p2,p3] minus p2 becomes [p1,p3] with no placeholder, so an
                        // add item is appended. [p1,p2,add] minus p1 becomes [p2,add] and is left
                        // alone because it already has one.
                        picList.remove(position);
                        if (picList.size() == 2) {
                            boolean isAdd = false;
                            for (int i = 0; i < picList.size(); i++) {
                                if (picList.get(i).isAdd()) {
                                    isAdd = true;
                                    break;
                                }
                            }
                            if (!isAdd) {
                                PicModel bean = new PicModel();
                                bean.setAdd(true);
                                picList.add(bean);
                            }
                        }
                        LogUtil.e("---picList---" + picList.toString());
                        picAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * 弹窗获取照片
     */
    public void showPhotoDialog() {
        // A new bottom dialog is built on every call and stored in the field, so that
        // onClick(View) can dismiss it. All three buttons route to this activity's onClick, which
        // tells them apart by view id.
        photoDialog = new DialogFactory.BottomDialog(this);
        View view = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(view);
        TextView dialog_tv_camera = view.findViewById(R.id.dialog_tv_camera);
        TextView dialog_tv_photo = view.findViewById(R.id.dialog_tv_photo);
        TextView dialog_tv_cancel = view.findViewById(R.id.dialog_tv_cancel);
        // 打开摄像头
        dialog_tv_camera.setOnClickListener(this);
        // 从相册获取
        dialog_tv_photo.setOnClickListener(this);
        // Cancel only closes the dialog.
        dialog_tv_cancel.setOnClickListener(this);
        photoDialog.show();
    }

    /**
     * 动态申请权限
     */
    public void requestDynamicPermisson() {
        // When PermissionsUtil reports that camera and storage are already granted, the flow moves
        // on to the all-files check. Otherwise it only issues the runtime request and leaves
        // isHave unchanged.
        if (PermissionsUtil.checkStorageAndCamera()) {
            getPermission();
        } else {
            requestPermission();
        }
    }

    /**
     * 申请权限
     */
    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    private void getPermission() {
        // On Android 11 (API R) and later, full external storage access is also required. Without
        // it the system settings page for this package is opened with request code 111, and isHave
        // stays false until a later check finds access granted. Older versions count as granted at
        // this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                isHave = true;
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 111);
            }
        } else {
            isHave = true;
        }
    }


    private void initData() {
        tvTitle.setText("订单详情");
        // The "tip" extra is read only by goMainActivity when leaving the screen.
        id = getIntent().getStringExtra("order_id");
        tip = getIntent().getStringExtra("tip");

        photoFactory = new PhotoFactory(this);
        // One builder is created here and reused for both camera and gallery launches in onClick.
        startBuilder = photoFactory.FactoryStart();
    }

    private void initAdapter() {
        businessAdapter = new DetailBusinessAdapter();
        rcyCakeDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyCakeDetail.setAdapter(businessAdapter);

        businessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                // Every child click records the tapped goods line's id, but only the add button
                // opens the remark dialog. The recorded id is sent when the remark is submitted.
                info_id = businessAdapter.getData().get(position).getId() + "";
                if (view.getId() == R.id.adapter_tv_add) {
                    markerDialog();
                }
            }
        });
    }


    private void markerDialog() {
        markerDialog = new DialogFactory.CenterCancelDialog(this);
        // Clearing form means a state picked in an earlier dialog never carries over.
        form = null;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_mark, null);
        markerDialog.setContentView(view);
        final EditText dialog_edt_marker = view.findViewById(R.id.dialog_edt_marker);
        LinearLayout dialog_ll_before = view.findViewById(R.id.dialog_ll_before);
        TextView dialog_tv_before = view.findViewById(R.id.dialog_tv_before);
        final ImageView dialog_iv_before = view.findViewById(R.id.dialog_iv_before);
        LinearLayout dialog_ll_after = view.findViewById(R.id.dialog_ll_after);
        TextView dialog_tv_after = view.findViewById(R.id.dialog_tv_after);
        final ImageView dialog_iv_after = view.findViewById(R.id.dialog_iv_after);
        // This must be assigned before initDialogPicAdapter, which configures this grid.
        dialgo_rcy_pic = view.findViewById(R.id.dialog_rcy_pic);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView dialog_tv_cancel = view.findViewById(R.id.dialog_tv_cancel);

        // This resets picDialogList to only the placeholder, so each dialog opening starts with no
        // photos.
        initDialogPicAdapter();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markerDialog.dismiss();
            }
        });
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markerDialog.dismiss();
            }
        });

        dialog_ll_before.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "before" row sends "1" as form and swaps the two selection icons. The
                // "after" row below sends "3".
                form = "1";
                dialog_iv_after.setImageResource(R.drawable.select_n);
                dialog_iv_before.setImageResource(R.drawable.select_s);
            }
        });
        dialog_ll_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                form = "3";
                dialog_iv_after.setImageResource(R.drawable.select_s);
                dialog_iv_before.setImageResource(R.drawable.select_n);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // form is reset each time the dialog opens, so a state must be picked in this
                // dialog, matching the icons that start unselected.
                if (TextUtils.isEmpty(form)) {
                    ToastUtil.showToast("请选择状态");
                    return;
                }
                String remark = dialog_edt_marker.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.showToast("请填写备注信息");
                    return;
                }
                // A size of 1 means only the placeholder is present, so at least one real photo
                // must be uploaded. Placeholders are then skipped when collecting ids.
                imgDialog.clear();
                if (picDialogList.size() == 1) {
                    ToastUtil.showToast("最少上传一张图片");
                    return;
                }
                for (int i = 0; i < picDialogList.size(); i++) {
                    if (!picDialogList.get(i).isAdd()) {
                        imgDialog.add(picDialogList.get(i).getId());
                    }
                }
                // The dialog closes right after the request is sent, without waiting for the
                // server's answer.
                mPresenter.busAddOrderGoodsRemarks(info_id, imgDialog, remark, form);
                markerDialog.dismiss();
            }
        });

        markerDialog.show();
    }

    private void initDialogPicAdapter() {
        // The shared list is cleared and a fresh adapter is attached to the new dialog's grid, so
        // no pictures from an earlier dialog remain.
        picDialogList.clear();
        picDilogAdapter = new RescueApplyPicAdapter();
        dialgo_rcy_pic.setLayoutManager(new GridLayoutManager(this, 3));
        dialgo_rcy_pic.setAdapter(picDilogAdapter);
        PicModel bean = new PicModel();
        bean.setAdd(true);
        picDialogList.add(bean);
        picDilogAdapter.setNewData(picDialogList);

        picDilogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type = 2 makes the next uploadFile call fill this dialog's list instead of the
                // main one. As in the main list, only a tap on the placeholder, made while access
                // is held, opens the photo source dialog.
                requestDynamicPermisson();
                selDialogPos = position;
                type = 2;
                if (isHave && picDilogAdapter.getData().get(selDialogPos).isAdd()) {
                    showPhotoDialog();
                }
            }
        });
        picDilogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDelet:
                        // Same placeholder restore rule as the main list: a full list of three
                        // photos minus one gets its add item back.
                        picDialogList.remove(position);
                        if (picDialogList.size() == 2) {
                            boolean isAdd = false;
                            for (int i = 0; i < picDialogList.size(); i++) {
                                if (picDialogList.get(i).isAdd()) {
                                    isAdd = true;
                                    break;
                                }
                            }
                            if (!isAdd) {
                                PicModel bean = new PicModel();
                                bean.setAdd(true);
                                picDialogList.add(bean);
                            }
                        }
                        LogUtil.e("---picList---" + picDialogList.toString());
                        picDilogAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoFactory turns the camera or gallery result into a file path. Only a non-null path
        // is uploaded, and the presenter then delivers the stored picture to uploadFile.
        String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        if (path != null) {
            mPresenter.uploadHead(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgress() {
        ProgressUtil.showProgress(this, "正在上传");
    }

    @Override
    public void takeOrder(List<String> list) {
        // After accepting, the detail is reloaded so the new button flags show, and result 43
        // tells the caller the order changed.
        getDetail();
        setResult(43);
    }

    @Override
    public void finishDisOrder(List<String> list) {
        // Finishing a delivery closes the screen straight away with result 43.
        setResult(43);
        finish();
    }

    @Override
    public void finishCheck(List<String> list) {
        setResult(43);
        // For service types "12" and "13" the screen stays open and reloads. Any other type closes
        // after finishing.
        if (service_type.equals("12") || service_type.equals("13")) {
            getDetail();
        } else {
            finish();
        }
    }



    @Override
    public void busUpdateOrderInfo(List<String> list) {
        // A phone change sets result 43, as the other actions do, and reloads the detail to show
        // the new number.
        setResult(43);
        getDetail();
    }

    @Override
    public void dismmisProgress() {
        ProgressUtil.dismissProgress();
    }

    @Override
    public void uploadFile(PicModel picModel) {
        // The new picture is inserted before the placeholder so it stays last. When the list
        // already has three entries (two photos plus the placeholder), the placeholder is
        // replaced, which fills the grid and allows no more adds. For example, [p1,add] becomes
        // [p1,new,add], and [p1,p2,add] becomes [p1,p2,new].
        if (type == 1) {
            if (picList.size() == 3) {
                picList.remove(picList.size() - 1);
                picList.add(picModel);
            } else {
                picList.add(picList.size() - 1, picModel);
            }
            picAdapter.setNewData(picList);
        } else if (type == 2) {
            if (picDialogList.size() == 3) {
                picDialogList.remove(picDialogList.size() - 1);
                picDialogList.add(picModel);
            } else {
                picDialogList.add(picDialogList.size() - 1, picModel);
            }
            picDilogAdapter.setNewData(picDialogList);
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new BusinessListPresenter(this, provider);
    }

    private void editPhoneDialog() {
        final DialogFactory.CenterCancelDialog editPhoneDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_phone, null);
        editPhoneDialog.setContentView(view);
        final EditText dialog_edt_phone = view.findViewById(R.id.dialog_edt_phone);
        TextView dialog_tv_cancel = view.findViewById(R.id.dialog_tv_cancel);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPhoneDialog.dismiss();
            }
        });
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPhoneDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected first, then anything StrUtil.isMobileNo refuses. The
                // request is sent only once orderInfo has supplied order_on, yet the dialog closes
                // in every case that passes validation.
                String newPhone = dialog_edt_phone.getText().toString();
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (!StrUtil.isMobileNo(newPhone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                if (!TextUtils.isEmpty(order_on)) {
                    mPresenter.busUpdateOrderInfo(order_on, newPhone);
                }
                editPhoneDialog.dismiss();
            }
        });
        editPhoneDialog.show();
    }

    @Override
    public void orderInfo(BusinessInfoModel model) {
        // These cached values drive the button handlers, payDialog and finishCheck, so actions
        // depend on at least one detail load having arrived.
        order_on = model.getOrder_on();
        address = model.getService_address();
        amount_price = model.getAmount_price();
        need_img = model.getNeed_img();
        service_type = model.getService_type();

        tvPrice.setText("￥" + model.getAmount_price());
        // The edit-phone link is only ever made visible here. A later reload with the flag off
        // does not hide it.
        if (model.getBtn_phone() == 1) {
            adapterTvEditPhone.setVisibility(View.VISIBLE);
        }
        tvContent.setText(model.getGoods_title());
        tvTitle1.setText(model.getService_type_name());
        phone = model.getU_phone();
        adapterTvPhone.setText("顾客电话：" + model.getU_phone());
        tvServiceType.setText("服务类型：" + model.getService_type_name());
        tvOrderOn.setText("订单编号：" + model.getOrder_on());
        // start_time is scaled by 1000 before formatting, so it is treated as seconds. A value of
        // 0 hides the row.
        if (model.getStart_time() != 0) {
            tvOrderStartTime.setVisibility(View.VISIBLE);
            tvOrderStartTime.setText("开始时间：" + TimeUtil.getDateFormat(model.getStart_time() * 1000, TimeUtil.ALL));
        } else {
            tvOrderStartTime.setVisibility(View.GONE);
        }

        List<BusinessInfoModel.OrderGoodsBean> order_goods = model.getOrder_goods();
        // The goods list stays hidden while order_status is 1, except for types "12" and "13". In
        // every other case it shows only when there are goods, and the adapter is given the
        // service type.
        if (model.getOrder_status() == 1 && !model.getService_type().equals("12") && !model.getService_type().equals("13")) {
            llCakeClean.setVisibility(View.GONE);
        } else {
            if (order_goods != null && order_goods.size() != 0) {
                llCakeClean.setVisibility(View.VISIBLE);
                businessAdapter.setNewData(order_goods);
                businessAdapter.setService_type(model.getService_type());
            } else {
                llCakeClean.setVisibility(View.GONE);
            }
        }

        // For type "8", the service time comes from the first goods line's begin time.
        if (order_goods != null && order_goods.size() != 0) {
            if (model.getService_type().equals("8")) {
                tvOrderServiceTime.setVisibility(View.VISIBLE);
                tvOrderServiceTime.setText("服务时间：" + TimeUtil.getDateFormat(order_goods.get(0).getService_begin_time() * 1000, TimeUtil.ALL));
            }
        }
        if (service_type.equals("8") && !TextUtils.isEmpty(address)) {
            tvOrderAddress.setText("服务地址：" + address);
            tvOrderAddress.setVisibility(View.VISIBLE);
        }

        // For types "12" and "13", a distribution_type of "1" means merchant delivery with a
        // delivery time. An empty value or any other value means self-pickup with a pickup time.
        // Both rows are made visible even when no goods exist to supply a time.
        if (model.getService_type().equals("12") || model.getService_type().equals("13")) {
            if (TextUtils.isEmpty(model.getDistribution_type())) {
                tvOrderSendWay.setText("配送方式：用户自取");
                if (order_goods != null && order_goods.size() != 0) {
                    tvOrderSendTime.setText("自取时间：" + TimeUtil.getDateFormat(order_goods.get(0).getService_begin_time() * 1000, TimeUtil.ALL));
                }
            } else {
                if (model.getDistribution_type().equals("1")) {
                    tvOrderSendWay.setText("配送方式：商家配送");
                    if (order_goods != null && order_goods.size() != 0) {
                        tvOrderSendTime.setText("送达时间：" + TimeUtil.getDateFormat(order_goods.get(0).getService_begin_time() * 1000, TimeUtil.ALL));
                    }
                } else {
                    tvOrderSendWay.setText("配送方式：用户自取");
                    if (order_goods != null && order_goods.size() != 0) {
                        tvOrderSendTime.setText("自取时间：" + TimeUtil.getDateFormat(order_goods.get(0).getService_begin_time() * 1000, TimeUtil.ALL));
                    }
                }
            }
            tvOrderSendWay.setVisibility(View.VISIBLE);
            tvOrderSendTime.setVisibility(View.VISIBLE);

            // The same address is labelled as a delivery address or a pickup address, following
            // the same "1" rule.
            if (!TextUtils.isEmpty(address)) {
                tvOrderAddress.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(model.getDistribution_type()) && model.getDistribution_type().equals("1")) {
                    tvOrderAddress.setText("配送地址：" + address);
                } else {
                    tvOrderAddress.setText("自取地址：" + address);
                }
            }
        }

        BusinessInfoModel.UserAddressBean user_address = model.getUser_address();
        if (user_address != null && (model.getService_type().equals("12") || model.getService_type().equals("13"))) {
            tvGetUser.setText("取货人：" + user_address.getUsername());
            tvGetUser.setVisibility(View.VISIBLE);
            tvCall.setVisibility(View.VISIBLE);
            tvCall.setText("联系电话：" + user_address.getPhone());
        }

        tvRemark.setVisibility(View.VISIBLE);

        // A missing order_buy_cake object and an empty remark both show the "no remark" text.
        if (model.getOrder_buy_cake() == null) {
            tvRemark.setText("订单备注：无备注");
        } else if (TextUtils.isEmpty(model.getOrder_buy_cake().getRemark())) {
            tvRemark.setText("订单备注：无备注");
        } else {
            tvRemark.setText("订单备注：" + model.getOrder_buy_cake().getRemark());
        }
        if (model.getService_type().equals("12")) {
            double pack_money = Double.valueOf(model.getOrder_buy_cake().getPack_money()) * model.getOrder_buy_cake().getBuy_num();
            tvPackageMoney.setText("￥" + StrUtil.toDoubleFloat(pack_money));
            llPackageMoney.setVisibility(View.VISIBLE);
            // The tableware amount and the tableware count are both shown only when the amount is
            // non-empty and parses to more than 0.
            if (!TextUtils.isEmpty(model.getOrder_buy_cake().getTableware_money()) && Double.valueOf(model.getOrder_buy_cake().getTableware_money()) > 0) {
                tvTablewareMoney.setText("￥" + model.getOrder_buy_cake().getTableware_money());
                llTablewareMoney.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(model.getOrder_buy_cake().getTableware_money()) && Double.valueOf(model.getOrder_buy_cake().getTableware_money()) > 0) {
                tvTablewareNum.setText(model.getOrder_buy_cake().getTableware_num() + "套");
                llTablewareNum.setVisibility(View.VISIBLE);
            }
            // The delivery fee is hidden only for an empty value or the exact strings "0" and
            // "0.00". Another zero spelling such as "0.0" would still be shown.
            if (!TextUtils.isEmpty(model.getOrder_buy_cake().getDistribution_money()) && !model.getOrder_buy_cake().getDistribution_money().equals("0") && !model.getOrder_buy_cake().getDistribution_money().equals("0.00")) {
                tvDistributionMoney.setText("￥" + model.getOrder_buy_cake().getDistribution_money());
                llDistributionMoney.setVisibility(View.VISIBLE);
            }
        }
        if (model.getService_type().equals("13")) {
            if (!TextUtils.isEmpty(model.getOrder_buy_cake().getDistribution_money()) && !model.getOrder_buy_cake().getDistribution_money().equals("0") && !model.getOrder_buy_cake().getDistribution_money().equals("0.00")) {
                tvDistributionMoney.setText("￥" + model.getOrder_buy_cake().getDistribution_money());
                llDistributionMoney.setVisibility(View.VISIBLE);
            }
        }
        // The photo upload section is shown when the order needs images and order_status is not 1.
        // Later, dis_button can hide it again.
        if (model.getNeed_img() == 1 && model.getOrder_status() != 1) {
            llDetail.setVisibility(View.VISIBLE);
        } else {
            llDetail.setVisibility(View.GONE);
        }
        // Every action button is hidden first, so that after a reload only the buttons the server
        // currently flags are shown.
        goneView();
        if (model.getPay_button() == 1) {
            tvPay.setVisibility(View.VISIBLE);
        }
        if (model.getJiedan_button() == 1) {
            tvGetOrder.setVisibility(View.VISIBLE);
        }
        if (model.getBegin_button() == 1) {
            tvStart.setVisibility(View.VISIBLE);
            // Type "12" gets making-related labels on the start and finish buttons. All other
            // types get service labels.
            if (model.getService_type().equals("12")) {
                tvStart.setText("开始制作");
            } else {
                tvStart.setText("开始服务");
            }
        }
        if (model.getEnd_button() == 1) {
            tvFinish.setVisibility(View.VISIBLE);
            if (model.getService_type().equals("12")) {
                tvFinish.setText("制作完成");
            } else {
                tvFinish.setText("完成服务");
            }
        }
        if (model.getCancel_but() == 1) {
            tvCancel.setVisibility(View.VISIBLE);
        }
        if (model.getDis_button() == 1) {
            llDetail.setVisibility(View.GONE);
            tvFinishSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void businessOrder(BusinessListModel model) {

    }

    /**
     * Covers the six action buttons only. The edit-phone link is not reset here.
     */
    private void goneView() {
        tvPay.setVisibility(View.GONE);
        tvGetOrder.setVisibility(View.GONE);
        tvStart.setVisibility(View.GONE);
        tvFinish.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvFinishSend.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Handles the photo source dialog's buttons: the camera button launches with start type
        // 101 and the gallery button with 102, and the result returns through onActivityResult.
        switch (v.getId()) {
            case R.id.dialog_tv_camera:
                startBuilder.SetStartType(101).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_photo:
                startBuilder.SetStartType(102).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_cancel:
                photoDialog.dismiss();
                break;
        }
    }


    @OnClick({R.id.adapter_tv_edit_phone, R.id.adapter_tv_phone, R.id.tv_cancel, R.id.tv_get_order, R.id.tv_start, R.id.tv_finish, R.id.tv_finish_send, R.id.iv_back, R.id.tv_pay})
    public void onClick1(View view) {
        // ButterKnife routes the bound header and action views here. iv_back calls finish()
        // directly, so unlike the system back key it skips goMainActivity.
        switch (view.getId()) {
            case R.id.adapter_tv_edit_phone:
                editPhoneDialog();
                break;
            case R.id.adapter_tv_phone:
                Utils.callPhone(phone, this);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                cancelDialog();
                break;
            case R.id.tv_get_order:
                mPresenter.takeOrder(order_on);
                break;
            case R.id.tv_start:
                // beginCakeOrder is used when tvFinish shows 开始制作 or the service type is not "8".
                // Type "8" otherwise uses beginCleanOrder.
                if (tvFinish.getText().equals("开始制作")) {
                    mPresenter.beginCakeOrder(order_on);
                } else {
                    if (service_type.equals("8")) {
                        mPresenter.beginCleanOrder(order_on);
                    } else {
                        mPresenter.beginCakeOrder(order_on);
                    }
                }
                break;
            case R.id.tv_finish:
                // When need_img is nonzero, a list with only its placeholder is rejected and the
                // ids of the real photos are collected. When need_img is 0, img is sent without
                // being rebuilt. The order is identified by the intent id, not by order_on.
                if (need_img != 0) {
                    img.clear();
                    if (picList.size() == 1) {
                        ToastUtil.showToast("最少上传一张图片");
                        return;
                    }
                    for (int i = 0; i < picList.size(); i++) {
                        if (!picList.get(i).isAdd()) {
                            img.add(picList.get(i).getId());
                        }
                    }
                }
                mPresenter.finishCheck(id, img);
                break;
            case R.id.tv_finish_send:
                finishSendDialog();
                break;
            case R.id.tv_pay:
                payDialog();
                break;
        }
    }

    public void payDialog() {
        final DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wechat_pay, null);
        TextView tv_wxpay = view.findViewById(R.id.tv_wxpay);
        TextView dialog_tv_cancel = view.findViewById(R.id.tv_cancel);
        payDialog.setContentView(view);
        payDialog.show();
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });
        tv_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the WeChat pay entry by service type: "1" or "7" uses washOrderPay, "12"
                // uses cakeOrderWxPayBus, and every other type uses businessWxPay, whose argument
                // order differs. Results come back through the OnPayCallBackListener methods of
                // this activity.
                if (service_type.equals("1") || service_type.equals("7")) {
                    PayUtil.getInstance().washOrderPay(OrderDetailActivity.this, amount_price, order_on, "wxpay", OrderDetailActivity.this);
                } else if (service_type.equals("12")) {
                    PayUtil.getInstance().cakeOrderWxPayBus(OrderDetailActivity.this, amount_price, order_on, "wxpay", OrderDetailActivity.this);
                } else {
                    PayUtil.getInstance().businessWxPay(OrderDetailActivity.this, "wxpay", order_on, amount_price, OrderDetailActivity.this);
                }
                payDialog.dismiss();
            }
        });
    }

    private void cancelDialog() {
        final DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content.setText("您确定要取消接取该订单吗？");
        cancelDialog.setContentView(view);
        cancelDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming cancels through cancelCleanOrder whatever the service type.
                mPresenter.cancelCleanOrder(order_on);
                cancelDialog.dismiss();
            }
        });
    }

    private void finishSendDialog() {
        final DialogFactory.CenterCancelDialog finishSendDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content.setText("确认订单无误，完成配送了吗？");
        finishSendDialog.setContentView(view);
        finishSendDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSendDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server's reply arrives in finishDisOrder, which closes the screen.
                mPresenter.finishDisOrder(order_on);
                finishSendDialog.dismiss();
            }
        });
    }

    @Override
    public void onAliSuccess() {

    }

    @Override
    public void onWxSuccess() {
        // A successful WeChat payment reloads the detail so the pay button's flag is refreshed,
        // and sets result 43.
        getDetail();
        setResult(43);
    }

    @Override
    public void onNetError() {

    }

    public void goMainActivity() {
        // Only when the screen was opened with tip "1" and isExistMainActivity reports no
        // MainActivity is one started, so leaving this screen lands on the main screen.
        if (!TextUtils.isEmpty(tip)) {
            if (tip.equals("1")) {
                if (!isExistMainActivity(MainActivity.class)) {
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // goMainActivity runs before super.onBackPressed finishes this activity, so MainActivity
        // is started first.
        goMainActivity();
        super.onBackPressed();
    }
}
