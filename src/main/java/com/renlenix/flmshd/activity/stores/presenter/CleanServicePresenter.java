/*
 * Reads and saves the goods a store offers for a cleaning service type. getGoodsFromServiceType
 * loads a list for a service type and store and passes it to the view, and updateCleanGoods sends
 * goods_list for the store, shows the server's message as a toast and forwards the returned list.
 * Both chains use the provider from the two-argument constructor to stop at ActivityEvent.DESTROY.
 * Neither overrides onNetError, so a network failure gets only the base observer's handling and
 * the view is not told.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.CleanServiceView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CleanServiceTypeModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CleanServicePresenter extends BasePresenter<CleanServiceView> {

    private LifecycleProvider<ActivityEvent> provider;


    public CleanServicePresenter(CleanServiceView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Leaves provider unassigned, and both request methods dereference it.
     */
    public CleanServicePresenter(CleanServiceView view) {
        super(view);
    }


    /**
     * Only this request returns true from isShowProgerss2; the update below keeps the base
     * observer's behaviour.
     */
    public void getGoodsFromServiceType(String service_type, String store_id) {
        HttpManager.getInstance().ApiService().getGoodsFromServiceType(service_type, store_id).
                compose(SchedulersUtil.<BaseModel<List<CleanServiceTypeModel>>>netSchedulers()).
                compose(provider.<BaseModel<List<CleanServiceTypeModel>>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<CleanServiceTypeModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CleanServiceTypeModel>> baseModel) {
                        if (isViewActive()) {
                            mView.get().getGoodsFromServiceType(baseModel.getData());
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });

    }

    /**
     * The presenter passes goods_list straight to the API without filtering it, so an empty list
     * is sent as it is.
     */
    public void updateCleanGoods(String store_id, List<String> goods_list) {
        HttpManager.getInstance().ApiService().updateCleanGoods(store_id, goods_list).
                compose(SchedulersUtil.<BaseModel<List<String>>>netSchedulers()).
                compose(provider.<BaseModel<List<String>>>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> baseModel) {
                        if (isViewActive()) {
                            // The toast is inside the view check, so it is skipped if the view is
                            // no longer active.
                            ToastUtil.showToast(baseModel.getMsg());
                            mView.get().updateCleanGoods(baseModel.getData());
                        }
                    }
                });
    }


}
