/*
 * Loads a member's home data, their reservation orders and their basic info, and submits a time
 * check for a private order, passing each result to the PersonalHomeView. adminHome and
 * userPrivateReserve take no arguments and read the user id from the "uid" entry in SPUtil1, so
 * they depend on what was stored there; the other two methods take ids from the caller. Every
 * request goes through ApiService with SchedulersUtil.netSchedulers() and is disposed at the
 * activity's DESTROY event.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.PersonalHomeView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.PersonalHomeModel;
import com.renlenix.flmshd.common.model.PersonalReserveModel;
import com.renlenix.flmshd.common.model.UserPrivateInfoModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class PersonalHomePresenter extends BasePresenter<PersonalHomeView> {

    /**
     * Only the two-argument constructor sets this field, and all four request methods bind through
     * it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public PersonalHomePresenter(PersonalHomeView view) {
        super(view);
    }

    public PersonalHomePresenter(PersonalHomeView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 用户主页
     */
    public void adminHome() {
        // The uid is read from SPUtil1 with "" as the default and cast to String at call time, so
        // a newly stored uid is used on the next call.
        HttpManager.getInstance().ApiService().adminHome((String) SPUtil1.getMember("uid", ""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PersonalHomeModel>() {
                    @Override
                    public void onSuccess(BaseModel<PersonalHomeModel> model) {
                        if (isViewActive()) {
                            mView.get().adminHome(model.getData());
                        }
                    }
                });
    }

    /**
     * 工厂预约订单
     */
    public void userPrivateReserve() {
        // Uses the same stored uid as adminHome and passes the reservation data to
        // userPrivateReserve on the view.
        HttpManager.getInstance().ApiService().userPrivateReserve((String) SPUtil1.getMember("uid", ""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PersonalReserveModel>() {
                    @Override
                    public void onSuccess(BaseModel<PersonalReserveModel> model) {
                        if (isViewActive()) {
                            mView.get().userPrivateReserve(model.getData());
                        }
                    }
                });
    }

    /**
     * 会员基本信息
     */
    public void userPrivateInfo(String user_id) {
        // Unlike the two methods above, this one takes the user id from the caller instead of from
        // SPUtil1.
        HttpManager.getInstance().ApiService().userPrivateInfo(user_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserPrivateInfoModel>() {
                    @Override
                    public void onSuccess(BaseModel<UserPrivateInfoModel> model) {
                        if (isViewActive()) {
                            mView.get().userPrivateInfo(model.getData());
                        }
                    }
                });
    }

    /**
     * 专属订单 提交时间
     *
     * @param volume_id 私人订单ID
     * @param user_id   人员ID
     */
    public void checkVolumeTime(String volume_id, String user_id) {
        // Sends volume_id and user_id. On success the server message is shown as a toast before
        // the view's checkVolumeTime gets the data.
        HttpManager.getInstance().ApiService().checkVolumeTime(volume_id, user_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().checkVolumeTime(model.getData());
                        }
                    }

                    // Only this request in the class switches isShowProgerss2 on; the other three
                    // keep BaseObserver's default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }

}
