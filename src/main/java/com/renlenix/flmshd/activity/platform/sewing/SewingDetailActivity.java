/*
 * Shows one order's details and lets the worker finish it with pictures, a remark and a cost
 * price, or change the customer's phone number. onCreate binds the views, creates the presenter,
 * reads the order id from the intent, sets up both lists and asks the presenter for the order. The
 * presenter answers through the SewingOrderView callbacks, which fill the header and the remark
 * list. Tapping the picture grid checks permissions and opens a camera/photo dialog. The path
 * returned to onActivityResult is uploaded by the presenter, which hands a PicModel back to
 * uploadFile. picList is shared by the picture adapter, the delete handler, uploadFile and commit.
 */
package com.renlenix.flmshd.activity.platform.sewing;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.renlenix.flmshd.activity.factory.factoryget.EvaluateImgActivity;
import com.renlenix.flmshd.activity.platform.adapter.SewingDetailAdapter;
import com.renlenix.flmshd.activity.platform.presenter.SewingOrderPresenter;
import com.renlenix.flmshd.activity.platform.view.SewingOrderView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SewingDetailModel;
import com.renlenix.flmshd.common.model.SewingModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.StrUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.photo.PhotoFactory;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the click listener for the photo dialog's three buttons,
 * which are handled in onClick; layout clicks go to onClick1 instead.
 */
