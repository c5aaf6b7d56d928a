/*
 * Updates three user profile fields and uploads a local file as a multipart form, reporting each
 * result to PersonalView. The profile update is bound to DESTROY through provider, while the
 * upload chain has no lifecycle binding. Instead the upload drives the view's own progress
 * indicator, showing it before the request and dismissing it on success, onOther or a network
 * error.
 */
package com.renlenix.flmshd.activity.main.presenter;

import com.renlenix.flmshd.activity.main.view.PersonalView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.EditPersonalModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalPresenter extends BasePresenter<PersonalView> {

    private LifecycleProvider<ActivityEvent> provider;

    private Disposable mDisposable;

    public PersonalPresenter(PersonalView view) {
        super(view);
    }

    public PersonalPresenter(PersonalView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }



    /**
     * Sends the three values as given; on success a fixed confirmation toast is shown before the
     * EditPersonalModel reaches setUserProfile.
     */
    public void setUserProfile(String realName, String alia, String address) {
        HttpManager.getInstance().ApiService()
                .setUserProfile(realName, alia, address)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<EditPersonalModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EditPersonalModel>() {
                    @Override
                    public void onSuccess(BaseModel<EditPersonalModel> model) {
                        if (isViewActive()){
                            ToastUtil.showToast("修改成功");
                            mView.get().setUserProfile(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    public void uploadHead(String mPhonePath) {
        // Progress is shown first, before the request is built; each callback below then dismisses
        // it.
        if (isViewActive()) {
            mView.get().showProgress();
        }
        File file = new File(mPhonePath);
        // The whole file becomes a form part named "file" that carries its own file name, and a
        // second plain form body with the text "file" is sent alongside it.
        RequestBody fbody1 = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file.getName(),
                fbody1);
        // No bindUntilEvent here, so the upload is not tied to DESTROY; only the isViewActive
        // checks keep late callbacks away from a view that is no longer active.
        HttpManager.getInstance().ApiService()
                .uploadFile(body1, RequestBody.create(MultipartBody.FORM, "file"))
                .compose(SchedulersUtil.netSchedulers())
                .subscribe(new BaseObserver<PicModel>() {
                    @Override
                    public void onSuccess(BaseModel<PicModel> model) {
                        if (isViewActive()){
                            mView.get().uploadFile(model.getData());
                            // Dismissal comes after the result is delivered, so the view handles
                            // the PicModel while progress is still showing.
                            mView.get().dismmisProgress();
                        }
                    }

                    @Override
                    public void onOther() {
                        if (isViewActive()){
                            mView.get().dismmisProgress();
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()){
                            mView.get().dismmisProgress();
                        }
                    }
                });
    }
}
