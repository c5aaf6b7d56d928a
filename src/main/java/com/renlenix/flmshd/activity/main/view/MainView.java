/*
 * Callbacks for the main screen: MainPresenter delivers profile, noRead, version and message
 * results here and routes every profile-request failure to onTokenError.
 */
package com.renlenix.flmshd.activity.main.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.AdvertModel;
import com.renlenix.flmshd.common.model.MineModel;
import com.renlenix.flmshd.common.model.MsgModel;
import com.renlenix.flmshd.common.model.VersionModel;

import java.util.List;

public interface MainView extends BaseView {

    void onTokenError();

    void userInfo(MineModel data);

    void noRead(String data);

    void advert(List<AdvertModel> data);

    void checkVersion(VersionModel data);

    void RetMessage(MsgModel data);

}
