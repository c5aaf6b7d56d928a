package com.renlenix.flmshd.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.network.UrlConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a page of the mini program to a WeChat chat through the WeChat SDK.
 */
public class ShareUtils {
    /**
     * Original id ("gh_...") of the mini program that the shared card opens.
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * Sends a mini-program card with the given title, thumbnail and page path (with its query).
     * Without the WeChat client only a toast is shown.
     */
    public static void initXcx(Activity activity, String title, Bitmap bitmap, String path) {
        String appId = activity.getString(R.string.flm_wx_appid);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("请先安装微信");
            return;
        }
        WXMiniProgramObject program = new WXMiniProgramObject();
        // Opened instead by WeChat versions that have no mini programs.
        program.webpageUrl = UrlConfig.BASE_URL;
        program.userName = MINI_PROGRAM_ID;
        program.path = path;
        program.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(program);
        message.title = title;
        // The card image is 5:4, and WeChat refuses a thumbnail over 128 KB.
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 250, 200, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
