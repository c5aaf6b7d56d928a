/*
 * Exercises the scanner screen for the type codes its callers pass, and the WeChat payment path of
 * the wash order list, against the scripted backend. scan builds ScanActivity with a type extra
 * and paired extras, grants the camera and storage permissions, and hands a decoded string
 * straight to the ZXingView. Depending on type, the scanner returns the code as its result (result
 * code 11), queries an endpoint and starts a follow-up screen, or finishes with result code 12 and
 * a msg extra on failure. The payment test first runs with no WeChat package installed, then
 * installs one the SDK accepts, so that the pay request leaves as an intent.
 */
package com.renlenix.flmshd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.activity.stores.business.order.CouponDetailActivity;
import com.renlenix.flmshd.activity.stores.self.VerificationManagementActivity1;
import com.renlenix.flmshd.activity.stores.wash.WashOrderListActivity;
import com.renlenix.flmshd.common.model.CertificateModel;
import com.renlenix.flmshd.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Scanning for each caller's type, and paying a wash order with WeChat.
 */
public class ScanPayTest extends AppTestBase {
    /**
     * Endpoints for type 3, type 4 and type 5 scans, in that order.
     */
    private static final String COUPON = "index.php/api/Coupon/getCouponInfoFromCode";
    private static final String DOUYIN = "index.php/api/douyin.Index/certificateScan";
    private static final String PLATFORM = "index.php/api/car_washer/certificateScan";

