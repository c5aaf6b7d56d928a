/*
 * Callback contract extending BaseView: one LogisticsModel result callback and one network-error
 * callback.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.LogisticsModel;

public interface LogisticsView extends BaseView {
    void logistics(LogisticsModel logisticsModel);


    void onNetError();
}
