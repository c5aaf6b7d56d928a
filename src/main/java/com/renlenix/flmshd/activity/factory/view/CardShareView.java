/*
 * Callback contract extending BaseView that hands two kinds of ShareModel payload to an
 * implementer, plus a network-error callback.
 */
package com.renlenix.flmshd.activity.factory.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.ShareModel;

public interface CardShareView extends BaseView {
    void shareVoucher(ShareModel shareModel);


    void shareVoucherList(ShareModel shareModel);


    void onNetError();
}
