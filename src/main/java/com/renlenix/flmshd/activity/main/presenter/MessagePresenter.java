/*
 * Loads the notification list page by page and marks single notifications as read, pushing results
 * to MessageView. Both requests use netSchedulers(), are bound to DESTROY through provider, and
 * reach the view only while isViewActive() is true.
 */
package com.renlenix.flmshd.activity.main.presenter;

import com.renlenix.flmshd.activity.main.view.MessageView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.MessageModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageView> {

    /**
     * Both requests bind through this; the one-argument constructor leaves it unset.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public MessagePresenter(MessageView view) {
        super(view);
    }

    public MessagePresenter(MessageView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * Requests one page of notifications; on success the MessageModel goes to getNotifyList, and a
     * network failure reaches onNetError after the base handling.
     */
    public void getNotifyList(String pageIndex) {
        HttpManager.getInstance().ApiService()
                .getNotifyList(pageIndex)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<MessageModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MessageModel>() {
                    @Override
                    public void onSuccess(BaseModel<MessageModel> model) {
                        if (isViewActive()){
                            mView.get().getNotifyList(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        if (isViewActive()){
                            mView.get().onNetError();
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * Marks the notification with this id and hands the returned string list to readNotify; with
     * no error overrides, failures use the base observer's behaviour and the view is not told.
     */
    public void readNotify(String notifyId) {
        HttpManager.getInstance().ApiService()
                .readNotify(notifyId)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.<List<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()){
                            mView.get().readNotify(model.getData());
                        }
                    }
                });
    }

}
