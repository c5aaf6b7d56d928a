/*
 * Runs a QR scanner screen whose behaviour depends on the "type" extra. The camera preview or a
 * picked photo is decoded, and the text is either handed back to the caller as an activity result
 * or sent through ScanPresenter to the server. Recognition starts in onStart and again once camera
 * and storage permissions are granted, and the camera stops in onStop. The presenter answers
 * through the ScanVIew callbacks at the bottom, each of which opens a detail screen and finishes.
 * Failures return result code 12 with a "msg" extra, and raw codes return 11 with a "code" extra.
 */
package com.renlenix.flmshd.activity.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.scan.presenter.ScanPresenter;
import com.renlenix.flmshd.activity.scan.view.ScanVIew;
import com.renlenix.flmshd.activity.stores.business.order.CouponDetailActivity;
import com.renlenix.flmshd.activity.stores.self.VerificationManagementActivity1;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.common.model.CouponModels;
import com.renlenix.flmshd.common.model.PtCertificateModel;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.PermissionsUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.photo.PhotoFactory;

import java.util.List;

/**
* 扫一扫
*/
public class ScanActivity extends AbsActivity<ScanPresenter> implements QRCodeView.Delegate, ScanVIew {

    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;
    @BindView(R.id.scan_iv_light)
    ImageView scanIvLight;
    /**
     * Created in initView; photoFactory supplies startBuilder, which launches the image flow, and
     * photoFactory later turns the activity result into a file path.
     */
    private PhotoFactory photoFactory;
    private PhotoFactory.StartBuilder startBuilder;

