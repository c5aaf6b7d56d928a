/*
 * Builds a sewing order for one customer. It looks the customer up by the phone number passed in
 * the intent, lets the user pick a type and then a project from the returned goods, and collects
 * remark text and photos. It then sends the order through SewingPresenter. Presenter callbacks
 * fill the customer card (selectInfoForMended), put uploaded photos into the grid (uploadFile) and
 * show a success dialog (addMendedOrder) that returns result 35 to the caller. Picked photo paths
 * go to uploadHead from onActivityResult. The fields goods_id, amount_price, goods_list and
 * picList are shared by the pickers, the photo grid and the confirm handler.
 */
package com.renlenix.flmshd.activity.stores.business.sewing;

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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.adapter.RescueApplyPicAdapter;
import com.renlenix.flmshd.activity.stores.presenter.SewingPresenter;
import com.renlenix.flmshd.activity.stores.view.SewingView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SewingUserModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.photo.PhotoFactory;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

public class SewingOrderActivity extends AbsActivity<SewingPresenter> implements SewingView, View.OnClickListener {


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
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;

    private PhotoFactory photoFactory;
    /**
     * Created once in initData from photoFactory and reused by both photo-dialog buttons.
     */
    private PhotoFactory.StartBuilder startBuilder;
    /**
     * goods_id holds the type id, or the project id once a project is picked. amount_price is set
     * only by the project picker and cleared by the type picker.
     */
    private String goods_id, uid, amount_price, remark_msg;
    private String phone;
    private DialogFactory.BottomDialog photoDialog;
    private RescueApplyPicAdapter picAdapter;
    /**
     * Set true only in getPermission. The add tile opens the photo dialog only while this is true.
     */
    private boolean isHave = false;
    /**
     * Grid entries are photo models plus an add tile whose isAdd is set. The list starts with just
     * the add tile and never grows past three entries.
     */
    private List<PicModel> picList = new ArrayList<>();
    /**
     * Position of the last tapped grid entry, -1 until the first tap.
     */
    private int selPos = -1;
    private SewingUserModel sewingUserModel;
    private List<String> remark_img = new ArrayList<>();
    private List<String> children = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    /**
     * Projects of the type last chosen in the type picker. Until a type is chosen it is empty, and
     * the project picker then shows a toast instead.
     */
    private List<SewingUserModel.GoodsInfoBean.GoodsListBean> goods_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sewing_order);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        // Checking permissions at start lets isHave already be true at the first tap.
        requestDynamicPermisson();
        initPicAdapter();
    }

    private void initPicAdapter() {
        picAdapter = new RescueApplyPicAdapter();
        // The photo grid has two columns.
        rcyPic.setLayoutManager(new GridLayoutManager(this, 2));
        rcyPic.setAdapter(picAdapter);
        PicModel picModel = new PicModel();
        picModel.setAdd(true);
        picList.add(picModel);
        picAdapter.setNewData(picList);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rechecked on every tap, so access granted later in settings takes effect on the
                // next tap without reopening the screen.
                requestDynamicPermisson();
                selPos = position;

                // Only the add tile opens the dialog; a tap on a photo just records selPos.
                if (isHave && picAdapter.getData().get(selPos).isAdd()) {
                    showPhotoDialog();
                }
            }
        });


        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDelet) {
                    picList.remove(position);
                    // The add tile is put back only here, and only when a removal leaves two
                    // entries and neither is the add tile. Example: with three photos, deleting
                    // one leaves two photos, and a tile is appended as the third entry. With [p1,
                    // p2, add], deleting p1 leaves [p2, add], which is kept as it is.
                    if (picList.size() == 2) {
                        boolean isAdd = false;
                        for (int i = 0; i < picList.size(); i++) {
                            isAdd = picList.get(i).isAdd();
                            if (isAdd) {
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
                }
            }
        });
    }

    /**
     * Each call builds a new bottom dialog and stores it in photoDialog, which the onClick handler
     * below dismisses. Its three buttons all route to this activity's onClick.
     */
    public void showPhotoDialog() {
        photoDialog = new DialogFactory.BottomDialog(this);
        View view = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(view);

        TextView tv_camera = view.findViewById(R.id.dialog_tv_camera);
        TextView tv_photo = view.findViewById(R.id.dialog_tv_photo);
        TextView tv_cancel = view.findViewById(R.id.dialog_tv_cancel);
        tv_camera.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        photoDialog.show();
    }

    /**
     * Goes on to getPermission when camera and storage are already granted. Otherwise it asks for
     * them and leaves isHave unchanged.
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
        // From Android 11 (VERSION_CODES.R) on, all-files access is also checked. Without it, the
        // system settings page for this package opens with request code 111 and isHave stays
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean isExternalStorage = Environment.isExternalStorageManager();
            if (isExternalStorage) {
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

    @Override
    public void setPresenter() {
        mPresenter = new SewingPresenter(this, provider);
    }

    private void initData() {
        tvTitle.setText("织补订单管理 ");
        phone = getIntent().getStringExtra("phone");
        // The lookup uses the number the caller put in the intent; the result arrives in
        // selectInfoForMended.
        mPresenter.selectInfoForMended(phone);
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();
    }

    @OnClick({R.id.iv_back, R.id.ll_project, R.id.ll_type, R.id.tv_confirm})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type:
                selectType();
                break;
            case R.id.ll_project:
                selectProject();
                break;
            case R.id.tv_confirm:
                // goods_id is set by the type picker, then to the project's id by the project
                // picker, which alone sets amount_price. These checks therefore require both
                // choices.
                if (TextUtils.isEmpty(goods_id)) {
                    ToastUtil.showToast("请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(amount_price)) {
                    ToastUtil.showToast("请选择项目");
                    return;
                }
                // uid and phone come from the lookup result, not from the intent. With no result
                // or user info yet, the tap does nothing.
                if (sewingUserModel != null && sewingUserModel.getUserinfo() != null) {
                    uid = sewingUserModel.getUserinfo().getId() + "";
                    phone = sewingUserModel.getUserinfo().getPhone();
                } else {
                    return;
                }
                remark_msg = edtRemark.getText().toString();
                if (TextUtils.isEmpty(remark_msg)) {
                    remark_msg = "";
                }
                // remark_img is rebuilt on each confirm, so repeated taps never send an id twice.
                remark_img.clear();
                // A single entry can only be the add tile, so at least one photo is required.
                if (picList.size() == 1) {
                    ToastUtil.showToast("请选择照片");
                    return;
                }
                // Each non-add entry contributes its id. Example: two photos and the add tile give
                // a two-element remark_img.
                for (int i = 0; i < picList.size(); i++) {
                    if (!picList.get(i).isAdd()) {
                        remark_img.add(picList.get(i).getId());
                    }
                }
                mPresenter.addMendedOrder(goods_id, uid, amount_price, phone, remark_msg, remark_img);
                break;
            default:
                break;
        }
    }

    public void selectType() {
        // Without a lookup result a toast is shown. With a result but no goods, the tap does
        // nothing.
        if (sewingUserModel != null) {
            List<SewingUserModel.GoodsInfoBean> goods_info = sewingUserModel.getGoods_info();
            if (goods_info == null || goods_info.size() == 0) {
                return;
            }
            // typeList is rebuilt each time so its positions match goods_info, which the picker's
            // options1 index relies on.
            typeList.clear();
            for (int i = 0; i < goods_info.size(); i++) {
                typeList.add(goods_info.get(i).getType_name());
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    goods_id = goods_info.get(options1).getId() + "";
                    // Clearing the price forces a new project choice, because the old project
                    // belongs to the previous type. The project and price labels keep their old
                    // text until then.
                    amount_price = null;
                    tvType.setText(typeList.get(options1));
                    children.clear();
                    // goods_list now points at this type's projects, which selectProject reads.
                    goods_list = goods_info.get(options1).getGoods_list();
                }
            }).build();
            pvOptions.setNPicker(typeList, null, null);//不联动
            pvOptions.show();
        } else {
            ToastUtil.showToast("暂无可选类型");
        }
    }

    public void selectProject() {
        if (goods_list == null || goods_list.size() == 0) {
            ToastUtil.showToast("暂无可选项目");
            return;
        }
        // children is rebuilt from goods_list so that picker positions line up with goods_list
        // indexes.
        children.clear();
        for (int i = 0; i < goods_list.size(); i++) {
            children.add(goods_list.get(i).getTitle());
        }
        OptionsPickerView sPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The project id overwrites the type id. Example: picking type 5 and then project
                // 12 sends goods_id "12".
                goods_id = goods_list.get(options1).getId() + "";
                amount_price = goods_list.get(options1).getGoods_price();
                tvProject.setText(children.get(options1));
                tvPrice.setText(amount_price);
            }
        }).build();
        sPicker.setNPicker(children, null, null);//不联动
        sPicker.show();
    }

    @Override
    public void showProgress() {
        ProgressUtil.showProgress(this, "正在上传");
    }

    @Override
    public void dismmisProgress() {
        ProgressUtil.dismissProgress();
    }

    @Override
    public void uploadFile(PicModel picModel) {
        // At three entries the last entry is dropped and the photo appended, so the grid ends with
        // three photos and no add tile. Otherwise the photo is inserted just before the last
        // entry, keeping the add tile at the end. Example: [add] becomes [p1, add], then [p1, p2,
        // add], then [p1, p2, p3].
        if (picList.size() == 3) {
            picList.remove(picList.size() - 1);
            picList.add(picModel);
        } else {
            picList.add(picList.size() - 1, picModel);
        }

        picAdapter.setNewData(picList);
    }

    @Override
    public void selectInfoForMended(SewingUserModel sewingUserModel) {
        // The model is stored before the userinfo check, so the type picker can use its goods even
        // when no user info came back. Confirming still requires userinfo.
        this.sewingUserModel = sewingUserModel;
        SewingUserModel.UserinfoBean userinfo = sewingUserModel.getUserinfo();
        if (userinfo == null) {
            return;
        }
        GlideUtil.loadCircleImage(this, userinfo.getHeadimgurl(), R.drawable.mine_head, ivHead);

        tvName.setText(userinfo.getNickname());
        tvId.setText("uid：" + userinfo.getId());
        tvPhone.setText(userinfo.getPhone());
    }

    @Override
    public void addMendedOrder(List<String> stringlist) {
        success();
    }

    public void success() {
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View commentDialogView = LayoutInflater.from(this).inflate(R.layout.dailog_comment1, null);
        TextView tv_cnotent = commentDialogView.findViewById(R.id.tv_content);
        TextView tv_confirm = commentDialogView.findViewById(R.id.tv_confirm);
        tv_cnotent.setText("下单成功");
        cancelDialog.setContentView(commentDialogView);
        cancelDialog.show();
        // Setting result 35 before finish also closes SewingActivity, which waits for that code.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDialog.dismiss();
                setResult(35);
                finish();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The camera button starts PhotoFactory with type 101 and the photo button with type 102.
        // Each dismisses the dialog after starting.
        switch (view.getId()) {
            case R.id.dialog_tv_camera:
                startBuilder.SetStartType(101)
                        .Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_photo:
                startBuilder.SetStartType(102)
                        .Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_cancel:
                photoDialog.dismiss();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including the return from the settings page opened with request 111, is
        // passed to photoFactory. Only a non-null path is sent on through uploadHead.
        String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        if (path != null) {
            mPresenter.uploadHead(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
