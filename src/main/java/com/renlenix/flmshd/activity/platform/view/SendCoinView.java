/*
 * Declares BaseView callbacks: adminSendCoin gets a list of SendCoinModel, adminSendCoinToUser a
 * string list, getAdminSendToUserLog a SendCoinLogModel, and onNetError nothing.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.SendCoinLogModel;
import com.renlenix.flmshd.common.model.SendCoinModel;

import java.util.List;

public interface SendCoinView extends BaseView {
    void adminSendCoin(List<SendCoinModel> sendCoinModels);

    void onNetError();

    void adminSendCoinToUser(List<String> oks);

    void getAdminSendToUserLog(SendCoinLogModel sendCoinLogModel);
}
