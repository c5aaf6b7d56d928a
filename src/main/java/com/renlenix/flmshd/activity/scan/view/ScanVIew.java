/*
 * Declares the callbacks a scan screen implements to receive a certificate list, a single
 * certificate model, coupon details, or an error message for a code.
 */
package com.renlenix.flmshd.activity.scan.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.common.model.CouponModels;
import com.renlenix.flmshd.common.model.PtCertificateModel;

import java.util.List;

public interface ScanVIew extends BaseView {
    void certificateScan(List<CertificateModel> certificateModels);

    void p_certificateScan(PtCertificateModel certificateModel);

    void onCodeError(String msg);

    void getCouponInfoFromCode(CouponModels couponModels);
}
