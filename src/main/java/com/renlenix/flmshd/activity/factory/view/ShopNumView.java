/*
 * Callback contract extending BaseView: a ShopNumModel result callback and a network-error
 * callback.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.ShopNumModel;

public interface ShopNumView extends BaseView {
    void shopOrderList(ShopNumModel model);

    void onNetError();
}
