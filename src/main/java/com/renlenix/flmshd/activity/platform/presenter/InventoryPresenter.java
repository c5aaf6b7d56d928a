/*
 * Drives a stock-count session on the InventoryView: starting a count, checking a scanned barcode,
 * submitting a scanned count with its state and quantity, finishing the count, and loading the
 * result and a summary. Each method sends one ApiService request, applies
 * SchedulersUtil.netSchedulers() and is disposed at the activity's DESTROY event. Each one then
 * forwards model.getData() to the view method of the same name while the view is active. The
 * methods never call each other, so the order of start, scan, submit and finish is left to the
 * view, and each request carries the invt_id it belongs to. The submit and finish calls also show
 * the server's message as a toast.
 */
package com.renlenix.flmshd.activity.platform.presenter;

import com.renlenix.flmshd.activity.platform.view.InventoryView;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.BookInfoModel;
import com.renlenix.flmshd.common.model.BookLogModel;
import com.renlenix.flmshd.common.model.BookModel;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class InventoryPresenter extends BasePresenter<InventoryView> {

    /**
     * Only the two-argument constructor fills this field, and every request method binds through
     * it.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public InventoryPresenter(InventoryView view) {
        super(view);
    }

    /**
     * Stores the provider both in BasePresenter and in this class's own field.
     */
    public InventoryPresenter(InventoryView view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * 盘点结果
     */
    public void invtResult(String invt_id, String shop_id) {
        // Loads the count result for invt_id in the given shop. Network errors reach the view's
        // onNetError and isShowProgerss2 is switched on, but there is no onNetEnd forwarding here.
        HttpManager.getInstance().ApiService().invtResult(invt_id, shop_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookLogModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookLogModel> model) {
                        if (isViewActive()) {
                            mView.get().invtResult(model.getData());
                        }
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        // Base error handling runs before the view is told, so whatever
                        // BaseObserver does on failure still happens.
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

    /**
     * 开始盘点
     */
    public void startInvt(String invt_id) {
        // Success hands the view an EmptyModel payload, so the view learns only that the start
        // request succeeded. Failures get BaseObserver's default handling alone.
        HttpManager.getInstance().ApiService().startInvt(invt_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<EmptyModel>() {
                    @Override
                    public void onSuccess(BaseModel<EmptyModel> model) {
                        if (isViewActive()) {
                            mView.get().startInvt(model.getData());
                        }
                    }
                });
    }

    /**
     * 扫描时判断
     */
    public void scanBook(String invt_id, String book_barcode) {
        // Sends the scanned barcode together with the count id and passes the returned book list
        // to scanBook on the view without filtering it.
        HttpManager.getInstance().ApiService().scanBook(invt_id, book_barcode)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<BookModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<BookModel>> model) {
                        if (isViewActive()) {
                            mView.get().scanBook(model.getData());
                        }
                    }
                });


    }

    /**
     * 扫描后提交盘点
     */
    public void scanPost(String invt_id, String book_barcode, String invt_state, String num) {
        // Submits one scan, with invt_state and num sent as strings. On success, and only while
        // the view is active, the server text from getMsg() is shown as a toast before the view
        // gets the data.
        HttpManager.getInstance().ApiService().scanPost(invt_id, book_barcode, invt_state, num)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().scanPost(model.getData());
                        }
                    }
                });
    }

    /**
     * Closes the count with its final invt_state. Like scanPost, it shows getMsg() as a toast and
     * then calls finishInvt on the view.
     */
    public void finishInvt(String invt_id, String invt_state) {
        HttpManager.getInstance().ApiService().finishInvt(invt_id, invt_state)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(BaseModel<List<String>> model) {
                        if (isViewActive()) {
                            ToastUtil.showToast(model.getMsg());
                            mView.get().finishInvt(model.getData());
                        }
                    }
                });
    }

    /**
     * 底部详情
     */
    public void invtInfo(String shop_id, String invt_id) {
        // The parameter order here is shop_id then invt_id, the reverse of invtResult, and they
        // reach the ApiService call in that same declared order.
        HttpManager.getInstance().ApiService().invtInfo(shop_id, invt_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BookInfoModel>() {
                    @Override
                    public void onSuccess(BaseModel<BookInfoModel> model) {
                        if (isViewActive()) {
                            mView.get().invtInfo(model.getData());
                        }
                    }
                });
    }
}
