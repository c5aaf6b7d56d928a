/*
 * Fetches shop data for a goods ordering screen and hands each result to the CustomView: advert
 * slots, goods categories, hot goods, goods filtered by category and page, and the detail of one
 * item. Every method sends one request through HttpManager's ApiService and applies
 * SchedulersUtil.netSchedulers(). It then binds the stream to the activity lifecycle so that
 * RxLifecycle disposes it at DESTROY, and subscribes a BaseObserver whose onSuccess passes
 * model.getData() to the matching view method. The hot-goods, category-list and detail requests
 * also forward network errors and request end to the view, and they override isShowProgerss2 to
 * return true.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.CustomView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.AdvertModel;
import com.renlenix.flmshd.common.model.CustomDetailModel;
import com.renlenix.flmshd.common.model.CustomListModel;
import com.renlenix.flmshd.common.model.CustomModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CustomPresenter extends BasePresenter<CustomView> {

    /**
     * Only the two-argument constructor sets this field, and every request method calls
     * bindUntilEvent on it, so those methods need a presenter built with a lifecycle provider.
     */
    private LifecycleProvider<ActivityEvent> provider;

    /**
     * Passes only the view to BasePresenter, so this class's provider field is not set here.
     */
    public CustomPresenter(CustomView view) {
        super(view);
    }

    /**
     * Gives the provider to BasePresenter and also keeps it in this class's own field, which the
     * request methods read when they bind to the lifecycle.
     */
    public CustomPresenter(CustomView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 广告位
     *
     * @param city_code 城市编码
     * @param position  广告位置
     */
    public void LaundryAdvert(String city_code, String position) {
        // Because bindUntilEvent(DESTROY) is composed in, the subscription is disposed when the
        // activity is destroyed, and no callback fires after that. Only onSuccess is overridden,
        // so a failure gets BaseObserver's default handling and the view is not told.
        HttpManager.getInstance().ApiService().LaundryAdvert(city_code, position)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdvertModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AdvertModel>> model) {
                        // The callback runs asynchronously after the request was started, so
                        // isViewActive() is checked before mView.get() is dereferenced. If the
                        // view is no longer active, the result is dropped.
                        if (isViewActive()) {
                            mView.get().advert(model.getData());
                        }
                    }
                });
    }

    /**
     * 获取商品分类
     */
    public void getGoodsType() {
        // Takes no parameters, and the category list is passed unchanged to getGoodsType on the
        // view.
        HttpManager.getInstance().ApiService().getGoodsType()
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CustomModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CustomModel>> model) {
                        if (isViewActive()) {
                            mView.get().getGoodsType(model.getData());
                        }
                    }
                });
    }

    /**
     * 获取热销商品
     *
     * @param city_code 城市编码
     */
    public void getHotGoods(String city_code) {
        // Same chain as the advert request, but this observer also overrides error and end
        // callbacks, so the view hears about both failure and completion of the hot-goods load.
        HttpManager.getInstance().ApiService().getHotGoods(city_code)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CustomListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CustomListModel> model) {
                        if (isViewActive()) {
                            mView.get().getHotGoods(model.getData());
                        }
                    }

                    // super.onNetError runs first so that BaseObserver's own error handling still
                    // happens. The view's onNetError is called only afterwards and only if the
                    // view is still active.
                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    // Calls the base onNetEnd before telling the view, keeping BaseObserver's
                    // end-of-request handling in place.
                    @Override
                    public void onNetEnd() {
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    // Returning true switches on BaseObserver's isShowProgerss2 behaviour for this
                    // request. The advert and category requests do not override it and keep the
                    // default.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 商品列表 - 分类
     *
     * @param type_id   商品分类ID
     * @param city_code 城市编码
     * @param page      页数
     */
    public void getGoodsFromType(String type_id, String city_code, String page) {
        // type_id, city_code and page are sent as strings exactly as given, so the caller picks
        // the page, for example "1" for the first page and "2" for the next. Results go to
        // getGoodsFromType on the view.
        HttpManager.getInstance().ApiService().getGoodsFromType(type_id, city_code, page)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CustomListModel>() {
                    @Override
                    public void onSuccess(BaseModel<CustomListModel> model) {
                        if (isViewActive()) {
                            mView.get().getGoodsFromType(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public void onNetEnd() {
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 商品详情
     *
     * @param id 商品ID
     */
    public void getGoodsInfo(String id) {
        // Fetches one item's detail by id, using the same error, end and isShowProgerss2 overrides
        // as the two list requests above.
        HttpManager.getInstance().ApiService().getGoodsInfo(id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CustomDetailModel>() {
                    @Override
                    public void onSuccess(BaseModel<CustomDetailModel> model) {
                        if (isViewActive()) {
                            mView.get().getGoodsInfo(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()) {
                            mView.get().onNetError();

                        }
                    }

                    @Override
                    public void onNetEnd() {
                        super.onNetEnd();
                        if (isViewActive()) {
                            mView.get().onNetEnd();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