    /**
     * Success envelope; data is inserted as is and must be valid JSON.
     */
    private static String ok(String data) {
        return "{\"error\":0,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    /**
     * Opens the scanner as a caller does, with its type and extras (name, value, ...), the camera
     * allowed, past AbsActivity's 500 ms launch guard (which reads the wall clock), and scans the code.
     */
    private static ScanActivity scan(String code, String type, String... extras) throws InterruptedException {
        pace();
        seededLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("type", type);
        // Extras come as name and value pairs; an odd count makes extras[i + 1] throw on the last
        // name.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        ((ZXingView) scan.findViewById(R.id.zxingview)).handleResult(code);
        return scan;
    }

    /** The activity that the given one starts, checked against the class. */
    private static Intent started(Activity from, Class<?> type) {
        // Waits because the follow-up screen starts only after the backend answers; peek leaves
        // the intent in place for getNextStartedActivity to take.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String verified(Intent intent) {
        // Builds the verification screen from the scanner's intent and returns its visible text.
        return visibleText(Robolectric.buildActivity(VerificationManagementActivity1.class, intent).setup().get().getWindow().getDecorView());
    }

    @Test
    public void scansForEachCaller() throws Exception {
        // Type 1 needs no backend: the scanner finishes at once with result 11 and the code in the
        // code extra.
        ScanActivity scan = scan("BOOK-1", "1");
        assertTrue(scan.isFinishing());
        assertEquals(11, shadowOf(scan).getResultCode());
        assertEquals("BOOK-1", shadowOf(scan).getResultIntent().getStringExtra("code"));

        backend.put(COUPON, ok("{}"));
        int before = backend.requests().size();
        scan = scan("U100", "3", "bid", "9");
        // Type 3 looks the code up as user_code, then passes both user_code and the caller's bid
        // on to the coupon detail.
        assertEquals("{user_code=U100}", request(COUPON, before).fields.toString());
        Intent coupon = started(scan, CouponDetailActivity.class);
        assertEquals("U100 9", coupon.getStringExtra("user_code") + " " + coupon.getStringExtra("bid"));

        // Type 4 answers with a list of certificates; the certificate's encrypted_code travels in
        // the serialized data extra.
        backend.put(DOUYIN, ok("[{'title':'抖音洗车券','money':'30.00','encrypted_code':'E1','verify_token':'T1'}]".replace('\'', '"')));
        before = backend.requests().size();
        scan = scan("DY-1", "4", "poi_id", "P1", "name", "示例店");
        // Type 4 sends the scanned text as scan_url; the caller's poi_id is not in that request.
        assertEquals("{scan_url=DY-1}", request(DOUYIN, before).fields.toString());
        Intent douyin = started(scan, VerificationManagementActivity1.class);
        assertEquals("E1", ((CertificateModel) douyin.getSerializableExtra("data")).getEncrypted_code());
        String shown = verified(douyin);
        // The verification screen shows the certificate and the store name the caller passed.
        assertTrue(shown, shown.contains("抖音洗车券") && shown.contains("30.00") && shown.contains("当前门店：示例店"));

        backend.put(PLATFORM, ok("{'poi_name':'示例店','title':'平台洗车券','money':'25.00'}".replace('\'', '"')));
        before = backend.requests().size();
        scan = scan("PT-1", "5", "poi_id", "P1");
        // Type 5 sends user_code with poi_id as bid, and passes the code on under the scan_rul
        // extra.
        assertEquals("{user_code=PT-1, bid=P1}", request(PLATFORM, before).fields.toString());
        Intent platform = started(scan, VerificationManagementActivity1.class);
        assertEquals("PT-1", platform.getStringExtra("scan_rul"));
        shown = verified(platform);
        assertTrue(shown, shown.contains("平台洗车券") && shown.contains("25.00"));
    }

    @Test
    public void aFailedScanReturnsItsMessage() throws Exception {
        // An empty decode result fails without any request: result 12 and the general failure msg.
        ScanActivity scan = scan("", "1");
        assertEquals(12, shadowOf(scan).getResultCode());
        assertEquals("扫码失败，请确认所扫二维码无误后重新扫码~", shadowOf(scan).getResultIntent().getStringExtra("msg"));

        // A coupon's error goes back to the caller untold; a platform code's is told as well.
        backend.put(COUPON, "{\"error\":1,\"msg\":\"券码无效\",\"data\":null}");
        // Cleared so the toast count below counts only this scan.
        ShadowToast.reset();
        ScanActivity coupon = scan("U0", "3", "bid", "9");
        // The failure comes after the backend answers, so this waits for the finish.
        waitFor(coupon::isFinishing);
        assertEquals(12, shadowOf(coupon).getResultCode());
        assertEquals("券码无效", shadowOf(coupon).getResultIntent().getStringExtra("msg"));
        assertEquals(0, ShadowToast.shownToastCount());
        backend.put(PLATFORM, "{\"error\":1,\"msg\":\"券已核销\",\"data\":null}");
        ScanActivity platform = scan("PT-0", "5", "poi_id", "P1");
        waitFor(platform::isFinishing);
        assertEquals("券已核销", shadowOf(platform).getResultIntent().getStringExtra("msg"));
        assertEquals("券已核销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paysAWashOrderWithWeChat() throws Exception {
        String list = "index.php/api/Agent_Collect_Branch/agentOrderList";
        String pay = "index.php/api/Payment/washOrderPay";
        // One unpaid order, W100, for 25.00.
        backend.put(list, ok("{'data':[{'id':1,'amount_price':'25.00','order_on':'W100','state':1,'is_pay':0}]}".replace('\'', '"')));
        backend.put(pay, ok(("{'data':{'appid':'wx0000000000000000','partnerid':'1900000109','prepayid':'wx2026000001',"
                + "'package':'Sign=WXPay','noncestr':'n0nce','timestamp':'1797000000','sign':'S1GN'}}").replace('\'', '"')));
        seededLogin();
        int before = backend.requests().size();
        WashOrderListActivity orders = Robolectric.buildActivity(WashOrderListActivity.class).setup().get();
        request(list, before);
        RecyclerView rows = orders.findViewById(R.id.rcy_wash_list);
        waitFor(() -> rows.getChildCount() == 1);

        // No WeChat app here: the code stops before the SDK.
        before = backend.requests().size();
        click(rows.getChildAt(0).findViewById(R.id.adapter_tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wxpay));
        // Choosing WeChat posts amount, order number and wxpay; the prepay answer is fetched
        // before the toast about the missing app appears.
        assertEquals("{money=25.00, order_on=W100, payment=wxpay, pay_source_from=sjb}", request(pay, before).fields.toString());
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        // A package that the SDK takes for WeChat: the SDK is handed the PayReq, which nothing answers.
        java.lang.reflect.Field mark = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        mark.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) mark.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        before = backend.requests().size();
        click(rows.getChildAt(0).findViewById(R.id.adapter_tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wxpay));
        request(pay, before);
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent sent = shadowOf(orders).getNextStartedActivity();
        // The SDK hands off through an intent to the WeChat package; its extras carry the prepay
        // fields under _wxapi_payreq_ keys, where package becomes packagevalue.
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        StringBuilder fields = new StringBuilder();
        for (String name : new String[]{"appid", "partnerid", "prepayid", "packagevalue", "noncestr", "timestamp", "sign"}) {
            fields.append(sent.getStringExtra("_wxapi_payreq_" + name)).append(' ');
        }
        assertEquals("wx0000000000000000 1900000109 wx2026000001 Sign=WXPay n0nce 1797000000 S1GN ", fields.toString());

        // WeChat's answers: success reloads the list from page 1; cancel and failure are told.
        for (int code : new int[]{-2, -1, 0}) {
            // Each answer goes to a new entry activity, which finishes after handling it.
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = code;
            ShadowToast.reset();
            before = backend.requests().size();
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            if (code == 0) {
                // For 0 the reload must follow onResp, found through the count taken just before
                // the call.
                assertEquals("1", request(list, before).fields.get("page"));
                assertEquals(0, ShadowToast.shownToastCount());
            } else {
                assertEquals("微信支付取消或者失败,请重新支付", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
