/*
 * Handles a user's list of private reservations, the detail of one reservation, a clothes check
 * for a user, the towns under a city, and a member lookup, reporting each to the
 * PersonalOrderListView. Each method sends one ApiService request, applies
 * SchedulersUtil.netSchedulers() and is disposed at the activity's DESTROY event. Each one then
 * forwards model.getData() to the view method of the same name while the view is active. This
 * class declares no provider field of its own, so the two-argument constructor writes the one
 * inherited from BasePresenter.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.PersonalOrderListView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.AddUserModel;
import com.renlenix.flmshd.common.model.CityModel;
import com.renlenix.flmshd.common.model.VolumeInfoModel;
import com.renlenix.flmshd.common.model.VolumeModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class PersonalOrderListPresenter extends BasePresenter<PersonalOrderListView> {

    public PersonalOrderListPresenter(PersonalOrderListView view) {
        super(view);
    }

    /**
     * The assignment compiles without a field in this class, so provider here is BasePresenter's,
     * and every request method below binds through it.
     */
    public PersonalOrderListPresenter(PersonalOrderListView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }


    /**
     * 专属预约 列表
     */
    public void volumeList(String user_id) {
        // Loads the reservation list for user_id. Failures reach the view's onNetError after
        // BaseObserver's own handling, and there is no onNetEnd override.
        HttpManager.getInstance().ApiService().volumeList(user_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<VolumeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<VolumeModel>> model) {
                        if (isViewActive()) {
                            mView.get().volumeList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Of the five requests, volumeList, volumeInfo and checkUserClothes return
                    // true here, while cityTowns and getUserForPhone keep BaseObserver's default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }


    /**
     * Fetches one reservation's detail by volume_id. onNetError is not overridden, so errors get
     * only BaseObserver's default handling.
     */
    public void volumeInfo(String volume_id) {
        HttpManager.getInstance().ApiService().volumeInfo(volume_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VolumeInfoModel>() {
                    @Override
                    public void onSuccess(BaseModel<VolumeInfoModel> model) {
                        if (isViewActive()) {
                            mView.get().volumeInfo(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Checks a user's clothes by user_id. While the view is active, the server message is shown as
     * a toast before checkUserClothes receives the list.
     */
    public void checkUserClothes(String user_id) {
        HttpManager.getInstance().ApiService().checkUserClothes(user_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().checkUserClothes(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 市下查乡镇数据
     */
    public void cityTowns(String city_id) {
        // The town list for city_id goes to cityTowns on the view, and getUserForPhone below also
        // takes a town_id.
        HttpManager.getInstance().ApiService().cityTowns(city_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CityModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CityModel>> model) {
                        if (isViewActive()) {
                            mView.get().cityTowns(model.getData());
                        }
                    }
                });
    }

    /**
     * 会员人员
     */
    public void getUserForPhone(String self_user_id,String phone,String user_name,String town_id,String user_code,String mode) {
        // Passes all six strings in declared order, with self_user_id first and mode sent exactly
        // as given. The AddUserModel result goes to getUserForPhone on the view.
        HttpManager.getInstance().ApiService().getUserForPhone(self_user_id,  phone,  user_name,  town_id,  user_code,  mode)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<AddUserModel>() {
                    @Override
                    public void onSuccess(BaseModel<AddUserModel> model) {
                        if (isViewActive()) {
                            mView.get().getUserForPhone(model.getData());
                        }
                    }
                });
    }

}
