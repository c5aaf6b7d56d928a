/*
 * Callback contract extending BaseView: a SortingModel result callback and a network-error
 * callback.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.SortingModel;

public interface SortingView extends BaseView {
    void sortingCenter(SortingModel model);

    void onNetError();
}
