/*
 * Loads goods types for the stored uid and submits new goods, passing each result to PublishView.
 * Both requests use the same chain: the ApiService call, SchedulersUtil.netSchedulers(),
 * bindUntilEvent(DESTROY) on the stored provider, and then a BaseObserver. That observer passes
 * model.getData() on only while isViewActive() holds.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.PublishView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.PublishModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class PublishPresenter extends BasePresenter<PublishView> {


    /**
     * Both request methods use this field, and only the two-argument constructor sets it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public PublishPresenter(PublishView view) {
        super(view);

    }

    public PublishPresenter(PublishView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }


    public void getTypeGoods() {
        // The uid returned by SPUtil1.getMember is cast to String, so a stored value that is not a
        // String throws ClassCastException before any request is made.
        HttpManager.getInstance().ApiService().getTypeGoods((String) SPUtil1.getMember("uid",""))
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<List<PublishModel>>() {
                            @Override
                            public void onSuccess(BaseModel<List<PublishModel>> model) {
                                if (isViewActive())
                                    mView.get().getTypeGoods(model.getData());
                            }

                            @Override
                            public boolean isShowProgerss2() {
                                return true;
                            }
                        });

    }

    public void addGood(String order){
        // Submits the order string as it is. On success the server message is toasted and then the
        // view's addGood receives the data, both only while the view is active. There is no
        // isShowProgerss2 override here, unlike getTypeGoods.
        HttpManager.getInstance().ApiService().addGood(order)
                .compose(SchedulersUtil.netSchedulers())
                .compose(
                        provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new BaseObserver<List<String>>() {
                            @Override
                            public void onSuccess(BaseModel<List<String>> model) {
                                if (isViewActive()) {
                                    ToastUtil.showToast(model.getMsg());
                                    mView.get().addGood(model.getData());
                                }
                            }

                        });

    }
}
