/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the intent to an IWXAPI built
 * from the app id in resources, which calls back onResp. onResp fetches the pay listener from the
 * PayUtil singleton and reports success to it only for code 0. Any other code shows a retry toast,
 * and the activity finishes afterwards.
 */
package com.renlenix.flmshd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.ToastUtil;
import com.renlenix.flmshd.utils.payutil.PayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static WXPayEntryActivity mInstance;
    private IWXAPI api;
    public PayUtil.OnPayCallBackListener mOnPayCallBackListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        api = WXAPIFactory.createWXAPI(this, getString(R.string.flm_wx_appid));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() matching the result just delivered to the
        // reused activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.e("微信支付 resp.errCode = " + resp.errCode + "\nresp.errStr =" + resp.errStr
                + "\nresp.transaction = " + resp.transaction + "\nresp.openId = " + resp.openId);
        mOnPayCallBackListener = PayUtil.getInstance().getOnPayCallBackListener();
        // With no registered listener the result is dropped silently, with no toast even when the
        // payment failed.
        if (mOnPayCallBackListener == null) {
            finish();
            return;
        }
        if (resp.errCode == 0) {
            mOnPayCallBackListener.onWxSuccess();
        } else {
            LogUtil.e("resp.errCode" + resp.errCode);
            ToastUtil.showToast("微信支付取消或者失败,请重新支付");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInstance = null;
    }
}
