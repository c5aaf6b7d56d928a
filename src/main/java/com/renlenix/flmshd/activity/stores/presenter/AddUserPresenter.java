/*
 * Lists, adds and removes employees over the network for AddUserView. Each method builds a request
 * from the ApiService singleton and applies netSchedulers. It then binds the request to the
 * activity's DESTROY event through the stored provider and passes the response data to the view
 * only while isViewActive is true. The add and remove requests also show the server's message as a
 * toast before updating the view.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.AddUserView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.UserListModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class AddUserPresenter extends BasePresenter<AddUserView> {

    /**
     * Only the two-argument constructor sets this field, and every request method dereferences it,
     * so a presenter built with the one-argument constructor must not issue requests.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public AddUserPresenter(AddUserView addUserView) {
        super(addUserView);
    }

    public AddUserPresenter(AddUserView addUserView, LifecycleProvider<ActivityEvent> provider) {
        super(addUserView, provider);
        this.provider = provider;
    }

    public void listEmploy() {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no
        // callback reaches a destroyed screen.
        HttpManager.getInstance().ApiService().listEmploy().compose(SchedulersUtil.<BaseModel<List<UserListModel>>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<UserListModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<UserListModel>> baseModel) {
                        // The view is reached through mView.get(), so each callback checks
                        // isViewActive before using it.
                        if (isViewActive())
                            mView.get().listEmploy(baseModel.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // BaseObserver's error handling runs first, and the view is then told
                        // through its own onNetError, but only while it is still active.
                        super.onNetError(e);
                        if (isViewActive())
                            mView.get().onNetError();
                    }
                });
    }

    /**
     * proximity is sent unchanged, and on success the message toast is shown before the view
     * callback runs.
     */
    public void addEmploye(String proximity) {
        HttpManager.getInstance().ApiService().addEmploye(proximity).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().addEmploye(baseModel.getData());
                        }
                    }
                });
    }

    public void delEmploy(String proximity) {
        // On success this shows the server message and passes the returned list to the view's
        // addEmploye callback, the same one used after adding.
        HttpManager.getInstance().ApiService().delEmploy(proximity).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().addEmploye(baseModel.getData());
                        }
                    }
                });
    }
}
