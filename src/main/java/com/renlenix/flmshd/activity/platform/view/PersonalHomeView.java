/*
 * Declares four BaseView callbacks: adminHome gets a PersonalHomeModel, userPrivateReserve a
 * PersonalReserveModel, userPrivateInfo a UserPrivateInfoModel, and checkVolumeTime a plain string
 * list.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.PersonalHomeModel;
import com.renlenix.flmshd.common.model.PersonalReserveModel;
import com.renlenix.flmshd.common.model.UserPrivateInfoModel;

import java.util.List;

public interface PersonalHomeView extends BaseView {
    void adminHome(PersonalHomeModel personalHomeModel);

    void userPrivateReserve(PersonalReserveModel personalReserveModel);

    /**
     * The only callback here without a model type.
     */
    void checkVolumeTime(List<String> oks);

    void userPrivateInfo(UserPrivateInfoModel userPrivateInfoModel);
}
