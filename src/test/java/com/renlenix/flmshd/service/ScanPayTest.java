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

    private static String ok(String data) {
        return "{\"error\":0,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    /**
     * Opens the scanner as a caller does, with its type and extras (name, value, ...), the camera
     * allowed, and scans the code.
     */
    private static ScanActivity scan(String code, String type, String... extras) {
        seededLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("type", type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        ((ZXingView) scan.findViewById(R.id.zxingview)).handleResult(code);
        return scan;
    }

    private static Intent started(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void scansForEachCaller() throws Exception {
        ScanActivity scan = scan("BOOK-1", "1");
        assertTrue(scan.isFinishing());
        assertEquals(11, shadowOf(scan).getResultCode());
        assertEquals("BOOK-1", shadowOf(scan).getResultIntent().getStringExtra("code"));

        backend.put("index.php/api/Coupon/getCouponInfoFromCode", ok("{\"service_type\":\"5\",\"nickname\":\"张三\",\"phone\":\"13800138000\","
                + "\"end_day\":\"2026-12-31\",\"ornumber\":1,\"stnumber\":2,\"goods_info\":{\"title\":\"洗衣券\",\"goods_price\":\"20.00\"}}"));
        int before = backend.requests().size();
        scan = scan("U100", "3", "bid", "9");
        assertEquals("{user_code=U100}", request("index.php/api/Coupon/getCouponInfoFromCode", before).fields.toString());
        Intent coupon = started(scan);
        assertEquals(CouponDetailActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("U100", coupon.getStringExtra("user_code"));
        assertEquals("9", coupon.getStringExtra("bid"));

        Thread.sleep(510);
        backend.put("index.php/api/douyin.Index/certificateScan", ok("[{\"title\":\"抖音洗车券\",\"money\":\"30.00\",\"encrypted_code\":\"E1\",\"verify_token\":\"T1\"}]"));
        before = backend.requests().size();
        scan = scan("DY-1", "4", "poi_id", "P1", "name", "示例店");
        assertEquals("{scan_url=DY-1}", request("index.php/api/douyin.Index/certificateScan", before).fields.toString());
        Intent douyin = started(scan);
        assertEquals(VerificationManagementActivity1.class.getName(), douyin.getComponent().getClassName());
        assertEquals("示例店", douyin.getStringExtra("name"));
        assertEquals("E1", ((CertificateModel) douyin.getSerializableExtra("data")).getEncrypted_code());
        Activity verify = Robolectric.buildActivity(VerificationManagementActivity1.class, douyin).setup().get();
        String shown = visibleText(verify.getWindow().getDecorView());
        assertTrue(shown, shown.contains("抖音洗车券") && shown.contains("30.00") && shown.contains("当前门店：示例店"));

        Thread.sleep(510);
        backend.put("index.php/api/car_washer/certificateScan", ok("{\"poi_name\":\"示例店\",\"title\":\"平台洗车券\",\"money\":\"25.00\"}"));
        before = backend.requests().size();
        scan = scan("PT-1", "5", "poi_id", "P1");
        assertEquals("{user_code=PT-1, bid=P1}", request("index.php/api/car_washer/certificateScan", before).fields.toString());
        Intent platform = started(scan);
        assertEquals(VerificationManagementActivity1.class.getName(), platform.getComponent().getClassName());
        assertEquals("PT-1", platform.getStringExtra("scan_rul"));
        verify = Robolectric.buildActivity(VerificationManagementActivity1.class, platform).setup().get();
        shown = visibleText(verify.getWindow().getDecorView());
        assertTrue(shown, shown.contains("平台洗车券") && shown.contains("25.00"));
    }

    @Test
    public void aFailedScanReturnsItsMessage() {
        ScanActivity scan = scan("", "1");
        assertEquals(12, shadowOf(scan).getResultCode());
        assertEquals("扫码失败，请确认所扫二维码无误后重新扫码~", shadowOf(scan).getResultIntent().getStringExtra("msg"));

        backend.put("index.php/api/Coupon/getCouponInfoFromCode", "{\"error\":1,\"msg\":\"券码无效\",\"data\":null}");
        ShadowToast.reset();
        ScanActivity coupon = scan("U0", "3", "bid", "9");
        waitFor(coupon::isFinishing);
        assertEquals(12, shadowOf(coupon).getResultCode());
        assertEquals("券码无效", shadowOf(coupon).getResultIntent().getStringExtra("msg"));
        assertEquals(0, ShadowToast.shownToastCount());

        backend.put("index.php/api/car_washer/certificateScan", "{\"error\":1,\"msg\":\"券已核销\",\"data\":null}");
        ScanActivity platform = scan("PT-0", "5", "poi_id", "P1");
        waitFor(platform::isFinishing);
        assertEquals("券已核销", shadowOf(platform).getResultIntent().getStringExtra("msg"));
        assertEquals("券已核销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paysAWashOrderWithWeChat() throws Exception {
        String list = "index.php/api/Agent_Collect_Branch/agentOrderList";
        String pay = "index.php/api/Payment/washOrderPay";
        backend.put(list, ok("{\"data\":[{\"id\":1,\"amount_price\":\"25.00\",\"order_on\":\"W100\",\"name\":\"王五\",\"phone\":\"13700137000\","
                + "\"state\":1,\"is_pay\":0,\"clothes\":2,\"shoes\":1,\"package_num\":\"P9\",\"no_wash_num\":\"0\",\"refund_num\":\"0\"}]}"));
        backend.put(pay, ok("{\"data\":{\"appid\":\"wx0000000000000000\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx2026000001\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n0nce\",\"timestamp\":\"1797000000\",\"sign\":\"S1GN\"}}"));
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
        Thread.sleep(510);
        before = backend.requests().size();
        click(rows.getChildAt(0).findViewById(R.id.adapter_tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wxpay));
        request(pay, before);
        Intent sent = started(orders);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        String[] fields = {"appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx2026000001",
                "packagevalue", "Sign=WXPay", "noncestr", "n0nce", "timestamp", "1797000000", "sign", "S1GN"};
        for (int i = 0; i < fields.length; i += 2) {
            assertEquals(fields[i + 1], sent.getStringExtra("_wxapi_payreq_" + fields[i]));
        }

        // WeChat's answers: success reloads the list from page 1; cancel and failure are told.
        for (int code : new int[]{-2, -1, 0}) {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = code;
            ShadowToast.reset();
            before = backend.requests().size();
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            if (code == 0) {
                assertEquals("1", request(list, before).fields.get("page"));
                assertEquals(0, ShadowToast.shownToastCount());
            } else {
                assertEquals("微信支付取消或者失败,请重新支付", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
