/*
 * Callbacks a coin screen receives: coin balance detail, a coin log page, a message after sending
 * coins, content detail, or a network failure.
 */
package com.renlenix.flmshd.activity.setting.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.common.model.FuDetailModel;
import com.renlenix.flmshd.common.model.FuModel;

public interface FuBiView extends BaseView {

    void getUserCoinDetail(FuModel model);

    void userCoinLog(FuDetailModel model);

    void userSendCoin(String msg);

    void getContentDetail(ContentDetailModel model);

    void onNetError();
}
