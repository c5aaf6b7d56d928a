/*
 * Backs the verification management screen with six requests: loading the shop list, setting a
 * default shop, verifying a scanned certificate, loading userSelfWashCar data, paging the
 * certificate list and verifying a group-buy order. Each call goes through HttpManager's API
 * service on netSchedulers and is bound to the activity's DESTROY event through the provider
 * field. Parsed data is passed to a VerificationManagementView while isViewActive holds. The two
 * verification calls report both network and server-code failures through the view's onError,
 * while the certificate list reports network failures through onNetError.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.VerificationManagementView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ManagerModel;
import com.renlenix.flmshd.common.model.ShopModel;
import com.renlenix.flmshd.common.model.VerificationListModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class VerificationManagementPresenter extends BasePresenter<VerificationManagementView> {
    /**
     * Only the two-argument constructor fills this field. All six request methods call
     * bindUntilEvent on it, so with the one-argument constructor each of them would throw a
     * NullPointerException.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public VerificationManagementPresenter(VerificationManagementView view) {
        super(view);
    }

    public VerificationManagementPresenter(VerificationManagementView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }


    /**
     * There is no error override, so a failed shop list gets only BaseObserver's default handling
     * and the view's poiList is not called.
     */
    public void poiList() {
        HttpManager.getInstance().ApiService().poiList().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ShopModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<ShopModel>> model) {
                        if (isViewActive()) {
                            mView.get().poiList(model.getData());
                        }
                    }

                });
    }

    /**
     * driverId, shopId, userId and type are sent exactly as given. On success, the server message
     * is toasted before the returned list reaches certificateVerifyScan.
     */
    public void certificateVerifyScan(String driverId, String shopId, String userId, String type) {
        HttpManager.getInstance().ApiService().certificateVerifyScan(driverId, shopId, userId, type).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().certificateVerifyScan(model.getData());
                        }
                    }

                    // BaseObserver handles the network error first, and then the view's onError is
                    // called instead of onNetError.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onError();
                        }
                    }

                    // A server reply carrying an error code also ends at onError, so the view sees
                    // a rejected scan the same way as a lost connection.
                    @Override
                    public void onCodeError(int code, String msg) {
                        super.onCodeError(code, msg);
                        if (isViewActive()) {
                            mView.get().onError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /***
     * 设置默认门店
     *
     * @param shopId
     */
    public void setDefaultPoi(String shopId) {
        // The server's reply, a List<ShopModel>, is passed as-is to setDefaultPoi. The presenter
        // does not change any shop list itself.
        HttpManager.getInstance().ApiService().setDefaultPoi(shopId).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ShopModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<ShopModel>> model) {
                        if (isViewActive()) {
                            mView.get().setDefaultPoi(model.getData());
                        }
                    }

                });
    }


    public void userSelfWashCar() {
        HttpManager.getInstance().ApiService().userSelfWashCar().compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ManagerModel>() {

                    @Override
                    public void onSuccess(BaseModel<ManagerModel> model) {
                        if (isViewActive()) {
                            mView.get().userSelfWashCar(model.getData());
                        }
                    }

                });
    }


    /**
     * page and page_num go to the server unchanged as strings, so paging state stays with the
     * caller.
     */
    public void certificateList(String page, String page_num) {
        HttpManager.getInstance().ApiService().certificateList(page, page_num).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VerificationListModel>() {

                    @Override
                    public void onSuccess(BaseModel<VerificationListModel> model) {
                        if (isViewActive()) {
                            mView.get().certificateList(model.getData());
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

    /**
     * 拼团核销
     *
     * @param order_num
     * @param id
     */
    public void p_couponCheck(String order_num, String id) {
        // The request goes to pt_checkOrderFromAdmin with order_num and id. The observer uses the
        // raw List type, so model.getData() reaches p_couponCheck without an element type.
        HttpManager.getInstance().ApiService().pt_checkOrderFromAdmin(order_num, id).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List>() {

            @Override
            public void onSuccess(BaseModel<List> model) {
                if (isViewActive()) {
                    ToastUtil.showToast(model.getMsg());
                    mView.get().p_couponCheck(model.getData());
                }
            }

            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                if (isViewActive()) {
                    mView.get().onError();
                }
            }

            // As in certificateVerifyScan, both network errors and code errors go to onError after
            // BaseObserver's own handling.
            @Override
            public void onCodeError(int code, String msg) {
                super.onCodeError(code, msg);
                if (isViewActive()) {
                    mView.get().onError();
                }
            }
            @Override
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }
}
