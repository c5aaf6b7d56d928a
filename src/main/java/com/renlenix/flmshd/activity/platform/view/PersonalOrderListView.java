/*
 * Declares BaseView callbacks: volumeList gets a list of VolumeModel, volumeInfo a
 * VolumeInfoModel, cityTowns a list of CityModel, getUserForPhone an AddUserModel,
 * checkUserClothes a string list, and onNetError nothing.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.AddUserModel;
import com.renlenix.flmshd.common.model.CityModel;
import com.renlenix.flmshd.common.model.VolumeInfoModel;
import com.renlenix.flmshd.common.model.VolumeModel;

import java.util.List;

public interface PersonalOrderListView extends BaseView {
    void volumeList(List<VolumeModel> volumeModels);

    void onNetError();

    void volumeInfo(VolumeInfoModel volumeInfoModel);

    void cityTowns(List<CityModel> cityModels);

    void getUserForPhone(AddUserModel addUserModel);

    void checkUserClothes(List<String> oks);
}
