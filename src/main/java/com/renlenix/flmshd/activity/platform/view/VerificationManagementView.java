/*
 * Declares BaseView callbacks: a VerificationListModel, a string list from certificateVerifyScan,
 * lists of CertificateModel and ShopModel, a ManagerModel for userSelfWashCar, and two
 * argument-less callbacks, onError and onNetError.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.common.model.ManagerModel;
import com.renlenix.flmshd.common.model.ShopModel;
import com.renlenix.flmshd.common.model.VerificationListModel;

import java.util.List;

public interface VerificationManagementView extends BaseView {
    void onError();

    void onNetError();

    void certificateList(VerificationListModel verificationListModel);

    void certificateVerifyScan(List<String> oks);

    void certificateScan(List<CertificateModel> certificateModels);

    void poiList(List<ShopModel> shopModels);

    void userSelfWashCar(ManagerModel managerModel);

    void setDefaultPoi(List<ShopModel> shopModels);

    /**
     * Receives a raw List, so its elements arrive untyped.
     */
    void p_couponCheck(List couponStatuModels);
}
