/*
 * Handles WeChat SDK callbacks for login and messages. onCreate builds an IWXAPI from the app id
 * in resources and passes it the launching intent, which calls back onReq or onResp on this
 * activity. onResp looks up the login listener registered on the PayUtil singleton, maps the
 * result code to that listener's error, cancel or success method, and finishes the activity on
 * every path. A static reference to the live instance is kept until it is destroyed.
 */
package com.renlenix.flmshd.wxapi;

import android.os.Bundle;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.utils.LogUtil;
import com.renlenix.flmshd.utils.payutil.PayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AbsActivity implements IWXAPIEventHandler {
    public static WXEntryActivity mInstance;
    public PayUtil.OnWxLogin onWxLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, getString(R.string.flm_wx_appid), false);

        try {
            // Any exception from passing on the intent is printed and swallowed, so onCreate still
            // returns normally.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.e("---------onReq-------" + baseReq.getType());
        // Only type 4 requests that carry a ShowMessageFromWX.Req are unpacked; every other type
        // is only logged.
        switch (baseReq.getType()) {
            case 4:
                if (baseReq instanceof ShowMessageFromWX.Req) {
                    ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
                    WXMediaMessage wxMsg = req.message;
                    //从这里可以得到在第一个界面传过来的数据
                    String extraData = wxMsg.messageExt;
                }
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        onWxLogin = PayUtil.getInstance().getOnWxLogin();
        // Codes other than -4, -2 and 0 reach finish() without any listener call. Each listener
        // call is also skipped when no listener is registered.
        switch (baseResp.errCode) {
            case -4:
                if (onWxLogin != null) {
                    onWxLogin.onLoginError();
                }
                break;
            case -2:
                if (onWxLogin != null) {
                    onWxLogin.onLoginCancel();
                }
                break;
            case 0:
                LogUtil.e("-----baseResp.errCode------------" + baseResp.getType());
                // Type 1 is handled as an auth result: the cast to SendAuth.Resp supplies the code
                // passed to onLoginSuccess. Type 2 is only logged.
                if (baseResp.getType() == 1) {
                    if (onWxLogin == null) {
                        finish();
                        return;
                    }
                    String code = ((SendAuth.Resp) baseResp).code;
                    onWxLogin.onLoginSuccess(code);
                } else if (baseResp.getType() == 2) {
                    LogUtil.e("-----baseResp.COMMAND_LAUNCH_WX_MINIPROGRAM------------" + baseResp.getType());
                }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The identity check stops a newer instance, created before this one is destroyed, from
        // being unset.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

}
