/*
 * Declares BaseView callbacks: shareCoinActivity gets a list of ShareCoinModel,
 * adminShareCoinActivity a string list, and onNetError nothing.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.ShareCoinModel;

import java.util.List;

public interface ShareCoinView extends BaseView {
    void shareCoinActivity(List<ShareCoinModel> shareCoinModels);

    void onNetError();

    void adminShareCoinActivity(List<String> oks);
}
