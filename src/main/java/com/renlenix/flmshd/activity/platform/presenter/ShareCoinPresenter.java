/*
 * Loads share-coin activities, loads the list for one activity's canSendCoinActivity request, and
 * sends coins as admin or through busSendCoin, reporting results to a ShareCoinView. Two pairs of
 * calls share a view callback. shareCoinActivity and canSendCoinActivity both deliver to
 * shareCoinActivity. adminShareCoinActivity and busSendCoin both deliver to
 * adminShareCoinActivity. Within each pair, the view cannot tell by callback which request
 * answered. Every request depends on the provider field, which is set by the two-argument
 * constructor.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.ShareCoinView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.ShareCoinModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.TimeUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ShareCoinPresenter extends BasePresenter<ShareCoinView> {
    /**
     * Null unless the two-argument constructor ran. All four request methods call bindUntilEvent
     * on it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ShareCoinPresenter(ShareCoinView view) {
        super(view);
    }

    public ShareCoinPresenter(ShareCoinView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /***
     * 奖币活动页
     */
    public void shareCoinActivity() {
        HttpManager.getInstance().ApiService().shareCoinActivity().compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<ShareCoinModel>>() {

                    @Override
                    public void onSuccess(BaseModel<List<ShareCoinModel>> model) {
                        if (isViewActive()) {
                            mView.get().shareCoinActivity(model.getData());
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
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /***
     * 可奖币
     */
    public void canSendCoinActivity(String activity_id) {
        // activity_id selects the activity. The result has the same List<ShareCoinModel> type as
        // the page load and goes to the same view method, shareCoinActivity.
        HttpManager.getInstance().ApiService().canSendCoinActivity(activity_id).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<ShareCoinModel>>() {

            @Override
            public void onSuccess(BaseModel<List<ShareCoinModel>> model) {
                if (isViewActive()) {
                    mView.get().shareCoinActivity(model.getData());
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
            public boolean isShowProgerss2() {
                return true;
            }
        });
    }

    /***
     * 管理员奖币活动
     */
    public void adminShareCoinActivity(String activity_id) {
        // The server's data list goes straight to adminShareCoinActivity with no toast. Only
        // BaseObserver's default error handling applies.
        HttpManager.getInstance().ApiService().adminShareCoinActivity(activity_id).compose(SchedulersUtil.netSchedulers()).compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {

            @Override
            public void onSuccess(BaseModel<List<String>> model) {
                if (isViewActive()) {
                    mView.get().adminShareCoinActivity(model.getData());
                }
            }

        });
    }

    /***
     * 发币，附带秒级时间戳
     */
    public void busSendCoin(String userId, String userCoin) {
        // The third argument is the current time in whole seconds. TimeUtil.getCurrentLong() is
        // divided by 1000 with long division, which drops the remainder, and is then turned into a
        // string; for example, 12345678 becomes "12345".
        HttpManager.getInstance().ApiService().busSendCoin(userId, userCoin, TimeUtil.getCurrentLong() / 1000 + "").compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            // Success goes to adminShareCoinActivity, the same callback used by
                            // the admin award, and no message toast is shown here.
                            mView.get().adminShareCoinActivity(model.getData());
                        }
                    }

                });
    }

}
