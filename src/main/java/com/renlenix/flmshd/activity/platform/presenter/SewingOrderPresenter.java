/*
 * Drives the mending-order screens: it pages the order list, loads one order's detail, uploads a
 * picture, marks an order finished and updates an order's status. Each server result is handed to
 * a SewingOrderView, but only while isViewActive holds. Every call except the picture upload is
 * bound to the activity's DESTROY event through the provider field, which only the two-argument
 * constructor sets. The upload instead shows and hides progress on the view directly.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.SewingOrderView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.SewingDetailModel;
import com.renlenix.flmshd.common.model.SewingModel;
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

public class SewingOrderPresenter extends BasePresenter<SewingOrderView> {
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and every method except uploadHead would throw a NullPointerException at
     * provider.bindUntilEvent.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public SewingOrderPresenter(SewingOrderView view) {
        super(view);
    }

    public SewingOrderPresenter(SewingOrderView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }


    /***
     * 补衣订单列表
     *
     * @param page
     * @param pageSize
     */
    public void mendedOrderList(String page, String pageSize) {
        // page and pageSize are passed to the server unchanged as strings. The presenter keeps no
        // page counter, so the caller decides which page to ask for next.
        HttpManager.getInstance().ApiService().mendedOrderList(page, pageSize).compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<SewingModel>() {

                    @Override
                    public void onSuccess(BaseModel<SewingModel> model) {
                        if (isViewActive()) {
                            mView.get().mendedOrderList(model.getData());
                        }
                    }

                    // After BaseObserver's own handling, the view's onNetError is called.
                    // mendedOrderInfo has no such override, so a failed detail load gets only
                    // BaseObserver's handling.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }

                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /***
     * 订单详情
     *
     * @param orderNum
     */
    public void mendedOrderInfo(String orderNum) {
        HttpManager.getInstance().ApiService().mendedOrderInfo(orderNum).compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<SewingDetailModel>() {

                    @Override
                    public void onSuccess(BaseModel<SewingDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().mendedOrderInfo(model.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /***
     * 上传图片
     *
     * @param filePath
     */
    public void uploadHead(String filePath) {
        // Progress is shown manually here rather than through isShowProgerss2. Each of the three
        // overridden callbacks below (onSuccess, onOther, onNetError) calls dismmisProgress to
        // close it.
        if (isViewActive()) {
            mView.get().showProgress();
        }
        File file = new File(filePath);
        // The file is only referenced at this point. OkHttp reads its bytes when the request body
        // is written, so a bad path shows up during the request, not on this line.
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
        // The upload sends two form parts. The first is the file under the field name "file" with
        // its own file name. The second is a plain text part whose value is also the string
        // "file".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody id = RequestBody.create(MultipartBody.FORM, "file");
        // This call has no bindUntilEvent, so it keeps running after the activity is destroyed.
        // Only the isViewActive checks stand between a late result and the view.
        HttpManager.getInstance().ApiService().uploadFile(body, id).compose(SchedulersUtil.netSchedulers()).subscribe(new BaseObserver<PicModel>() {
            @Override
            public void onSuccess(BaseModel<PicModel> model) {
                if (isViewActive()) {
                    mView.get().uploadFile(model.getData());
                    mView.get().dismmisProgress();
                }
            }

            @Override
            public void onOther() {
                if (isViewActive()) {
                    mView.get().dismmisProgress();
                }
            }

            @Override
            public void onNetError(Throwable e) {
                super.onNetError(e);
                if (isViewActive()) {
                    mView.get().dismmisProgress();
                }
            }
        });
    }

    /***
     * 订单完成
     *
     * @param orderId
     * @param img
     */
    public void mendedOrderOver(String orderId, List<String> img, String remark, String valet_id) {
        // img is sent as the given list. On success, the server's message is shown as a centered
        // toast before the returned list is passed to the view.
        HttpManager.getInstance().ApiService().mendedOrderOver(orderId, img, remark, valet_id).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {

            @Override
            public void onSuccess(BaseModel<List<String>> model) {
                if (isViewActive()) {
                    ToastUtil.showCenterToast(model.getMsg());
                    mView.get().mendedOrderOver(model.getData());
                }
            }

        });
    }

    /***
     * 更新订单状态
     *
     * @param orderId
     * @param status
     */
    public void busUpdateOrderInfo(String orderId, String status) {
        // Same shape as mendedOrderOver: a centered toast with the server message, then the data
        // goes to busUpdateOrderInfo. There is no error override, so failures get only
        // BaseObserver's default handling.
        HttpManager.getInstance().ApiService().busUpdateOrderInfo(orderId, status).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {

            @Override
            public void onSuccess(BaseModel<List<String>> model) {
                if (isViewActive()) {
                    ToastUtil.showCenterToast(model.getMsg());
                    mView.get().busUpdateOrderInfo(model.getData());
                }

            }

        });

    }

}
