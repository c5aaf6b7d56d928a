/*
 * Callbacks a BaseView screen implements for voucher delivery, voucher type lists and the
 * BusinessManagerModel management data.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.BusinessManagerModel;
import com.renlenix.flmshd.common.model.VoucherTypeModel;

import java.util.List;

public interface BusinessView extends BaseView
{
    /**
     * The result comes back as one raw string, not as a parsed model.
     */
    void voucherToUser(String backData);
    void businessPutVoucherType(List<VoucherTypeModel>list);
    void managementBackground(BusinessManagerModel model);
}
