/*
 * Drives the cabinet screens: listing cabinets, listing a cabinet's doors, opening a door, showing
 * a door's detail, restocking a door, and browsing goods by type or search. Each method builds the
 * same chain of API call, network scheduler transform, binding to the provider's
 * ActivityEvent.DESTROY, and a BaseObserver that forwards the response data to the CupboardView
 * method of the same name while the view is active. Only the two-argument constructor assigns
 * provider, and every chain uses it. openDoor and restock also toast the server's message, and
 * goodsList alone reports network errors to the view.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.CupboardView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ChangeListModel;
import com.renlenix.flmshd.common.model.ChangeTypeModel;
import com.renlenix.flmshd.common.model.CupboardDetailModel;
import com.renlenix.flmshd.common.model.CupboardModel;
import com.renlenix.flmshd.common.model.cabinetListModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CupboardPresenter extends BasePresenter<CupboardView> {

    /**
     * Lifecycle source read by every request in this class.
     */
    private LifecycleProvider<ActivityEvent> provider;


    public CupboardPresenter(CupboardView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * No provider is kept, so the request methods here need the other constructor.
     */
    public CupboardPresenter(CupboardView view) {
        super(view);
    }

    /**
     * Takes no arguments; the returned CupboardModel goes to the view's cabinetAdmin.
     */
    public void cabinetAdmin() {
        HttpManager.getInstance().ApiService().cabinetAdmin().
                compose(SchedulersUtil.<BaseModel<CupboardModel>>netSchedulers()).
                compose(provider.<BaseModel<CupboardModel>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<CupboardModel>() {
                    @Override
                    public void onSuccess(BaseModel<CupboardModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().cabinetAdmin(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }

    /**
     * Loads the door list for cabinet_id and passes it to the view's doorList.
     */
    public void doorList(String cabinet_id) {
        HttpManager.getInstance().ApiService().doorList(cabinet_id).
                compose(SchedulersUtil.<BaseModel<cabinetListModel>>netSchedulers()).
                compose(provider.<BaseModel<cabinetListModel>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<cabinetListModel>() {
                    @Override
                    public void onSuccess(BaseModel<cabinetListModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().doorList(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }


    /**
     * Asks the API to open door_id in cabinet_id; the response data is a raw List and is passed on
     * unchecked.
     */
    public void openDoor(String cabinet_id, String door_id) {
        HttpManager.getInstance().ApiService().openDoor(cabinet_id, door_id).
                compose(SchedulersUtil.<BaseModel<List>>netSchedulers()).
                compose(provider.<BaseModel<List>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List>() {
                    @Override
                    public void onSuccess(BaseModel<List> baseModel) {
                        // This toast sits before the view check, so unlike restock the server
                        // message shows even when the view is no longer active.
                        ToastUtil.showToast(baseModel.getMsg());
                        if (isViewActive()) {
                            mView.get().openDoor(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }

    /**
     * Same pattern as doorList, keyed by both cabiner_id and door_id.
     */
    public void doorDetail(String cabiner_id, String door_id) {
        HttpManager.getInstance().ApiService().doorDetail(cabiner_id, door_id).
                compose(SchedulersUtil.<BaseModel<CupboardDetailModel>>netSchedulers()).
                compose(provider.<BaseModel<CupboardDetailModel>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<CupboardDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CupboardDetailModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().doorDetail(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * goodsId and count are sent as strings without parsing or a range check, so a count such as 0
     * or a negative value reaches the API as typed.
     */
    public void restock(String cabinet_id, String door_id, String goodsId, String count) {
        HttpManager.getInstance().ApiService().restock(cabinet_id, door_id, goodsId, count).
                compose(SchedulersUtil.<BaseModel<List>>netSchedulers()).
                compose(provider.<BaseModel<List>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List>() {
                    @Override
                    public void onSuccess(BaseModel<List> baseModel) {
                        if (isViewActive()) {
                            // Here the toast is inside the view check, so no message appears after
                            // the view has gone.
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().restock(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Loads the goods types with no progress override and no error callback, so on failure the
     * view receives nothing.
     */
    public void goodsType() {
        HttpManager.getInstance().ApiService().goodsType().
                compose(SchedulersUtil.<BaseModel<List<ChangeTypeModel>>>netSchedulers()).
                compose(provider.<BaseModel<List<ChangeTypeModel>>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<ChangeTypeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<ChangeTypeModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().goodsType(baseModel.getData());
                        }
                    }
                });

    }

    /**
     * Searches goods by type_id and name for one cabinet, a page at a time; page is a string
     * passed through unchanged.
     */
    public void goodsList(String type_id, String name, String cabinet_id, String page) {
        HttpManager.getInstance().ApiService().goodsList(
                type_id, name, cabinet_id, page)
                .compose(SchedulersUtil.<BaseModel<ChangeListModel>>netSchedulers()).
                        compose(provider.<BaseModel<ChangeListModel>>bindUntilEvent(ActivityEvent.DESTROY)).
                        subscribe(new BaseObserver<ChangeListModel>() {
                            @Override
                            public void onSuccess(BaseModel<ChangeListModel> baseModel) {
                                if (isViewActive()) {
                                    mView.get().goodsList(baseModel.getData());
                                }
                            }

                            @Override
                            public void onNetError(Throwable e) {
                                // The base error handling runs before the view's onNetError is
                                // called.
                                super.onNetError(e);
                                if (isViewActive()) {
                                    mView.get().onNetError();
                                }
                            }

                            // Returning true turns on the base observer's isShowProgerss2
                            // behaviour, as the cabinet and door requests also do.
                            @Override
                            public boolean isShowProgerss2() {
                                return true;
                            }
                        });
    }
}
