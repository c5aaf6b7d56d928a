/*
 * Queries and redeems card gifts for an activity screen. Each method takes a call from ApiService,
 * applies the network schedulers, ends the stream on the activity's DESTROY event and subscribes a
 * BaseObserver. On success it forwards the reply to queryGifts or receiveGifts, but only while the
 * view is active. Neither method overrides network-error handling, so failures stay with
 * BaseObserver.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.CardgiftView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CardGiftQueryModel;
import com.renlenix.flmshd.common.model.CardGiftReceiveModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class CardgiftPresenter extends BasePresenter<CardgiftView> {
    /**
     * Set only by the two-argument constructor, which both request methods need.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public CardgiftPresenter(CardgiftView view) {
        super(view);
    }

    public CardgiftPresenter(CardgiftView view, LifecycleProvider<ActivityEvent> provider) {
        super(view,provider);
        this.provider = provider;
    }

    /**
     * Calls the qureyGifts endpoint named as it stands and passes the single CardGiftQueryModel to
     * queryGifts().
     */
    public void queryGiftData(String userId){
        HttpManager.getInstance().ApiService().qureyGifts(userId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<CardGiftQueryModel>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CardGiftQueryModel>() {
                    @Override
                    public void onSuccess(BaseModel<CardGiftQueryModel> baseModel) {
                        if (isViewActive()) mView.get().queryGifts(baseModel.getData());
                    }
                });
    }

    /**
     * The user id, goods name and activation code are sent unchanged, and the resulting list goes
     * to receiveGifts().
     */
    public void receiveGiftData(String userId,String goodsName,String activationCode){
        HttpManager.getInstance().ApiService().receiveGifts(userId, goodsName, activationCode)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<BaseModel<List<CardGiftReceiveModel>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CardGiftReceiveModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CardGiftReceiveModel>> baseModel) {
                        if (isViewActive()) mView.get().receiveGifts(baseModel.getData());
                    }
                });
    }
}
