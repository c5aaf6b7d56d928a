/*
 * Loads the attributes of a goods category, uploads a picture as a multipart form, and submits a
 * reservation order, reporting each result to the MeasureView. The attribute and order requests
 * follow the usual chain: an ApiService call, then SchedulersUtil.netSchedulers(), then disposal
 * at the activity's DESTROY event. The upload is different. It shows the view's progress indicator
 * itself, is not bound to the lifecycle, and dismisses the indicator from its success, onOther and
 * error callbacks.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.MeasureView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.GoodsAttrModel;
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

public class MeasurePresenter extends BasePresenter<MeasureView> {

    /**
     * Set only by the two-argument constructor. getGoodsAttr and addPrivateReserveOrder bind
     * through it, while uploadHead does not use it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public MeasurePresenter(MeasureView view) {
        super(view);
    }

    public MeasurePresenter(MeasureView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 获取分类ID属性
     *
     * @param type_id 分类ID
     */
    public void getGoodsAttr(String type_id) {
        // The attribute list for type_id goes straight to getGoodsAttr on the view, and failures
        // get only BaseObserver's default handling.
        HttpManager.getInstance().ApiService().getGoodsAttr(type_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<GoodsAttrModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<GoodsAttrModel>> model) {
                        if (isViewActive()) {
                            mView.get().getGoodsAttr(model.getData());
                        }
                    }
                });

    }

    /**
     * 传头像
     *
     * @param path 文件路径
     */
    public void uploadHead(String path) {
        // The progress indicator is raised here and not by the observer, so every terminal
        // callback below has to dismiss it.
        if (isViewActive()) {
            mView.get().showProgress();
        }
        // Creating the File does not touch the disk, and OkHttp reads a file body only when the
        // request is written. A bad path therefore shows up during the upload and not on this
        // line.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
        // The multipart part is named "file" and carries the file's own name; for example, a path
        // ending in a.jpg is sent with the filename a.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // A second form body, whose text is the literal "file", goes to uploadFile as its second
        // argument.
        RequestBody userBody = RequestBody.create(MultipartBody.FORM, "file");
        HttpManager.getInstance().ApiService().uploadFile(part, userBody)
                .compose(SchedulersUtil.netSchedulers())
                .subscribe(new BaseObserver<PicModel>() {
                               @Override
                               public void onSuccess(BaseModel<PicModel> model) {
                                   // not bound to the lifecycle, so the view may already be gone
                                   if (isViewActive()) {
                                       // The picture data is handed to the view first, and the
                                       // indicator is dismissed afterwards.
                                       mView.get().uploadFile(model.getData());
                                       mView.get().dismmisProgress();
                                   }
                               }

                               // onOther also dismisses the indicator, so a response that
                               // BaseObserver routes there does not leave the indicator showing.
                               @Override
                               public void onOther() {
                                   if (isViewActive()) {
                                       mView.get().dismmisProgress();
                                   }
                               }

                               @Override
                               public void onNetError(Throwable e) {
                                   // Base error handling runs first, and the indicator is then
                                   // dismissed if the view is still active.
                                   super.onNetError(e);
                                   if (isViewActive()) {
                                       mView.get().dismmisProgress();
                                   }
                               }
                           }
                );
    }

    /**
     * 提交订单
     *
     * @param user_id 	用户ID
     * @param name 	取件人姓名
     * @param phone 	联系电话
     * @param province_id 	省份ID
     * @param city_id 	城市ID
     * @param town_id 	县级ID
     * @param address 	详细地址
     * @param issues 	洗护要求
     * @param clothes_num 	衣服数量
     * @param take_type_image	图片名称
     * @param take_order_time 	预约时间
     * @param remark 	备注
     * @param shop_id 	工厂ID
     * @param order_price 	产品总价格
     * @param use_coupon_code 	优惠券码
     */
    public void addPrivateReserveOrder(String user_id,String name,
                                       String phone,String province_id,String city_id,String town_id,
                                       String address,String issues,String clothes_num,
                                       String take_type_image,String take_order_time,String remark,
                                       String shop_id,String order_price,String use_coupon_code) {
        // All fifteen fields are strings passed in declared order, so swapping two arguments at a
        // call site is not caught by the compiler. On success the server message is shown as a
        // toast, and then the view gets the data.
        HttpManager.getInstance().ApiService().addPrivateReserveOrder(user_id,name,
                 phone, province_id,city_id, town_id,address, issues, clothes_num,take_type_image,take_order_time,
                 remark,shop_id,order_price,use_coupon_code)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().addPrivateReserveOrder(model.getData());
                        }
                    }
                });

    }


}
