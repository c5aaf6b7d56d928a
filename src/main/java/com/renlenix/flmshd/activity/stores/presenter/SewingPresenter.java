/*
 * Fetches selectInfoForMended data for an id, submits a mended order that carries image strings,
 * and uploads a single file, handing each result to SewingView. The two API calls bind to the
 * activity with bindUntilEvent(DESTROY). uploadHead does not bind, and it drives the view's
 * progress indicator itself: it shows it before the request and dismisses it on success, in
 * onOther and on network error. Every view call is guarded by isViewActive().
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.SewingView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SewingUserModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SewingPresenter extends BasePresenter<SewingView> {

    /**
     * selectInfoForMended and addMendedOrder use this field, but uploadHead does not. Only the
     * two-argument constructor sets it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SewingPresenter(SewingView view) {
        super(view);
    }

    public SewingPresenter(SewingView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    public void selectInfoForMended(String id) {
        HttpManager.getInstance().ApiService().selectInfoForMended(id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SewingUserModel>() {
                    @Override
                    public void onSuccess(BaseModel<SewingUserModel> model) {
                        if (isViewActive())
                            mView.get().selectInfoForMended(model.getData());
                    }
                });
    }


    /**
     * Passes all six values on unchanged. img is a list of strings rather than file parts, unlike
     * the multipart body that uploadHead builds.
     */
    public void addMendedOrder(String order_id, String mender_id, String goods, String lost_price,
                               String note, List<String> img) {
        HttpManager.getInstance().ApiService().addMendedOrder(order_id, mender_id, goods,
                lost_price, note,img)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive())
                            mView.get().addMendedOrder(model.getData());
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void uploadHead(String path) {
        // Progress is shown before the request is built, and this step is skipped if the view is
        // already gone.
        if (isViewActive())
            mView.get().showProgress();
        File file = new File(path);
        // The file is not read here: OkHttp reads it when the body is written, so a missing or
        // unreadable path shows up as a request failure, not as an exception from this method.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);

        // The form field name is "file" and the part's filename is the last path segment; for
        // example, "/sdcard/a/b.jpg" gives "b.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // A second form body holds the literal text "file" and is sent together with the part.
        RequestBody body = RequestBody.create(MultipartBody.FORM, "file");
        HttpManager.getInstance().ApiService().uploadFile(part, body).compose(SchedulersUtil.netSchedulers())
                .subscribe(new BaseObserver<PicModel>() {
                    @Override
                    public void onSuccess(BaseModel<PicModel> model) {
                        // not bound to the lifecycle, so the view may be gone by now
                        if (isViewActive()) {
                            // The result is delivered before the progress indicator is dismissed.
                            mView.get().uploadFile(model.getData());
                            mView.get().dismmisProgress();
                        }
                    }

                    @Override
                    public void onOther() {
                        if (isViewActive())
                            mView.get().dismmisProgress();
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive())
                            mView.get().dismmisProgress();
                    }
                });
    }
}
