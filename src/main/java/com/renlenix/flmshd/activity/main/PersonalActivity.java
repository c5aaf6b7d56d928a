/*
 * Profile screen for editing nickname, sex and avatar and submitting them through
 * PersonalPresenter. initData fills the form from values read with SPUtil1, and shows the stored
 * phone number when no nickname is stored. Tapping the avatar checks camera and storage access,
 * then opens a bottom dialog whose choices start PhotoFactory. The picked image path comes back
 * through onActivityResult and goes to the presenter for upload, and uploadFile keeps the returned
 * address in head_img. Confirming checks the form and calls setUserProfile, whose callback posts
 * an EventBus event and closes the screen.
 */
package com.renlenix.flmshd.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.presenter.PersonalPresenter;
import com.renlenix.flmshd.activity.main.view.PersonalView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.EditPersonalModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.imaload.GlideUtil;
import com.renlenix.flmshd.utils.photo.PhotoFactory;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;
import com.renlenix.flmshd.utils.widget.dialog.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  个人信息
 */
public class PersonalActivity extends AbsActivity<PersonalPresenter> implements PersonalView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    /**
     * Set to true by getPermission only after storage access is confirmed, and never reset; it
     * decides whether tapping the avatar opens the photo dialog.
     */
    private boolean isHave;
    private PhotoFactory photoFactory;
    /**
     * head_img is the avatar address sent on confirm: first the stored value, then the uploaded
     * one once uploadFile runs.
     */
    private String head_img, nick_name;
    /**
     * Coded 0 for unset, 1 for 男 and 2 for 女; confirm refuses to submit while it is still 0.
     */
    private int sex;
    private PhotoFactory.StartBuilder startBuilder;
    private DialogFactory.BottomDialog photoDialog;

    /**
     * Picker options in code order, so index 0 maps to sex 1 and index 1 maps to sex 2.
     */
    private List<String> sexList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Binding has to run before initData, which writes into the bound views, and setPresenter
        // has to run before any click reaches mPresenter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    private void initData() {
        tvTitle.setText("个人信息");
        photoFactory = new PhotoFactory(this);
        // One start builder is created here and reused by both the camera and the album choice in
        // onClick.
        startBuilder = photoFactory.FactoryStart();

        nick_name = (String) SPUtil1.getMember("nick_name", "");
        if (!TextUtils.isEmpty(nick_name)) {
            edtName.setText(nick_name);
        } else {
            String phone = (String) SPUtil1.getMember("phone", "");
            if (!TextUtils.isEmpty(phone)) {
                edtName.setText(phone);
            }
        }

        head_img = (String) SPUtil1.getMember("head_img", "");
        GlideUtil.loadCircleImage(this, head_img, R.drawable.mine_head, ivHead);

        // A stored value other than 1 or 2 leaves tvSex showing its layout text.
        sex = (Integer) SPUtil1.getMember("sex", 0);
        if (sex == 1) {
            tvSex.setText("男");
        } else if (sex == 2) {
            tvSex.setText("女");
        }

        // initData runs once per onCreate, so the list always holds exactly these two entries.
        sexList.add("男");
        sexList.add("女");
    }

    /**
     * 动态申请权限
     */
    public void requestDynamicPermisson() {
        // 是否开启了权限
        boolean checkCameraAndStorage = PermissionsUtil.checkStorageAndCamera();
        // Only when access is already granted does getPermission run; otherwise a request is
        // started and isHave stays unchanged.
        if (checkCameraAndStorage) {
            getPermission();
        } else {
            requestPermission();
        }
    }

    /**
     * 动态申请相机和存储权限
     */
    public void requestPermission() {
        PermissionsUtil.requestCameraAndExPermissions(this);
    }

    /**
     * 获取权限, Android 11 及以上需要所有文件访问权限
     */
    private void getPermission() {
        // On API 30 and above, all-files access is needed as well; when it is missing, the
        // settings screen opens with request code 111 and isHave stays false.
        if (Build.VERSION.SDK_INT >= 30) {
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

    @Override
    public void setPresenter() {
        mPresenter = new PersonalPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.rl_head, R.id.ll_sex, R.id.tv_confirm})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_head:
                Utils.hintKeyboard(this);
                requestDynamicPermisson();
                // isHave is only true when the checks passed at once; if a request or the settings
                // screen was launched, this tap shows nothing and a later tap opens the dialog.
                if (isHave) {
                    showPhotoDialog();
                }
                break;
            case R.id.ll_sex:
                Utils.hintKeyboard(this);
                selectReason();
                break;
            case R.id.tv_confirm:
                nick_name = edtName.getText().toString();
                if (TextUtils.isEmpty(nick_name)) {
                    ToastUtil.showToast("请输入昵称");
                    return;
                }
                // The shown text decides the code, so picking index 1 shows 女 and gives sex 2;
                // text matching neither leaves sex at its earlier value.
                String sexName = tvSex.getText().toString();
                if (sexName.equals("男")) {
                    sex = 1;
                } else if (sexName.equals("女")) {
                    sex = 2;
                }
                if (sex == 0) {
                    ToastUtil.showToast("请选择性别");
                    return;
                }
                // Sex is passed as a string, for example "2".
                mPresenter.setUserProfile(nick_name, head_img, sex + "");
                break;
        }
    }

    /**
     *  性别
     */
    public void selectReason() {

        OptionsPickerView builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked index; adding 1 turns 0 into 1 (男) and 1 into 2 (女).
                sex = options1 + 1;
                tvSex.setText(sexList.get(options1));
            }
        }).build();
        // Only the first column is filled, so options2 and options3 carry no choice.
        builder.setNPicker(sexList, null, null);
        builder.show();
    }

    /**
     *  显示照片选择弹窗
     */
    public void showPhotoDialog() {
        // A new dialog is built on each call; the field keeps the latest one so onClick can
        // dismiss it.
        photoDialog = new DialogFactory.BottomDialog(this);
        View photoView = View.inflate(this, R.layout.dialog_photo_layout, null);
        photoDialog.setContentView(photoView);
        TextView tv_camera = photoView.findViewById(R.id.dialog_tv_camera);
        TextView tv_photo = photoView.findViewById(R.id.dialog_tv_photo);
        TextView tv_cancel = photoView.findViewById(R.id.dialog_tv_cancel);
        tv_camera.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        photoDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_camera://相机
                // The start type tells PhotoFactory which source to open; its result comes back
                // through onActivityResult.
                startBuilder.SetStartType(101).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_photo://相册
                startBuilder.SetStartType(102).Start();
                photoDialog.dismiss();
                break;
            case R.id.dialog_tv_cancel://取消
                photoDialog.dismiss();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes through FactoryFinish, including request code 111 from the all-files
        // settings screen; only a non-null path starts an upload.
        String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        if (path != null) {
            mPresenter.uploadHead(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserProfile(EditPersonalModel data) {
        // Posts a Mine event carrying 116 to other subscribers before closing.
        EventBus.getDefault().post(new EventFactory.Mine<>(116));
        finish();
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
    public void uploadFile(PicModel data) {
        // Host and path are joined as they are, with no separator added, so any separator has to
        // come from one of the two parts.
        head_img = data.getHost() + data.getPath();
        GlideUtil.loadCircleImage(this, head_img, R.drawable.mine_head, ivHead);
    }
}