    /**
     * Read once from the launching intent; it picks the branch in checkResult and is forwarded to
     * VerificationManagementActivity1.
     */
    private String type;
    private Intent intent;
    /**
     * Both keep the scanned text across the network round trip so the success callbacks can pass
     * it on.
     */
    private String user_code,scan_url;
    private boolean isHave;//关于安卓11存储权限适配

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        setPresenter();
        type = getIntent().getStringExtra("type");
        ButterKnife.bind(this);
        // Asks only when camera or storage is missing; the answer arrives in
        // onRequestPermissionsResult, which restarts the preview.
        if (!PermissionsUtil.checkStorageAndCamera()) {
            PermissionsUtil.requestCameraAndExPermissions(this);
        }
        initView();
    }

    @Override
    public void setPresenter() {
        mPresenter = new ScanPresenter(this, provider);
    }

    private void initView() {
        photoFactory = new PhotoFactory(this);
        startBuilder = photoFactory.FactoryStart();
        // Makes this activity receive decode results and camera errors from the view.
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopCamera in onStop, so the camera is held only while the screen is
        // visible; startSpot begins decoding frames, which ends in onScanQRCodeSuccess.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty decode ends the screen with result 12 and a retry message instead of reaching
        // checkResult.
        if (!TextUtils.isEmpty(result)) {
            LogUtil.e("---------result--------" + result);
            checkResult(result);
        } else {
            Intent intent = new Intent();
            intent.putExtra("msg", "扫码失败，请确认所扫二维码无误后重新扫码~");
            setResult(12, intent);
            finish();
        }
    }

    private void checkResult(String result) {
        // Types "1" and "2" return the raw text as result 11. Types "3", "4" and "5" send it to
        // the server and leave the screen open until the presenter answers. Any other value ends
        // with result 12. Example: type "5" with text T calls p_certificateScan(T, poi_id extra).
        if (type.equals("1")) {
            Intent intent = new Intent();
            intent.putExtra("code", result);
            setResult(11, intent);
            finish();
        } else if (type.equals("2")) {
            Intent intent = new Intent();
            intent.putExtra("code", result);
            setResult(11, intent);
            finish();
        } else if (type.equals("3")) {
            user_code=result;
            mPresenter.getCouponInfoFromCode(user_code);
        } else if (type.equals("4")){
            mPresenter.certificateScan(result);
        } else if (type.equals("5")){
            scan_url=result;
            mPresenter.p_certificateScan(result,getIntent().getStringExtra("poi_id"));
        } else {
            Intent intent = new Intent();
            intent.putExtra("msg", "扫码失败，请确认所扫二维码无误后重新扫码~");
            setResult(12, intent);
            finish();
        }
        // Runs after every branch, so no further frame is decoded while a request is pending or
        // the screen is finishing.
        mQRCodeView.stopSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtil.e("打开相机出错");
    }

    // 根据设备震动
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @OnClick({R.id.scan_iv_light, R.id.scan_iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_iv_light:
                // The icon's selected state doubles as the torch state, so each tap flips both
                // together.
                if (scanIvLight.isSelected()) {
                    scanIvLight.setSelected(false);
                    mQRCodeView.closeFlashlight();
                } else {
                    scanIvLight.setSelected(true);
                    mQRCodeView.openFlashlight();
                }
                break;
            case R.id.scan_iv_phone:
                // On Android 11 and later without all-files access, this opens the system settings
                // screen with request code 111; the branch below still depends only on
                // checkExternalStorage.
                getPermission();
                if (PermissionsUtil.checkExternalStorage()) {
                    // Starts the PhotoFactory flow with type 102; the chosen image comes back
                    // through onActivityResult and is decoded there.
                    startBuilder.SetStartType(102).Start();
                } else {
                    ToastUtil.showToast("请先授予本应用相机权限");
                    PermissionsUtil.requestExternalStorage(this);
                }

                break;
        }
    }

    /**
     * 获取权限
     *
     */
    private void getPermission() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager()){
                isHave=true;
            }else {
                Intent intent=new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:"+getPackageName()));
                startActivityForResult(intent,111);
            }
        }else {
            isHave=true;
        }
    }
    @Override
    protected void onStop() {
        // Releases the camera before the superclass stop, mirroring onStart.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result passes through FactoryFinish, including the return from the settings screen
        // opened with code 111. Only a non-null path is decoded, after startSpotAndShowRect
        // resumes the scan frame that checkResult may have stopped.
        String path = photoFactory.FactoryFinish(requestCode, resultCode, data).getPath();
        if (path != null) {
            mQRCodeView.startSpotAndShowRect();
            mQRCodeView.decodeQRCode(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1003 is handled. When both permissions are now held, the preview
        // starts as in onStart; otherwise Utils.requestDialog is shown.
        if (requestCode == 1003) {
            if (PermissionsUtil.checkStorageAndCamera()) {
                mQRCodeView.startCamera();
                mQRCodeView.showScanRect();
                mQRCodeView.startSpot();
            } else {
                Utils.requestDialog(this);
            }
        }
    }

    @Override
    public void onCodeError(String msg) {
        Intent intent = new Intent();
        intent.putExtra("msg", msg);
        setResult(12, intent);
        finish();
    }

    @Override
    public void getCouponInfoFromCode(CouponModels couponModels) {
        Intent intent = new Intent(ScanActivity.this, CouponDetailActivity.class);
        intent.putExtra("user_code", user_code);
        LogUtil.e("----USER_CODE-------"+user_code);
        intent.putExtra("bid",getIntent().getStringExtra("bid"));
        startActivity(intent);
        finish();
    }

    @Override
    public void certificateScan(List<CertificateModel> list) {
        Intent intent = new Intent(ScanActivity.this, VerificationManagementActivity1.class);
        intent.putExtra("poi_id",getIntent().getStringExtra("poi_id"));
        intent.putExtra("name",getIntent().getStringExtra("name"));
        intent.putExtra("type",type);
        intent.putExtra("data",list.get(0));
        startActivity(intent);
        finish();
    }

    @Override
    public void p_certificateScan(PtCertificateModel bean) {
        Intent intent = new Intent(ScanActivity.this, VerificationManagementActivity1.class);
        intent.putExtra("type", type);
        intent.putExtra("scan_rul",scan_url);
        intent.putExtra("poi_id",getIntent().getStringExtra("poi_id"));
        intent.putExtra("data", bean);
        startActivity(intent);
        finish();
    }
}
