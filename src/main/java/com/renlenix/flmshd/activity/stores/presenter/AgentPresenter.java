/*
 * Loads an agent's coupon data and sends coupons to users for AgentView. Both requests go through
 * netSchedulers and are bound to the activity's DESTROY event through the stored provider.
 * Responses reach the view only while isViewActive holds. Fetching also reports network errors to
 * the view, while sending first shows the server message as a centred toast.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.AgentView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.AgentModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class AgentPresenter extends BasePresenter<AgentView> {

    /**
     * Only the two-argument constructor assigns this field, and both request methods call
     * bindUntilEvent on it, so they need that constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public AgentPresenter(AgentView agentView) {
        super(agentView);
    }

    public AgentPresenter(AgentView agentView, LifecycleProvider<ActivityEvent> provider) {
        super(agentView, provider);
        this.provider = provider;
    }

    public void getAgentCoupon(String physicalsName, String couponName) {
        // Both names are passed to the request as given, and the returned AgentModel goes to the
        // view's getAgentCoupon.
        HttpManager.getInstance().ApiService().getAgentCoupon(physicalsName, couponName).compose(SchedulersUtil.<BaseModel<AgentModel>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<AgentModel>() {
                    @Override
                    public void onSuccess(BaseModel<AgentModel> baseModel) {
                        if (isViewActive())
                            mView.get().getAgentCoupon(baseModel.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver handles the error first, and the view is then told
                        // separately, only if it is still active.
                        super.onNetError(e);
                        if (isViewActive())
                            mView.get().onNetError();
                    }
                });
    }

    /**
     * All four values are strings, so couponNumber is sent as text and is not parsed here.
     */
    public void agentSendCoupon(String physicalsName, String couponName, String userName, String couponNumber) {
        HttpManager.getInstance().ApiService().agentSendCoupon(physicalsName, couponName, userName, couponNumber).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            // The server message is shown as a centred toast before the returned
                            // list goes to the view.
                            ToastUtil.showCenterToast(baseModel.getMsg());
                            mView.get().agentSendCoupon(baseModel.getData());
                        }
                    }
                });
    }
}
