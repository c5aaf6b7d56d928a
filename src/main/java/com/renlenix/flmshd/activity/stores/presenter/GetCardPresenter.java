/*
 * Handles card and coupon handover between a business and a user for a GetCardVIew.
 * getCouponFromBusiness loads the coupons for a user_code. confirmCouponToBusiness and
 * confirmCouponToUser each send a code and, on success, show a fixed toast text and call the same
 * view method, comment, with the returned list. All three requests bind to ActivityEvent.DESTROY
 * through the provider kept by the two-argument constructor, and only the lookup reports network
 * errors to the view.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.GetCardVIew;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.GetCardModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class GetCardPresenter extends BasePresenter<GetCardVIew> {

    /**
     * Kept for bindUntilEvent in all three requests.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public GetCardPresenter(GetCardVIew view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * provider stays unassigned here, so requests need the other constructor.
     */
    public GetCardPresenter(GetCardVIew view) {
        super(view);
    }

    /**
     * Loads GetCardModel entries for user_code; the presenter does not check the list, so an empty
     * one reaches the view as it is.
     */
    public void getCouponFromBusiness(String user_code) {
        HttpManager.getInstance().ApiService().
                getCouponFromBusiness(user_code).
                compose(SchedulersUtil.<BaseModel<List<GetCardModel>>>netSchedulers()).
                compose(provider.<BaseModel<List<GetCardModel>>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<GetCardModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<GetCardModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getCouponFromBusiness(baseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // The base handling runs before the view is told.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Confirms the code on the business side; the toast shows a fixed text, not the server's
     * message.
     */
    public void confirmCouponToBusiness(String code) {
        HttpManager.getInstance().ApiService().confirmCouponToBusiness(code).
                compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers()).
                compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast("确认到店");
                            // Both confirm methods call comment, so this call alone does not tell
                            // the view which confirmation succeeded.
                            mView.get().comment(baseModel.getData());
                        }
                    }
                });

    }

    /**
     * Confirms the code on the user side; a failure gets only the base observer's handling, with
     * no view callback.
     */
    public void confirmCouponToUser(String code) {
        HttpManager.getInstance().ApiService().confirmCouponToUser(code).
                compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers()).
                compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast("取卡成功");
                            mView.get().comment(baseModel.getData());
                        }
                    }
                });
    }

}
