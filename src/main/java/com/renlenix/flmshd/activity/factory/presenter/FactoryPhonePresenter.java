/*
 * Serves FactoryPhoneView: it loads an order's details, submits a back-to-factory note with a list
 * of file ids, and uploads a picture from a local path. The first two calls are bound to the
 * activity's DESTROY event through provider, so they need the two-argument constructor. uploadHead
 * is not bound and manages the view's progress indicator itself. The view receives the upload
 * result through uploadFile, and the file_id list given to addBackFactoryMsg comes from the
 * caller.
 */
package com.renlenix.flmshd.activity.factory.presenter;

import com.renlenix.flmshd.activity.factory.view.FactoryPhoneView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ClothesModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FactoryPhonePresenter extends BasePresenter<FactoryPhoneView> {
    private LifecycleProvider<ActivityEvent> provider;

    public FactoryPhonePresenter(FactoryPhoneView view) {
        super(view);

    }

    public FactoryPhonePresenter(FactoryPhoneView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Only a server-side error code is overridden, which calls the view's OrderDetailOnNetError. A
     * network failure gets just BaseObserver's handling.
     */
    public void lookOrderDetail(String order_number) {
        HttpManager.getInstance()
                .ApiService()
                .lookOrderDetail(order_number)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ClothesModel>() {
                    @Override
                    public void onSuccess(BaseModel<ClothesModel> clothesModel) {
                        if (isViewActive()) {
                            mView.get().lookOrderDetail(clothesModel.getData());
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (isViewActive()) {
                            mView.get().OrderDetailOnNetError();
                        }

                    }
                });
    }


    /**
     * file_id and remark are forwarded unchanged along with order_number.
     */
    public void addBackFactoryMsg(String order_number, List<String> file_id, String remark) {
        HttpManager.getInstance()
                .ApiService()
                .addBackFactoryMsg(order_number, file_id, remark)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> emptyModel) {
                        if (isViewActive()) {
                            // This toast uses the response's top-level message rather than one
                            // inside the data, and is shown centered.
                            ToastUtil.showCenterToast(emptyModel.getMsg());
                            mView.get().addBackFactoryMsg(emptyModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * The view's progress is shown here, before the request. It must be dismissed on every
     * outcome, which is why success, onOther and onNetError each call dismmisProgress.
     */
    public void uploadHead(String path) {
        if (isViewActive()) {
            mView.get().showProgress();
        }
        File file = new File(path);
        // The file is sent with the multipart form-data media type and attached as part "file"
        // under its own name, so the path must name a readable file.
        RequestBody body = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // Besides the file part, a second form field carrying the text "file" is sent with the
        // upload.
        HttpManager.getInstance()
                .ApiService()
                .uploadFile(part, RequestBody.create(MultipartBody.FORM, "file"))
                .compose(SchedulersUtil.netSchedulers())
                .subscribe(new BaseObserver<PicModel>() {
                    @Override
                    public void onSuccess(BaseModel<PicModel> picModel) {
                        // the upload is not bound to the lifecycle, so the view may be gone by now
                        if (isViewActive()) {
                            mView.get().uploadFile(picModel.getData());
                            // Progress is dismissed only after the view has taken the result.
                            mView.get().dismmisProgress();
                        }
                    }

                    @Override
                    public void onOther() {
                        // Closes the progress for the non-success outcome BaseObserver reports
                        // through onOther.
                        if (isViewActive()) {
                            mView.get().dismmisProgress();
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        super.onNetError(throwable);
                        if (isViewActive()) {
                            mView.get().dismmisProgress();
                        }
                    }
                });
    }


}
