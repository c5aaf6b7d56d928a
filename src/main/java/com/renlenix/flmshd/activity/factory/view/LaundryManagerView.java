/*
 * Callback contract extending BaseView with seven result callbacks (a ScanCodeOrderModel, a
 * LaundryManagerModel, an EmptyModel and four string lists) and two separate error callbacks.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.LaundryManagerModel;
import com.renlenix.flmshd.common.model.ScanCodeOrderModel;

import java.util.List;

public interface LaundryManagerView extends BaseView {

    void scanCodeOrder(ScanCodeOrderModel model);

    void cancelOrder(List<String> list);

    void LaundryAdminOrderList(LaundryManagerModel model);

    void wisdomLaundryBindOrder(List<String> list);

    void checkDistribution(List<String> list);

    void checkWriteOffCode(EmptyModel model);

    void takeAwayButton(List<String> list);


    void onNetError();

    /**
     * Kept apart from onNetError so an implementer can react to this failure differently from a
     * network failure.
     */
    void onCodeError();


}
