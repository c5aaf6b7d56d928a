/*
 * Drives the work-center cabinet requests: listing cabinets, loading one cabinet, opening a door,
 * reading a door's details and editing them. Every request is built on HttpManager's ApiService,
 * run through SchedulersUtil.netSchedulers() and ended on ActivityEvent.DESTROY through provider.
 * Only the two-argument constructor sets provider. Results go to the matching CabinetListView
 * callbacks, each after an isViewActive() check. The two loads also send network errors to the
 * view's onNetError, while the door actions leave failures to BaseObserver.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.CabinetListView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CabinetDetailModel;
import com.renlenix.flmshd.common.model.CabinetModel;
import com.renlenix.flmshd.common.model.DoorNumModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CabinetListPresenter extends BasePresenter<CabinetListView> {
    /**
     * Lifecycle source that every request here binds to ActivityEvent.DESTROY. It is set only by
     * the two-argument constructor.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider null, so any request made on an instance built this way throws
     * NullPointerException when it binds to the lifecycle.
     */
    public CabinetListPresenter(CabinetListView cabinetListView) {
        super(cabinetListView);
    }

    public CabinetListPresenter(CabinetListView cabinetListView, LifecycleProvider<ActivityEvent> provider) {
        super(cabinetListView, provider);
        this.provider = provider;
    }

    /**
     * 工作中心-获取已有寄存柜列表
     */
    public void cabinetList() {
        // Loads all existing cabinets with no paging or filter, and passes the list to the view
        // unchanged.
        HttpManager.getInstance()
                .ApiService()

                .cabinetList()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CabinetModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CabinetModel>> o) {
                        if (isViewActive()) {
                            mView.get().cabinetList(o.getData());
                        }
                    }

                    // Runs BaseObserver's error handling through super first, then calls the
                    // view's onNetError if the view is still active.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Setting true overrides the BaseObserver default for both loads and for door
                    // editing. openCabinet and cabinetDoorNumInfo keep the default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * 工作中心-查看寄存柜信息
     *
     * @param cabinetId 寄存柜id
     */
    public void cabinetInfo(String cabinetId) {
        // Loads one cabinet by id, with the same error and progress handling as cabinetList.
        HttpManager.getInstance()
                .ApiService()

                .cabinetInfo(cabinetId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CabinetDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CabinetDetailModel> o) {
                        if (isViewActive()) {
                            mView.get().cabinetInfo(o.getData());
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
     * 工作中心-寄存柜开门
     *
     * @param cabinetId
     * @param doorNum
     */
    public void openCabinet(String cabinetId, String doorNum) {
        // Opens one door, chosen by cabinetId and doorNum. On success the server message is
        // toasted, and no progress flag or error callback is overridden.
        HttpManager.getInstance()
                .ApiService()

                .openCabinet(cabinetId, doorNum)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().openCabinet(o.getData());
                        }
                    }
                });
    }


    /**
     * 工作中心-查看门号信息
     *
     * @param cabinetId
     * @param doorNum
     */
    public void cabinetDoorNumInfo(String cabinetId, String doorNum) {
        // Reads one door's details for the same cabinetId and doorNum pair that openCabinet uses,
        // and passes the DoorNumModel to the view.
        HttpManager.getInstance()
                .ApiService()

                .cabinetDoorNumInfo(cabinetId, doorNum)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DoorNumModel>() {
                    @Override
                    public void onSuccess(BaseModel<DoorNumModel> o) {
                        if (isViewActive()) {
                            mView.get().cabinetDoorNumInfo(o.getData());
                        }
                    }
                });
    }

    /**
     * 工作中心-编辑门号
     *
     * @param cabinetId 	寄存柜编号
     * @param doorNum 	门号码
     * @param doorName 	门编号名称
     * @param doorType 	门类型
     * @param price 	价格
     * @param openTime 	开始使用时间
     * @param closeTime 	结束使用时间
     * @param remarks 	备注
     */

    public void cabinetDoorNumEdit(String cabinetId, String doorNum, String doorName, String doorType, String price, String openTime, String closeTime, String remarks) {
        // Sends all eight door fields as strings in parameter order. price, openTime and closeTime
        // are not parsed here, so their format is left to the server. On success the message is
        // toasted and progress is forced on.
        HttpManager.getInstance()
                .ApiService()

                .cabinetDoorNumEdit(cabinetId, doorNum, doorName, doorType, price, openTime, closeTime, remarks)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().cabinetDoorNumEdit(o.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

}
