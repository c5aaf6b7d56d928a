/*
 * Asks the server to open one door of a cabinet device for a fragment screen, then shows the
 * server message and passes the returned list to the view. The request ends on the fragment's
 * DESTROY event through the provider.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.CabinetsFragmentView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class CabinetsFragmentPresenter extends BasePresenter<CabinetsFragmentView> {
    /**
     * Set only by the two-argument constructor; openDoor dereferences it, so that constructor must
     * be used.
     */
    private LifecycleProvider<FragmentEvent> provider;


    public CabinetsFragmentPresenter(CabinetsFragmentView view) {
        super(view);
    }

    public CabinetsFragmentPresenter(CabinetsFragmentView view, LifecycleProvider<FragmentEvent> provider) {
        // Only the view goes to the base class; the provider is kept solely in this field.
        super(view);
        this.provider = provider;
    }

    public void openDoor(String deviceNumber, String door) {
        HttpManager.getInstance().ApiService().openDoor(deviceNumber, door)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List>() {
                    @Override
                    public void onSuccess(BaseModel<List> baseModel) {
                        // The toast is shown before the view check, so the message appears even
                        // when the view is no longer active.
                        ToastUtil.showToast(baseModel.getMsg());
                        if (isViewActive()) mView.get().openDoor(baseModel.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }
}
