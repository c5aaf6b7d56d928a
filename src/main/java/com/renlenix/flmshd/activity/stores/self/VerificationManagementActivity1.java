/*
 * Confirmation screen for one scanned code, built from intent extras: "type", "poi_id", and a
 * serialized "data" model. Type "4" reads a CertificateModel and the "name" extra; any other type
 * reads a PtCertificateModel and "scan_rul". Pressing tv_service sends the matching verification
 * request through the presenter. A success callback closes the screen, and onError re-enables the
 * button.
 */
package com.renlenix.flmshd.activity.stores.self;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.presenter.VerificationManagementPresenter;
import com.renlenix.flmshd.activity.platform.view.VerificationManagementView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.common.model.ManagerModel;
import com.renlenix.flmshd.common.model.PtCertificateModel;
import com.renlenix.flmshd.common.model.ShopModel;
import com.renlenix.flmshd.common.model.VerificationListModel;

import java.util.List;

public class VerificationManagementActivity1 extends AbsActivity<VerificationManagementPresenter> implements VerificationManagementView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_service)
    TextView tvService;
    private String type;
    private String poi_id;
    private String name;
    /**
     * Set only on the non-"4" path; the request is sent only when it is non-empty.
     */
    String scan_rul;


    private CertificateModel certificateModel;

    private PtCertificateModel ptCertificateModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_management1);
        ButterKnife.bind(this);
        setPresenter();
        initData();
    }

    private void initData() {
        tvTitle.setText("核销管理");
        type = getIntent().getStringExtra("type");
        // A type extra must be present, since its value picks which model class and labels are
        // used.
        if (type.equals("4")) {
            tvType.setText("核销码属性：抖音码");
            poi_id = getIntent().getStringExtra("poi_id");
            name = getIntent().getStringExtra("name");
            tvShopName.setText("当前门店：" + name);
            certificateModel = (CertificateModel) getIntent().getSerializableExtra("data");
            if (certificateModel != null) {
                tvShopDesc.setText(certificateModel.getTitle());
                tvPrice.setText(certificateModel.getMoney());
            }
        } else {
            tvType.setText("核销码属性：平台码");
            scan_rul = getIntent().getStringExtra("scan_rul");
            poi_id = getIntent().getStringExtra("poi_id");
            ptCertificateModel = (PtCertificateModel) getIntent().getSerializableExtra("data");
            if (ptCertificateModel != null) {
                // On this path the shop label comes from the model's poi name rather than from a
                // "name" extra.
                tvShopName.setText(ptCertificateModel.getPoi_name());
                tvShopDesc.setText(ptCertificateModel.getTitle());
                tvPrice.setText(ptCertificateModel.getMoney());
            }

        }

    }

    @Override
    public void setPresenter() {
        mPresenter = new VerificationManagementPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_service:
                if (type.equals("4")) {
                    if (certificateModel != null) {
                        // Sends the code's encrypted value, its token, the shop id and the amount;
                        // nothing is sent if no model arrived.
                        mPresenter.certificateVerifyScan(certificateModel.getEncrypted_code(), certificateModel.getVerify_token(), poi_id, certificateModel.getMoney());
                        // Disabled after sending so repeated taps do not send again; onError turns
                        // it back on and success finishes the screen.
                        tvService.setEnabled(false);
                    }
                }
                // Every type other than "4" takes the platform path.
                if (!type.equals("4")) {
                    if (!TextUtils.isEmpty(scan_rul)) {
                        if (ptCertificateModel != null) {
                            mPresenter.p_couponCheck(scan_rul, poi_id);
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void certificateList(VerificationListModel verificationListModel) {

    }

    @Override
    public void certificateScan(List<CertificateModel> certificateModelList) {

    }

    @Override
    public void certificateVerifyScan(List<String> stringList) {
        // A successful verification closes the screen.
        finish();
    }

    @Override
    public void onError() {
        tvService.setEnabled(true);
    }

    @Override
    public void p_couponCheck(List list) {
        // A successful coupon check also closes the screen.
        finish();
    }

    @Override
    public void poiList(List<ShopModel> shopModelList) {

    }

    @Override
    public void setDefaultPoi(List<ShopModel> shopModelList) {

    }

    @Override
    public void userSelfWashCar(ManagerModel managerModel) {

    }

    @Override
    public void onNetError() {

    }
}
