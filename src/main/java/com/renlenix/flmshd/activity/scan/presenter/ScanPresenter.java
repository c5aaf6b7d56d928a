/*
 * Sends scanned codes to three server endpoints and reports each answer back to the ScanVIew.
 * Every call runs on the schedulers from SchedulersUtil.netSchedulers and is bound to the
 * activity's DESTROY event through the lifecycle provider. Each callback touches the view only
 * when isViewActive reports it active. Successes pass the response data to the matching view
 * callback, while server error codes pass only the message to onCodeError.
 */
package com.renlenix.flmshd.activity.scan.presenter;

import com.renlenix.flmshd.activity.scan.view.ScanVIew;
import com.renlenix.flmshd.base.BasePresenter;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.common.model.CouponModels;
import com.renlenix.flmshd.common.model.PtCertificateModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
* 扫一扫
*/
public class ScanPresenter extends BasePresenter<ScanVIew> {

    /**
     * Set only by the two-argument constructor, which ScanActivity uses; each request method
     * relies on it to end its subscription on DESTROY.
     */
    private LifecycleProvider<ActivityEvent> provider;

    public ScanPresenter(ScanVIew scanVIew) {
        super(scanVIew);
    }

    public ScanPresenter(ScanVIew view, LifecycleProvider<ActivityEvent> provider) {
        super(view, provider);
        this.provider = provider;
    }

    /**
     * user_code is the raw scanned text; the response data goes to the view's
     * getCouponInfoFromCode.
     */
    public void getCouponInfoFromCode(String user_code) {
        HttpManager.getInstance().ApiService()
                .getCouponInfoFromCode(user_code)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CouponModels>() {
                    @Override
                    public void onSuccess(BaseModel<CouponModels> baseModel) {
                        if (isViewActive()){
                            mView.get().getCouponInfoFromCode(baseModel.getData());
                        }
                    }

                    @Override
                    public void onCodeError(int i, String msg) {
                        if (isViewActive()) {
                            mView.get().onCodeError(msg);
                        }
                    }
                });
    }

    /**
     * The scanned text is sent as url, and the view receives the whole certificate list.
     */
    public void certificateScan(String url){
        HttpManager.getInstance().ApiService()
                .certificateScan(url)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CertificateModel>>() {
                    @Override
                    public void onSuccess(BaseModel<List<CertificateModel>> baseModel) {
                        if (isViewActive()){
                            mView.get().certificateScan(baseModel.getData());
                        }
                    }
                    @Override
                    public void onCodeError(int i, String msg) {
                        if (isViewActive()) {
                            mView.get().onCodeError(msg);
                        }
                    }
                });
    }

    /**
     * Sends the store's poi_id along with the scanned code.
     */
    public void p_certificateScan(String qrcode,String poi_id){
        HttpManager.getInstance().ApiService()
                .pt_certificateScan(qrcode,poi_id)
                .compose(SchedulersUtil.netSchedulers())
                .compose(provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PtCertificateModel>() {
                    @Override
                    public void onSuccess(BaseModel<PtCertificateModel> baseModel) {
                        if (isViewActive()){
                            mView.get().p_certificateScan(baseModel.getData());
                        }
                    }

                    @Override
                    public void onCodeError(int i, String msg) {
                        // Unlike the other two error handlers, this one first runs BaseObserver's
                        // own onCodeError before notifying the view.
                        super.onCodeError(i, msg);
                        if (isViewActive()) {
                            mView.get().onCodeError(msg);
                        }
                    }
                });
    }
}
