/*
 * Runs the back-office and voucher requests for a BusinessView. It loads management data, lists
 * the voucher types that can be given to a user, and gives one voucher to that user. Each call
 * goes through HttpManager's ApiService with SchedulersUtil.netSchedulers() and is bound to
 * ActivityEvent.DESTROY through provider. The presenter must therefore be built with the
 * two-argument constructor before any request is made. Both voucher calls are keyed by the same
 * userId.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.BusinessView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.BusinessManagerModel;
import com.renlenix.flmshd.common.model.VoucherTypeModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class BusinessPresenter extends BasePresenter<BusinessView> {
    /**
     * Read by every request to bind it to ActivityEvent.DESTROY. It is null if the one-argument
     * constructor was used, and each request would then throw NullPointerException.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public BusinessPresenter(BusinessView businessView) {
        super(businessView);
    }

    public BusinessPresenter(BusinessView businessView, LifecycleProvider<ActivityEvent> provider) {
        super(businessView, provider);
        this.provider = provider;
    }


    /**
     * 后台管理
     */
    public void managementBackground() {
        // Only onSuccess is overridden, so failures stay with BaseObserver's defaults and the view
        // only hears about success.
        HttpManager.getInstance()
                .ApiService()

                .managementBackground()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BusinessManagerModel>() {
                    @Override
                    public void onSuccess(BaseModel<BusinessManagerModel> o) {
                        if (isViewActive()) {
                            mView.get().managementBackground(o.getData());
                        }
                    }
                });
    }


    /**
     * 工作中心-宾馆端-宾馆发放代金券(调用)
     *
     * @param userId
     */
    public void businessPutVoucherType(String userId) {
        // Returns the list of VoucherTypeModel entries for the user straight to the view, with no
        // progress flag or error callback overridden.
        HttpManager.getInstance()
                .ApiService()

                .businessPutVoucherType(userId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<VoucherTypeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<VoucherTypeModel>> o) {
                        if (isViewActive()) {
                            mView.get().businessPutVoucherType(o.getData());
                        }
                    }
                });
    }


    /**
     * 工作中心-宾馆端-宾馆发放代金券(确定)
     *
     * @param userId
     * @param voucherId
     */
    public void voucherToUser(String userId, String voucherId) {
        HttpManager.getInstance()
                .ApiService()

                .voucherToUser(userId, voucherId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseModel<String> o) {
                        // The payload here is itself a String, so the data, not getMsg(), is both
                        // toasted and passed to the view.
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getData());
                            mView.get().voucherToUser(o.getData());
                        }
                    }

                    // Forces the BaseObserver progress flag on for this confirming call.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


}
