/*
 * Callbacks PersonalPresenter invokes with upload and profile results, plus the show and dismiss
 * progress calls that bracket the upload.
 */
package com.renlenix.flmshd.activity.main.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.EditPersonalModel;
import com.renlenix.flmshd.common.model.PicModel;

public interface PersonalView extends BaseView {

    void uploadFile(PicModel data);

    void setUserProfile(EditPersonalModel data);

    void showProgress();

    void dismmisProgress();

}
