/*
 * Sends one addOldToNew request for an order and passes the returned string list to OldNewView.
 * The call runs through SchedulersUtil.netSchedulers() and ends when the activity reaches DESTROY,
 * through the provider's bindUntilEvent. It reaches the view only when isViewActive() is true.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.OldNewView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class OldNewPresenter extends BasePresenter<OldNewView> {

    /**
     * addOldToNew needs this field, and only the two-argument constructor sets it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public OldNewPresenter(OldNewView view) {
        super(view);

    }

    public OldNewPresenter(OldNewView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void addOldToNew(String order){
        HttpManager.getInstance().ApiService().addOldToNew(order)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<List<String>>() {
                            // There is no message toast and no onNetError override here, so
                            // failures are left to BaseObserver.
                            @Override
                            public void onSuccess(BaseModel<List<String>> model) {
                               if (isViewActive())
                                    mView.get().addOldToNew(model.getData());
                            }

                            @Override
                            public boolean isShowProgerss2() {
                                return true;
                            }
                        });

    }
}
