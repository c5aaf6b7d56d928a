/*
 * Callbacks a BaseView screen implements for withdrawals: the apply result, the WithdrawalsModel
 * description, the log and network errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.WithdrawalLogModel;
import com.renlenix.flmshd.common.model.WithdrawalsModel;

import java.util.List;

public interface WithdrawalsView extends BaseView{
    void withdrawApply(List<String> list);

    void withdrawalDesc(WithdrawalsModel model);
    void withdrawalsLog(WithdrawalLogModel model);
    void onNetError();
}
