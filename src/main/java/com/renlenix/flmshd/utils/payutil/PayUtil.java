/*
 * Starts WeChat payments and WeChat login from one lazily created singleton. Each of the three
 * order-pay methods asks the server for prepay data for an order and, on success, hands it to
 * payBayWx, which stores the caller's listener, checks the data and the WeChat install, and sends
 * a PayReq to the WeChat app. wxLogin stores its callback the same way and sends an auth request.
 * Stored callbacks stay reachable through their getters after the request leaves, and the pay
 * listener remains until removeOnPayCallBackListener clears it.
 */
package com.renlenix.flmshd.utils.payutil;

import android.app.Activity;
import android.text.TextUtils;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.model.OrderPayModel;
import com.renlenix.flmshd.network.BaseModel;
import com.renlenix.flmshd.network.BaseObserver;
import com.renlenix.flmshd.network.HttpManager;
import com.renlenix.flmshd.network.SchedulersUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PayUtil {

    /**
     * Kept in a static field, so the listener fields it holds outlive the activity that set them.
     */
    private static PayUtil mInstance;

    /**
     * Set by payBayWx and read through getOnPayCallBackListener; each later payment overwrites it.
     */
    private OnPayCallBackListener mOnPayCallBackListener;
    /**
     * Set by wxLogin before the install check, so it is stored even when WeChat is missing.
     */
    private OnWxLogin onWxLogin;

    private Order order;

    private PayUtil() {
    }

    /**
     * The first call builds the instance; every later call returns that same one.
     */
    public static PayUtil getInstance() {
        if (mInstance == null) {
            mInstance = new PayUtil();
        }
        return mInstance;
    }


    public OnPayCallBackListener getOnPayCallBackListener() {
        return mOnPayCallBackListener;
    }

    public OnWxLogin getOnWxLogin() {
        return onWxLogin;
    }

    public Order getOrder() {
        return order;
    }

    public void removeOnPayCallBackListener() {
        if (mOnPayCallBackListener != null) {
            mOnPayCallBackListener = null;
        }
    }

    public void cakeOrderWxPayBus(AbsActivity activity, String orderid, String isuse, String moneyType, OnPayCallBackListener mPayCallBackListener) {
        // Requests WeChat prepay data for the order, passing orderid, isuse and moneyType
        // unchanged plus the fixed argument "sjb". bindUntilEvent(DESTROY) disposes the request
        // when the activity is destroyed, so no callback runs after that.
        HttpManager.getInstance()
                .ApiService()
                .cakeOrderWxPay(orderid, isuse, moneyType, "sjb")
                .compose(SchedulersUtil.netSchedulers())
                .compose(activity.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {

                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> result) {
                        // A missing payload shows the failure toast and never reaches payBayWx, so
                        // no listener is stored.
                        if (result.getData() != null) {
                            payBayWx(activity, result.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        // An empty message falls back to the generic toast; a non-empty one goes
                        // to BaseObserver's own handling.
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, msg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 微信支付
     *
     * @param activity
     * @param orderid
     * @param isuse
     * @param moneyType
     */
    public void washOrderPay(AbsActivity activity, String orderid, String isuse, String moneyType, OnPayCallBackListener mPayCallBackListener) {
        // Same flow as cakeOrderWxPayBus against the washOrderPay endpoint; success and error
        // handling are identical.
        HttpManager.getInstance()
                .ApiService()
                .washOrderPay(orderid, isuse, moneyType, "sjb")
                .compose(SchedulersUtil.netSchedulers())
                .compose(activity.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {

                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> result) {
                        if (result.getData() != null) {
                            payBayWx(activity, result.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, msg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });
    }

    /**
     * 微信支付
     *
     * @param activity
     */
    private void payBayWx(Activity activity, OrderPayModel.WechatBean bean, OnPayCallBackListener mOnPayCallBackListener) {
        // The listener is stored before any check, so it replaces the previous one even when this
        // payment then stops on a toast.
        this.mOnPayCallBackListener = mOnPayCallBackListener;
        OrderPayModel.WechatBean.DataBean data = bean.getData();
        // bean wraps a second data level; the inner DataBean carries the actual WeChat pay fields.
        if (data == null) {
            ToastUtil.showToast("微信支付失败,请重新支付");
            return;
        }
        // The app id comes from the server response, not from resources as in wxLogin, and is
        // registered before use.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, data.getAppid());
        api.registerApp(data.getAppid());
        if (api.isWXAppInstalled()) {//判断手机是否安装微信客户端
            // These four fields are checked for null before the request is built; any null one
            // ends the payment with the failure toast.
            if (data.getPartnerid() == null || data.getNoncestr() == null || data.getTimestamp() == null ||
                    data.getSign() == null) {
                ToastUtil.showToast("微信支付失败,请重新支付");
                return;
            }
            // Each PayReq field is copied one to one from the server data; packageValue comes from
            // getPackageX.
            PayReq request = new PayReq();
            request.appId = data.getAppid();
            request.partnerId = data.getPartnerid();
            request.prepayId = data.getPrepayid();
            request.packageValue = data.getPackageX();
            request.nonceStr = data.getNoncestr();
            request.timeStamp = data.getTimestamp();
            request.sign = data.getSign();
            api.sendReq(request);
        } else {
            //支付未安装微信客户端
            ToastUtil.showToast("请先安装微信");
        }
    }

    public void wxLogin(Activity activity, OnWxLogin onWxLogin) {
        this.onWxLogin = onWxLogin;
        // The app id comes from the string resource flm_wx_appid, and the false argument turns off
        // signature checking for this API instance.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.flm_wx_appid), false);
        api.registerApp(activity.getString(R.string.flm_wx_appid));
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("请先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests the user-info scope, and the state "flm" is sent along with the
        // request.
        req.scope = "snsapi_userinfo";
        req.state = "flm";
        api.sendReq(req);
    }


    /**
     * 商家微信支付
     *
     * @param activity
     * @param orderid
     * @param isuse
     * @param moneyType
     * @param mPayCallBackListener
     */
    public void businessWxPay(AbsActivity activity, String orderid, String isuse, String moneyType, OnPayCallBackListener mPayCallBackListener) {
        // Merchant variant of the same flow, calling businessWxPay; everything after the request
        // matches cakeOrderWxPayBus.
        HttpManager.getInstance()
                .ApiService()
                .businessWxPay(orderid, isuse, moneyType, "sjb")
                .compose(SchedulersUtil.netSchedulers())
                .compose(activity.provider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderPayModel.WechatBean>() {

                    @Override
                    public void onSuccess(BaseModel<OrderPayModel.WechatBean> result) {
                        if (result.getData() != null) {
                            payBayWx(activity, result.getData(), mPayCallBackListener);
                        } else {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast("微信支付失败,请重新支付");
                        } else {
                            super.onCodeError(code, msg);
                        }
                    }

                    @Override
                    public boolean isShowProgerss2() {
                        return true;
                    }
                });


    }

    public interface OnWxLogin {
        void onLoginSuccess(String opendId);

        void onLoginCancel();

        void onLoginError();
    }

    /**
     * Listener kept by payBayWx; it has separate success callbacks for WeChat and Alipay and no
     * failure callback.
     */
    public interface OnPayCallBackListener {
        /**
         * 微信支付成功的回调
         */
        void onWxSuccess();


        /**
         * 支付宝支付成功的回调
         */
        void onAliSuccess();

    }

    public interface Order {
        void getOrderId(String orderId);
    }
}
