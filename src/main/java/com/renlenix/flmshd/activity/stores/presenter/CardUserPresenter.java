/*
 * Loads coupon-user data for a CardUserView. Each request method calls the API, applies the shared
 * network scheduler transform, binds the stream to ActivityEvent.DESTROY through the provider
 * field, and hands the response data to the view callback of the same name. Both requests read
 * provider, which only the two-argument constructor assigns, so an instance that makes requests
 * must be built with that constructor. Success and network-error results reach the view only while
 * isViewActive() is true, and both requests return true from isShowProgerss2.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.CardUserView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CardUserDetailModel;
import com.renlenix.flmshd.common.model.CardUserModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CardUserPresenter extends BasePresenter<CardUserView> {

    /**
     * Lifecycle source used to bind each request to ActivityEvent.DESTROY; assigned only in the
     * two-argument constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider unassigned, and both request methods dereference it, so this constructor
     * suits only an instance that makes no requests.
     */
    public CardUserPresenter(CardUserView view) {
        super(view);

    }

    /**
     * The provider goes to the base class and is also kept here, because the request chains call
     * provider.bindUntilEvent directly.
     */
    public CardUserPresenter(CardUserView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Requests one page of coupon users for bus_id; page and page_size are passed on as strings,
     * so any paging arithmetic is left to the caller.
     */
    public void getBusCouponUserList(String bus_id, String page, String page_size) {
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so no callback
        // below runs after that point.
        HttpManager.getInstance().ApiService().getBusCouponUserList(bus_id, page, page_size).
                compose(SchedulersUtil.<BaseModel<CardUserModel>>netSchedulers()).
                compose(provider.<BaseModel<CardUserModel>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<CardUserModel>() {
                    @Override
                    public void onSuccess(BaseModel<CardUserModel> baseModel) {
                        // A response can arrive after the view has gone; this check drops it
                        // instead of calling into an inactive view.
                        if (isViewActive()) {
                            mView.get().getBusCouponUserList(baseModel.getData());
                        }
                    }


                    @Override
                    public void onNetError(Throwable e) {
                        // The base observer's error handling runs first, then the view is told so
                        // it can update its own state.
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Returning true turns on the base observer's isShowProgerss2 behaviour for
                    // this request.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Fetches the detail for one coupon_id and user_id pair, with the same lifecycle binding, view
     * check and error path as the list request.
     */
    public void getCouponUserDetail(String coupon_id, String user_id) {
        HttpManager.getInstance().ApiService().getCouponUserDetail(coupon_id, user_id).
                compose(SchedulersUtil.<BaseModel<CardUserDetailModel>>netSchedulers()).
                compose(provider.<BaseModel<CardUserDetailModel>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<CardUserDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CardUserDetailModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().getCouponUserDetail(baseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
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
}
