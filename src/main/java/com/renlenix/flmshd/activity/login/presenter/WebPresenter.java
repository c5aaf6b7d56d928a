/*
 * Loads one content item by id for the web screen and passes its ContentDetailModel to the view.
 */
package com.renlenix.flmshd.activity.login.presenter;

import com.renlenix.flmshd.activity.login.view.WebView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

public class WebPresenter extends BasePresenter<WebView> {
    private Disposable mDisposable;
    /**
     * Assigned only by the two-argument constructor, which getContentDetail requires because it
     * binds the request to DESTROY.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Leaves provider unset, so getContentDetail cannot be used from a presenter built this way.
     */
    public WebPresenter(WebView view) {
        super(view);
    }

    public WebPresenter(WebView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Fetches the detail for id through the network scheduler transformer and drops the response
     * if the activity is destroyed first. Otherwise it forwards getData() to
     * view.getContentDetail, but only while isViewActive holds.
     */
    public void getContentDetail(String id) {
        HttpManager.getInstance().ApiService()
                .getContentDetail(id)
                .compose(SchedulersUtil.<BaseModel<ContentDetailModel>>netSchedulers())
                .compose(provider.<BaseModel<ContentDetailModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ContentDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ContentDetailModel> t) {
                        if (isViewActive()) {
                            mView.get().getContentDetail(t.getData());
                        }
                    }
                });
    }

}