public class SewingDetailActivity extends AbsActivity<SewingOrderPresenter> implements SewingOrderView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.adapter_tv_status)
    TextView adapterTvStatus;
    @BindView(R.id.adapter_tv_phone)
    TextView adapterTvPhone;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_order_on)
    TextView tvOrderOn;
    @BindView(R.id.tv_order_start_time)
    TextView tvOrderStartTime;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_no_pay)
    LinearLayout llNoPay;
    @BindView(R.id.rcy_content)
    RecyclerView rcyContent;
    /**
     * Order id from the order_id extra; it is sent with both the detail request and the finish
     * request.
     */
    private String id;
    private SewingDetailAdapter detailAdapter;
    /**
     * Order number copied from the last loaded detail; it stays null until mendedOrderInfo runs,
     * and the phone dialog skips its update while it is empty.
     */
    private String order_on;
    private RescueApplyPicAdapter picAdapter;
    private DialogFactory.BottomDialog photoDialog;
    private PhotoFactory photoFactory;
    /**
     * Set to true only by getPermission once storage access is confirmed, and never set back to
     * false, so later taps go straight to the dialog.
     */
    private boolean isHave = false;
    private PhotoFactory.StartBuilder startBuilder;
    /**
     * Backs the picture grid: uploaded pictures followed by one placeholder with isAdd true, at
     * most three entries; once three pictures are uploaded the placeholder is dropped.
     */
    private List<PicModel> picList = new ArrayList<>();
    /**
     * Position of the last tapped picture cell, -1 before any tap.
     */
    private int selPos = -1;
    /**
     * Ids of the uploaded pictures, rebuilt by commit on every submit.
     */
    private List<String> img = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sewing_detail);
        ButterKnife.bind(this);
        // The presenter must exist before getDetail and before any callback uses mPresenter.
        setPresenter();
        // Must run after bind because it writes tvTitle, and before getDetail, which sends the id
        // it reads.
        initData();
        initAdapter();
        initPicAdapter();
        getDetail();

    }

    private void getDetail() {
        mPresenter.mendedOrderInfo(id);
    }

    /**
     * Seeds picList with a single placeholder, so the three-column grid starts with one add cell.
     */
    private void initPicAdapter() {
        picAdapter = new RescueApplyPicAdapter();
        rcyPic.setLayoutManager(new GridLayoutManager(this, 3));
        rcyPic.setAdapter(picAdapter);
        PicModel picModel = new PicModel();
        picModel.setAdd(true);
        picList.add(picModel);
        picAdapter.setNewData(picList);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If isHave is still false after this check (permissions were only requested, or
                // all-files access was sent to settings), this tap opens nothing and the user has
                // to tap again.
                requestDynamicPermisson();
                selPos = position;
                if (isHave) {
                    // Only the placeholder cell opens the photo dialog; taps on an uploaded
                    // picture are ignored.
                    if (picAdapter.getData().get(selPos).isAdd()) {
                        showPhotoDialog();
                    }
                }

            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDelet) {
                    // Restores the placeholder when the grid was full: [A,B,C] minus B gives [A,C]
                    // with no add cell, so one is appended to make [A,C,+]; [A,B,+] minus A gives
                    // [B,+], which already has it.
                    picList.remove(position);
                    if (picList.size() == 2) {
                        boolean isAdd = false;
                        for (int i = 0; i < picList.size();i++) {
                            if (picList.get(i).isAdd()) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            PicModel picModel = new PicModel();
                            picModel.setAdd(true);
                            picList.add(picModel);
                        }
                    }
                    LogUtil.e("---picList---"+picList.toString());
                    picAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Builds a new bottom dialog on every call; its buttons report to onClick, which dismisses
     * photoDialog, so the field must point at the dialog currently shown.
     */
    public void showPhotoDialog() {
        photoDialog = new DialogFactory.BottomDialog(this);
        //加载布局文件
        View view = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(view);
        TextView cameraTv = view.findViewById(R.id.dialog_tv_camera);
        TextView photoTv = view.findViewById(R.id.dialog_tv_photo);
        TextView cancelTv = view.findViewById(R.id.dialog_tv_cancel);
        cameraTv.setOnClickListener(this);
        photoTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        photoDialog.show();
    }

    /**
     * When checkStorageAndCamera is true, getPermission decides isHave; otherwise permissions are
     * requested and isHave is left unchanged.
     */
    public void requestDynamicPermisson() {
        if (PermissionsUtil.checkStorageAndCamera()) {
            getPermission();
        } else {
            requestPermission();
        }

    }

    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    private void getPermission() {
        // From API 30, storage also needs all-files access; without it the settings page for this
        // package opens with request code 111, and isHave stays false until a later check finds
        // access granted.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                isHave = true;
            } else {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                // 显示权限详情界面
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 111);
            }
        } else {
            isHave = true;
        }

    }
    private void initData() {
        tvTitle.setText("缝纫织补详情");
        // Null when the extra is absent; the value is passed on as is.
        id = this.getIntent().getStringExtra("order_id");
        photoFactory = new PhotoFactory(this);
        // One builder serves both the camera start and the photo start in onClick.
        startBuilder = photoFactory.FactoryStart();
    }

    private void initAdapter() {
        detailAdapter = new SewingDetailAdapter();
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
        rcyContent.setAdapter(detailAdapter);
        // The tapped remark's pictures are copied into an ArrayList because
        // putStringArrayListExtra accepts only that type; the position is passed along with them.
        detailAdapter.setItemClickListener(new SewingDetailAdapter.ItemClickListener() {
            @Override
            public void selectPosition(int position, List<String> img) {
                Intent intent = new Intent(SewingDetailActivity.this, EvaluateImgActivity.class);
                intent.putExtra("position", position);
                ArrayList<String> imgLsit = new ArrayList<>();
                for (int i = 0; i < img.size(); i++) {
                    imgLsit.add(img.get(i));
                }
                intent.putStringArrayListExtra("imgList", imgLsit);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes through PhotoFactory; an upload starts
        // only for a non-null path, and the presenter later answers through uploadFile.
        String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        if (path != null) {
            mPresenter.uploadHead(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgress() {
        // Shown and hidden at the presenter's request.
        ProgressUtil.showProgress(this, "正在上传");
    }

    /**
     * Part of the shared view interface; the list result is not used on this screen.
     */
    @Override
    public void mendedOrderList(SewingModel data) {

    }

    /**
     * Fills the header from the loaded order and keeps order_on for the phone update.
     */
    @Override
    public void mendedOrderInfo(SewingDetailModel data) {
        order_on = data.getOrder_on();
        tvPrice.setText("￥" + data.getAmount_price());
        tvTitle1.setText(data.getB_name());
        adapterTvStatus.setText(data.getIs_pay() == 0 ? "未支付" : "已支付");
        adapterTvPhone.setText("顾客电话：" + data.getU_phone());
        tvServiceType.setText("服务类型：" + data.getService_type_name());
        tvOrderOn.setText("订单编号：" + data.getOrder_on());
        // create_time is in seconds; multiplying by 1000L makes the product a long in milliseconds
        // before TimeUtil formats it.
        tvOrderStartTime.setText("开始时间：" + TimeUtil.getDateFormat(data.getCreate_time() * 1000L, TimeUtil.ALL));
        SewingDetailModel.OrderGoodsBean order_goods = data.getOrder_goods();
        if (order_goods != null) {
            tvContent.setText(order_goods.getGoods_title());
        }
        // Only status 2 reveals llNoPay; this method never hides it.
        if (data.getOrder_status() == 2) {
            //待支付
            llNoPay.setVisibility(View.VISIBLE);
        }
        List<SewingDetailModel.OrderRemarkBean> order_remark = data.getOrder_remark();
        // With no remarks the method returns early, so the remark list keeps whatever it showed
        // before.
        if (order_remark == null || order_remark.size() == 0) {
            return;
        }
        detailAdapter.setNewData(order_remark);

    }

    /**
     * Called once the finish request is answered; the caller receives result code 31 and the
     * screen closes.
     */
    @Override
    public void mendedOrderOver(List<String> img) {
        setResult(31);
        finish();
    }

    @Override
    public void busUpdateOrderInfo(List<String> data) {
        // After a phone change the caller also gets 31, but the screen stays open and reloads the
        // detail so the header shows the new number.
        setResult(31);
        getDetail();
    }

    @Override
    public void dismmisProgress() {
        ProgressUtil.dismissProgress();
    }

    @Override
    public void onNetError() {

    }

    /**
     * Keeps the placeholder last: from [+] it inserts at size-1 to give [A,+]; with three entries
     * such as [A,B,+] it drops the placeholder and appends, giving the full [A,B,C].
     */
    @Override
    public void uploadFile(PicModel picModel) {
        if (picList.size() == 3) {
            picList.remove(picList.size()-1);
            picList.add(picModel);
        } else {
            picList.add(picList.size() - 1, picModel);
        }
        picAdapter.setNewData(picList);

    }

    @Override
    public void setPresenter() {
        mPresenter = new SewingOrderPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.adapter_tv_phone})
    public void onClick1(View view) {
        // This local id shadows the order id field; commit still reads the field.
        int id = view.getId();
        if (id != R.id.adapter_tv_phone) {
            if (id != R.id.iv_back) {
                if (id == R.id.tv_confirm) {
                    commit();
                }
            } else {
                finish();
            }
        } else {
            editPhoneDialog();
        }
    }

    private void commit() {
        String remark = edtRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }
        // img is reused across submits, so it is cleared before being rebuilt.
        img.clear();

        // A single entry can only be the placeholder, so at least one uploaded picture is
        // required; otherwise each non-placeholder id is collected, for example two ids from
        // [A,B,+].
        if (picList.size() == 1) {
            ToastUtil.showToast("最少上传一张图片");
            return;
        } else {
            for (int i = 0; i < picList.size();i++) {
                if (!picList.get(i).isAdd()) {
                    img.add(picList.get(i).getId());
                }
            }
        }
        String price = edtPrice.getText().toString();
        // The cost price must not be empty but is sent as typed, with no numeric check.
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast("请输入成本价");
            return;
        }
        // Sends the order id field, not order_on.
        mPresenter.mendedOrderOver(id, img, remark, price);
    }

    /**
     * Builds a new dialog on every call; both cancel views only dismiss it.
     */
    private void editPhoneDialog() {
        DialogFactory.CenterCancelDialog editPhoneDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_phone, null);
        editPhoneDialog.setContentView(view);
        EditText dialog_edt_phone = view.findViewById(R.id.dialog_edt_phone);
        TextView dialogCancelTv = view.findViewById(R.id.dialog_tv_cancel);
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        TextView confirmTv = view.findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPhoneDialog.dismiss();
            }
        });
        dialogCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPhoneDialog.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = dialog_edt_phone.getText().toString();
                // The number must be non-empty and pass StrUtil.isMobileNo; on failure a toast
                // shows and the dialog stays open.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                } else if (!StrUtil.isMobileNo(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                // The update is skipped if the detail has not loaded yet, but the dialog still
                // closes.
                if (!TextUtils.isEmpty(order_on)) {
                    mPresenter.busUpdateOrderInfo(order_on, phone);
                }
                editPhoneDialog.dismiss();
            }
        });
        editPhoneDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Handles only the photo dialog: the camera button passes 101 and the photo button 102 to
        // the builder before the dialog closes, and the chosen file comes back through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.dialog_tv_camera:
                startBuilder.SetStartType(101).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_cancel:
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_photo:
                startBuilder.SetStartType(102).Start();
                photoDialog.dismiss();
                break;
            default:
                break;
        }

    }
}
