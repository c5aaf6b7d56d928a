/*
 * Submits an admin cleaning order for an activity screen and passes the returned CleanOrderModel
 * to the view. The request ends on the activity's DESTROY event. Network errors reach both
 * BaseObserver and the view.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.CleanOrderView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CleanOrderModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CleanOrderPresenter extends BasePresenter<CleanOrderView> {
    /**
     * Set only by the two-argument constructor; cleanAdminOrder dereferences it.
     */
    private LifecycleProvider<ActivityEvent> provider;


    public CleanOrderPresenter(CleanOrderView view) {
        super(view);
    }

    public CleanOrderPresenter(CleanOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view,provider);
        this.provider = provider;
    }

    /**
     * The map argument is a String that is forwarded unchanged; no conversion or checking happens
     * here.
     */
    public void cleanAdminOrder(String adminId,String orderId,String map) {
        HttpManager.getInstance().ApiService().cleanAdminOrder(adminId, orderId, map)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<CleanOrderModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CleanOrderModel>() {
                    @Override
                    public void onSuccess(BaseModel<CleanOrderModel> baseModel) {
                        if (isViewActive()) mView.get().cleanAdminOrder(baseModel.getData());
                    }
                    // After the base handling, the view's onNetError() runs only if the view is
                    // still active.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) mView.get().onNetError();
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }
}
