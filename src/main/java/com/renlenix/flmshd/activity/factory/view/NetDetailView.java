/*
 * Callback contract extending BaseView with a single callback taking a NetDetailModel and no error
 * callback.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.NetDetailModel;

public interface NetDetailView extends BaseView {
    void businessPutClothes(NetDetailModel model);
}
