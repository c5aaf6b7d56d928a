/*
 * Drives the business application screen. It loads the service options, the user's existing
 * business info, addresses, goods per service type and content details, uploads an image, and
 * submits a new or edited application. Every request is built from the ApiService singleton and
 * run through netSchedulers, and all but the image upload are also bound to the activity's DESTROY
 * event through the stored provider. Results reach ApplyBusinessView only while isViewActive
 * holds. The submit calls show the server message as a toast before the view callback, and the
 * upload shows and dismisses the view's progress indicator itself.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.ApplyBusinessView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ApplyModel;
import com.renlenix.flmshd.common.model.CleanServiceTypeModel;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.GetBusinessInfoModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.RegionEntity;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyBusinessPresenter extends BasePresenter<ApplyBusinessView> {
    /**
     * Only the two-argument constructor sets this field. Every request except uploadHead calls
     * bindUntilEvent on it, so uploadHead is the only request a presenter built with the
     * one-argument constructor can make.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ApplyBusinessPresenter(ApplyBusinessView applyBusinessView) {
        super(applyBusinessView);
    }

    public ApplyBusinessPresenter(ApplyBusinessView applyBusinessView, LifecycleProvider<ActivityEvent> provider) {
        super(applyBusinessView, provider);
        this.provider = provider;
    }

    public void getAllApplyService() {
        // The result list goes straight to the view; onNetError is not overridden, so errors get
        // only BaseObserver's default handling.
        HttpManager.getInstance().ApiService().getAllApplyService().compose(SchedulersUtil.<BaseModel<List<ApplyModel>>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ApplyModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<ApplyModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getAllApplyService(baseModel.getData());
                        }
                    }
                });
    }

    public void getUserBusinessInfo() {
        // The returned GetBusinessInfoModel is passed unchanged to the view's getUserBusinessInfo.
        HttpManager.getInstance().ApiService().getUserBusinessInfo().compose(SchedulersUtil.<BaseModel<GetBusinessInfoModel>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<GetBusinessInfoModel>() {
                    @Override
                    public void onSuccess(BaseModel<GetBusinessInfoModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().getUserBusinessInfo(baseModel.getData());
                        }
                    }
                });
    }

    /**
     * Progress is shown before the request is built, so each exit path below dismisses it:
     * success, network error and BaseObserver's onOther callback.
     */
    public void uploadHead(String path) {
        if (isViewActive())
            mView.get().showProgress();

        File file = new File(path);
        // The body wraps the File itself, so the file's bytes are read when the request is
        // written, not at this point.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
        // The file goes out as a multipart part named "file" under its own file name; the second
        // argument below adds a plain form value of "file".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // This request is not bound to DESTROY, so it keeps running after the activity is gone;
        // each callback checks isViewActive before touching the view.
        HttpManager.getInstance().ApiService().uploadFile(body, RequestBody.create(MultipartBody.FORM, "file")).compose(SchedulersUtil.<BaseModel<PicModel>>netSchedulers()).subscribe(new BaseObserver<PicModel>() {
            @Override
            public void onOther() {
                if (isViewActive())
                    mView.get().dismmisProgress();
            }

            @Override
            public void onSuccess(BaseModel<PicModel> baseModel) {
                if (isViewActive()) {
                    // The view receives the PicModel before its progress indicator is dismissed.
                    mView.get().uploadFile(baseModel.getData());
                    mView.get().dismmisProgress();
                }
            }

            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                if (isViewActive())
                    mView.get().dismmisProgress();
            }
        });
    }

    public void getAllAddress() {
        // The region list returned by the server goes to the view's getAllAddress.
        HttpManager.getInstance().ApiService().getAllAddress().compose(SchedulersUtil.<BaseModel<List<RegionEntity>>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<RegionEntity>>() {
                    @Override
                    public void onSuccess(BaseModel<List<RegionEntity>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getAllAddress(baseModel.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Only the base handling runs on failure; the view gets no error callback,
                        // so it must cope with the addresses never arriving.
                        super.onNetError(e);
                    }
                });
    }

    /**
     * The arguments are passed in exactly this order to ApiService.editBusinessInfo, which takes
     * them by position, so adding or reordering a field means changing both signatures together.
     * Unlike apply, this call also carries fileListInformation, listMap, storeAddressName,
     * shopFrontPhotoName, otherPhotoName, bankHeadPhotoUrlName and proximityName.
     */
    public void editBusinessInfo(String physiuCalsName, String assetsName, String rowinformation, List<String> fileListId, List<String> fileListInformation, String city, String oSubCouponUserIDName, String storeTypeName, String storeUserName, String storeName, String storeLegalPersonName, String storeLegalPersonPhoneName, String storeLegalPersonCardNumberName, String storeAddressProvinceName, List<Map<String, String>> listMap, String storeAddressCityName, String storeAddressDistrictName, String storeAddressName, List<String> shopFrontPhotoName, List<String> storeLicenseName, String oSubCouponUserIDPhotoCardName, String oSubCouponUserIDPhotoCardUrlFName, String userIDPhotoCardUrlZName, List<String> otherPhotoName, String bankAccoutName, String bankNameName, List<String> bankHeadPhotoUrlName, String financialAccountManagerNameName, String financialPhoneName, String importantTelName, String importantName, String importantPhoneName, String agentOrReferenceName, String proximityName) {
        HttpManager.getInstance().ApiService().editBusinessInfo(physiuCalsName, assetsName, rowinformation, fileListId, fileListInformation, city, oSubCouponUserIDName, storeTypeName, storeUserName, storeName, storeLegalPersonName, storeLegalPersonPhoneName, storeLegalPersonCardNumberName, storeAddressProvinceName, listMap, storeAddressCityName, storeAddressDistrictName, storeAddressName, shopFrontPhotoName, storeLicenseName, oSubCouponUserIDPhotoCardName, oSubCouponUserIDPhotoCardUrlFName, userIDPhotoCardUrlZName, otherPhotoName, bankAccoutName, bankNameName, bankHeadPhotoUrlName, financialAccountManagerNameName, financialPhoneName, importantTelName, importantName, importantPhoneName, agentOrReferenceName, proximityName).compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers()).compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            // The server message is shown as a toast first, and then the returned
                            // list goes to the view.
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().editBusinessInfo(baseModel.getData());
                        }
                    }
                });
    }

    /**
     * Passes its arguments by position in the same way as editBusinessInfo, but with a shorter set
     * of fields. The response body is an EmptyModel, so the view learns of success from the
     * callback itself rather than from its data.
     */
    public void apply(String physiuCalsName, String assetsName, String rowinformation, List<String> fileListId, String city, String oSubCouponUserIDName, String storeTypeName, String storeUserName, String storeName, String storeLegalPersonName, String storeLegalPersonPhoneName, String storeLegalPersonCardNumberName, String storeAddressProvinceName, String storeAddressCityName, String storeAddressDistrictName, List<String> storeLicenseName, String oSubCouponUserIDPhotoCardName, String oSubCouponUserIDPhotoCardUrlFName, String userIDPhotoCardUrlZName, String bankAccoutName, String bankNameName, String financialAccountManagerNameName, String financialPhoneName, String importantTelName, String importantName, String importantPhoneName, String agentOrReferenceName) {
        HttpManager.getInstance().ApiService().apply(physiuCalsName, assetsName, rowinformation, fileListId, city, oSubCouponUserIDName, storeTypeName, storeUserName, storeName, storeLegalPersonName, storeLegalPersonPhoneName, storeLegalPersonCardNumberName, storeAddressProvinceName, storeAddressCityName, storeAddressDistrictName, storeLicenseName, oSubCouponUserIDPhotoCardName, oSubCouponUserIDPhotoCardUrlFName, userIDPhotoCardUrlZName, bankAccoutName, bankNameName, financialAccountManagerNameName, financialPhoneName, importantTelName, importantName, importantPhoneName, agentOrReferenceName).compose(SchedulersUtil.<BaseModel<EmptyModel>>netSchedulers()).compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    public void onSuccess(BaseModel<EmptyModel> baseModel) {
                        if (isViewActive()) {
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().apply(baseModel.getData());
                        }
                    }
                });
    }

    public void getGoodsFromServiceType(String number, String physicalsName) {
        // number and physicalsName are passed through unchanged, and the returned goods list goes
        // to the view.
        HttpManager.getInstance().ApiService().getGoodsFromServiceType(number, physicalsName).compose(SchedulersUtil.<BaseModel<List<CleanServiceTypeModel>>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CleanServiceTypeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CleanServiceTypeModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getGoodsFromServiceType(baseModel.getData());
                        }
                    }
                });
    }

    public void getContentDetail(String id) {
        // The observer captures id and passes it back with the detail, so the view knows which
        // requested id the detail belongs to.
        HttpManager.getInstance().ApiService().getContentDetail(id).compose(SchedulersUtil.<BaseModel<ContentDetailModel>>netSchedulers())
                .compose(this.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ContentDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<ContentDetailModel> baseModel) {
                        if (isViewActive()) {
                            mView.get().getContentDetail(baseModel.getData(), id);
                        }
                    }
                });
    }
}
