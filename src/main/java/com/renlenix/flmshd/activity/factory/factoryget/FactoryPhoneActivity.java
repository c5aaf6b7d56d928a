/*
 * Drives a screen where a scanned order code is looked up, the order's goods and remark history
 * are shown, and up to three photos plus a remark are sent back through FactoryPhonePresenter. A
 * scan returns through onActivityResult with request code 10 and leads to the presenter's
 * lookOrderDetail, which calls back into lookOrderDetail here to fill the header and list. Picking
 * a photo goes from the add tile to the bottom dialog, then photoFactory, onActivityResult,
 * uploadHead, and finally uploadFile, which inserts the tile. Confirm gathers photo ids in commit,
 * and the addBackFactoryMsg callback reloads the order using the shared code field.
 */
package com.renlenix.flmshd.activity.factory.factoryget;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.FactoryPhoneAdapter;
import com.renlenix.flmshd.activity.factory.adapter.RescueApplyPicAdapter;
import com.renlenix.flmshd.activity.factory.presenter.FactoryPhonePresenter;
import com.renlenix.flmshd.activity.factory.view.FactoryPhoneView;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.ClothesModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.photo.PhotoFactory;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

public class FactoryPhoneActivity extends AbsActivity<FactoryPhonePresenter> implements FactoryPhoneView, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rcy_clothes)
    RecyclerView rcyClothes;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_business_detail)
    LinearLayout llBusinessDetail;
    private FactoryPhoneAdapter factoryPhoneAdapter;
    /**
     * Null until a scan returns a non-empty code; commit and addBackFactoryMsg reuse whatever
     * value was stored last.
     */
    private String code;
    private PhotoFactory photoFactory;
    /**
     * Set true only by getPermission, once storage and camera are granted and, on Android 11 and
     * above, all-files access too; the photo dialog opens only while it is true.
     */
    private boolean isHave = false;
    private PhotoFactory.StartBuilder startBuilder;
    private RescueApplyPicAdapter picAdapter;
    /**
     * Backs picAdapter and holds at most three entries; while fewer than three photos exist, the
     * last entry is an add tile.
     */
    private List<PicModel> picList = new ArrayList<>();
    private DialogFactory.BottomDialog photoDialog;
    private int selPos = -1;
    /**
     * Emptied and refilled with photo ids on each commit.
     */
    private List<String> img = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_phone);
        // Binding must come before any step below that touches the views, and initData already
        // sets tvTitle.
        ButterKnife.bind(this);
        setPresenter();
        // Runs early so isHave is already set when the first tile is tapped.
        requestDynamicPermisson();
        initData();
        initAdapter();
        initPicAdapter();
    }

    private void initPicAdapter() {
        picAdapter = new RescueApplyPicAdapter();
        rcyPic.setLayoutManager(new GridLayoutManager(this, 3));
        rcyPic.setAdapter(picAdapter);
        PicModel picModel = new PicModel();
        picModel.setAdd(true);
        // The list starts as a single add tile and no photos.
        picList.add(picModel);
        picAdapter.setNewData(picList);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Permissions are checked again on every tap, so access granted in the meantime
                // takes effect at once; if a request is still pending, isHave stays false and this
                // tap does nothing.
                requestDynamicPermisson();
                selPos = position;
                if(isHave){
                    PicModel item = picAdapter.getData().get(selPos);
                    // Only the add tile opens the dialog; tapping a photo tile is ignored.
                    if (item.isAdd()) {
                        showPhotoDialog();
                    }
                }

            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDelet:
                        picList.remove(position);
                        // Restores the add tile after deleting from a full list: for example,
                        // [p1,p2,p3] with p2 deleted becomes [p1,p3], then [p1,p3,add]. Deleting
                        // p1 from [p1,p2,add] leaves [p2,add], which already has a tile.
                        if (picList.size() == 2) {
                            boolean isAdd = false;
                            for (int i = 0; i < picList.size(); i++) {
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
                        LogUtil.e("---picList---" + picList.toString());
                        picAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * A new dialog is built on each call and stored in photoDialog so that onClick can dismiss it.
     */
    public void showPhotoDialog() {
        // 底部选择框
        photoDialog = new DialogFactory.BottomDialog(this);
        View dialogView = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(dialogView);
        TextView tvCamera = dialogView.findViewById(R.id.dialog_tv_camera);
        TextView tvPhoto = dialogView.findViewById(R.id.dialog_tv_photo);
        TextView tvCancel = dialogView.findViewById(R.id.dialog_tv_cancel);
        tvCamera.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        photoDialog.show();
    }

    //动态获取权限
    public void requestDynamicPermisson() {
            // Granted means getPermission goes on to check all-files access; otherwise the runtime
            // permission request is shown.
            if (PermissionsUtil.checkStorageAndCamera()) {
                //说明权限已经被授予
                getPermission();
            } else {
                //说明权限被拒绝
                requestPermission();
            }

    }

    //向用户请求权限
    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    private void getPermission() {
        // Android 11 and above also require all-files access; without it, the system settings page
        // for this package is opened.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            //Android 11 及以上
            if (Environment.isExternalStorageManager()){
                isHave = true;
            }else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + this.getPackageName());
                intent.setData(uri);
                // The result of this request carries code 111, which is not 10, so
                // onActivityResult passes it to photoFactory.
                startActivityForResult(intent,111);
            }
        }else {
            isHave = true;
        }
    }

    private void initData() {
        tvTitle.setText("工厂拍照");
        photoFactory = new PhotoFactory(this);
        // The builder is kept so each dialog choice can reuse it with a different start type.
        startBuilder = photoFactory.FactoryStart();
    }

    private void initAdapter() {
        factoryPhoneAdapter = new FactoryPhoneAdapter();
        rcyClothes.setLayoutManager(new LinearLayoutManager(this));
        rcyClothes.setAdapter(factoryPhoneAdapter);
        factoryPhoneAdapter.setItemClickListener(new FactoryPhoneAdapter.ItemClickListener() {
            @Override
            public void selectPosition(int position, List<String> strings) {
                Intent intent=new Intent(FactoryPhoneActivity.this, EvaluateImgActivity.class);
                intent.putExtra("position",position);
                // putStringArrayListExtra needs an ArrayList, so the strings are copied into one.
                ArrayList<String> imgList=new ArrayList<String>();
                for(int i=0;i<strings.size();i++){
                    imgList.add(strings.get(i));
                }
                intent.putStringArrayListExtra("imgList",imgList);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setPresenter() {
        mPresenter = new FactoryPhonePresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_scan, R.id.tv_confirm})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_scan:
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra("type", "1");
                // Request code 10 is the one onActivityResult treats as a scan result.
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_confirm:
                commit();
                break;
        }
    }

    private void commit() {
        String remark = edtRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }
        img.clear();
        // One entry can only be the lone add tile, meaning no photos were added.
        if (picList.size() == 1) {
            ToastUtil.showToast("请选择照片");
            return;
        } else {
            for (int i = 0; i < picList.size(); i++) {
                // Add tiles carry no id and are skipped, so img holds only uploaded photo ids, in
                // display order.
                if (picList.get(i).isAdd() == false) {
                    img.add(picList.get(i).getId());
                }
            }
        }
        LogUtil.e("---remark-----" + remark.toString());
        LogUtil.e("---img-----" + img.toString());
        // The presenter receives the last scanned code, which is still null if nothing was
        // scanned.
        mPresenter.addBackFactoryMsg(code, img, remark);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // Only result codes 11 and 12 are handled; any other result leaves code unchanged. An
            // empty code shows the message returned by the scanner.
            if (resultCode == 11 || resultCode == 12) {
                code = data.getStringExtra("code");
                if (TextUtils.isEmpty(code)) {
                    scan(data.getStringExtra("msg"));
                } else {
                    mPresenter.lookOrderDetail(code);
                }
            }
        } else {
            // Any request code other than 10 is treated as a photo result; uploadFile is reached
            // only when a path comes back.
            String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
            if (path != null) {
                mPresenter.uploadHead(path);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void scan(String msg) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvContent.setText(msg);
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();
        // Both buttons simply close the dialog, so it only informs the user.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_camera:
                // The camera button starts photoFactory with type 101 and the photo button with
                // 102, and the dialog is closed either way.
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
        }
    }

    @Override
    public void lookOrderDetail(ClothesModel model) {
        if(model!=null){
            // order_goods_info is used without a null check. tvRemark is cleared when the new
            // remark is empty.
            ClothesModel.OrderGoodsInfoBean order_goods_info = model.getOrder_goods_info();
            GlideUtil.loadImage(this,order_goods_info.getGood_img(),R.drawable.error_img,ivHead);
            tvName.setText(order_goods_info.getGoods_title());
            if(!TextUtils.isEmpty(order_goods_info.getRemark())){
                tvRemark.setText("订单备注："+order_goods_info.getRemark());
            }else {
                tvRemark.setText("");
            }
            llBusinessDetail.setVisibility(View.VISIBLE);
            tvCode.setText("识别码："+code);
            List<ClothesModel.OrderRemarkBean> order_remark = model.getOrder_remark();
            // An empty or null remark list clears the adapter's previous data.
            if(order_remark!=null&&order_remark.size()!=0){
                factoryPhoneAdapter.setNewData(order_remark);
            }else {
                factoryPhoneAdapter.setNewData(new ArrayList<>());
            }
        }
    }

    @Override
    public void showProgress() {
        ProgressUtil.showProgress(this,"正在上传");
    }

    @Override
    public void dismmisProgress() {
        ProgressUtil.dismissProgress();
    }

    @Override
    public void uploadFile(PicModel picModel) {
        // When the list is full, the trailing add tile is replaced: [p1,p2,add] becomes [p1,p2,p3]
        // with no tile. Otherwise the photo goes in before the tile, so [add] becomes [p1,add].
        if (picList.size() == 3) {
            picList.remove(picList.size() - 1);
            picList.add(picModel);
        } else {
            picList.add(picList.size() - 1, picModel);
        }
        // The same list instance is handed back, so picList and the adapter keep sharing it.
        picAdapter.setNewData(picList);
    }

    @Override
    public void addBackFactoryMsg(List<String> successOrderList) {
        // Reloads the order, so its remark list shows the one just sent.
        mPresenter.lookOrderDetail(code);
    }

    @Override
    public void OrderDetailOnNetError() {
        // A failed lookup reuses the scan dialog to show its message.
        scan("扫码失败，请确认所扫二维码无误后重新扫码~");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1003) {
            // Once the user has answered request 1003, Utils.requestDialog is shown if storage or
            // camera access is still missing.
            if (!PermissionsUtil.checkStorageAndCamera()) {
                Utils.requestDialog(this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
