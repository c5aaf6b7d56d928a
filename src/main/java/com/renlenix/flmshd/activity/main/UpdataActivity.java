/*
 * Installs an APK that was already downloaded. onCreate reads a VersionModel under "download" and
 * a file name stem under "curData" from the starting intent, then setInstallPermission checks
 * whether the app may request package installs on API 26 and above. If it may not, a
 * non-cancelable alert leads to the unknown-sources settings screen, and onActivityResult runs the
 * check again on return. Once installs are allowed, installApk opens the file under
 * FileUtil.DIR_DOWN with ACTION_VIEW and the activity finishes.
 */
package com.renlenix.flmshd.activity.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import butterknife.ButterKnife;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.VersionModel;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.file.FileUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;

import java.io.File;

/**
 *  更新
 */
public class UpdataActivity extends AbsActivity {

    /**
     * File name without extension; installApk adds ".apk" inside FileUtil.DIR_DOWN, so "1.2" gives
     * DIR_DOWN + "1.2.apk".
     */
    private String curData;
    /**
     * Only its URL is used, to find the MIME type.
     */
    private VersionModel data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata);
        ButterKnife.bind(this);
        data = (VersionModel) getIntent().getSerializableExtra("download");
        curData = getIntent().getStringExtra("curData");
        setInstallPermission();
    }

    public void setInstallPermission() {
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            // When installs are not allowed, the activity stays open behind the alert and waits
            // for the result from settings.
            if (!b) {
                //弹窗，并去设置页面授权
                showAlert(this, "安装权限", "需要打开允许来自此来源，请去设置中开启此权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= 26) {
                                    toInstallPermissionSettingIntent();
                                }
                            }
                        });
            } else {
                //安装应用
                installApk();
                // The activity closes right after handing the file to the installer.
                finish();
            }
        } else {
            installApk();
            finish();
        }
    }

    /**
     * 弹窗
     */
    public static void showAlert(Context context, String title, String message, DialogInterface.OnClickListener ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", ok);
        // Without cancel, the alert can only be left through its button, which opens settings.
        builder.setCancelable(false);
        builder.setIcon(R.mipmap.logo);
        builder.create().show();
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    private void toInstallPermissionSettingIntent() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // Request code 1004 is matched in onActivityResult to run the check again.
        startActivityForResult(intent, 1004);
    }

    /**
     * 授予权限结果的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not read; the permission is checked afresh, so coming back without
        // granting it shows the alert again.
        if (requestCode == 1004) {
            //返回后重新检查权限，已授予则安装
            setInstallPermission();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 安装app
     */
    private void installApk() {
        // The flag is cleared before the check below, so it is false even when that check returns
        // early.
        SPUtil1.put("need_updata", false);
        // The type is looked up from the file extension in the download URL, so a URL ending in
        // .apk gives the Android package archive type.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(data.getUrl()));
        Intent intentone = new Intent();
        intentone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentone.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                ToastUtil.showToast("需要打开允许来自此来源，请去设置中开启此权限");
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces every flag set so far, so from here the intent carries only the
            // read grant that lets the installer read the file URI.
            intentone.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The path comes from curData, not from the download URL; FileUtil.getFileUri turns it
        // into the URI given to the installer.
        intentone.setDataAndType(FileUtil.getFileUri(new File(FileUtil.DIR_DOWN + curData + ".apk")), mimeType);
        startActivity(intentone);
    }

    @Override
    protected boolean isNeedTitle() {
        return false;
    }
}
