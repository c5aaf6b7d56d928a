/*
 * Handles card top-up. selectUserInfo looks up the holder of a card number, and gotoOrder creates
 * the top-up order. Both calls run on HttpManager's ApiService with the network schedulers and end
 * on ActivityEvent.DESTROY through provider, which only the two-argument constructor sets.
 * gotoOrder reads the member's stored name and phone itself, so callers pass only the card number,
 * id, coupon id and pay type.
 */
package com.renlenix.flmshd.activity.stores.presenter;

import com.renlenix.flmshd.activity.stores.view.CardRechargeView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CardRechargeModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CardRechargePresenter extends BasePresenter<CardRechargeView> {
    /**
     * Lifecycle source both requests bind to. It is null unless the two-argument constructor was
     * used, in which case either request throws NullPointerException.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CardRechargePresenter(CardRechargeView cardRechargeView) {
        super(cardRechargeView);
    }

    public CardRechargePresenter(CardRechargeView cardRechargeView, LifecycleProvider<ActivityEvent> provider) {
        super(cardRechargeView, provider);
        this.provider = provider;
    }


    /**
     * 工作中心-宾馆充值查询
     *
     * @param cardNo
     */
    public void selectUserInfo(String cardNo) {
        // Only onSuccess is overridden, so any failure of the lookup is left to BaseObserver and
        // the view gets no callback.
        HttpManager.getInstance()
                .ApiService()

                .selectUserInfo(cardNo)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CardRechargeModel>() {
                    @Override
                    public void onSuccess(BaseModel<CardRechargeModel> o) {
                        if (isViewActive()) {
                            mView.get().selectUserInfo(o.getData());
                        }
                    }
                });
    }


    /**
     * 工作中心-宾馆充值(生成订单)
     *
     * @param cardNo
     * @param id
     * @param couponId
     * @param payType
     */
    public void gotoOrder(String cardNo, String id, String couponId, String payType) {
        // nick_name and phone are read from SPUtil1 at call time, not taken from parameters. Each
        // value is cast to String, so a stored value of another type throws ClassCastException
        // here. The order sent is cardNo, id, nick name, phone, couponId, payType.
        HttpManager.getInstance()
                .ApiService()

                .gotoOrder(cardNo,id,  (String) SPUtil1.getMember("nick_name", ""), (String) SPUtil1.getMember("phone", ""),couponId, payType)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> o) {
                        // The server message is toasted and the returned list is passed to the
                        // view's gotoOrder, but only while the view is active.
                        if (isViewActive()) {
                            ToastUtil.showToast(o.getMsg());
                            mView.get().gotoOrder(o.getData());
                        }
                    }

                    // Forces the BaseObserver progress flag on while the order is being created.
                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }
}
