/*
 * Drives the laundry manager screen against the stubbed back end, from the first list load through
 * each row action, the write-off code dialog, dialing, map routing and scanning. Every row action
 * opens a confirm dialog, sends one request and then reloads the list from page 1. The first test
 * walks the success paths in order. Each launch of another screen comes after later(), because
 * launches that follow each other too closely are dropped. The second test checks that an empty
 * code is refused before any request is sent, and that a failed scan lookup is shown in a dialog.
 */
package com.renlenix.flmshd.factory;

import static com.renlenix.flmshd.factory.StandTest.answer;
import static com.renlenix.flmshd.factory.StandTest.allowLocation;
import static com.renlenix.flmshd.factory.StandTest.later;
import static com.renlenix.flmshd.factory.StandTest.ok;
import static com.renlenix.flmshd.factory.StandTest.open;
import static com.renlenix.flmshd.factory.StandTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.laundry.LaundryManagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Smart laundry: the courier's appointments and what can be done with each. */
@Config(qualifiers = "h3000dp")
public class LaundryTest extends AppTestBase {
    private static final String API = "index.php/api/wisdom_laundry/";

    @Test
    public void handlesEachAppointment() throws Exception {
        backend.put(API + "wisdomLaundryAdminOrderList", ok("{'data':["
                + "{'id':11,'order_on':'L11','name':'赵女士','phone':'13900000011','lat':'38.01','lng':'114.51','status':'1','distribution_status':0},"
                + "{'id':12,'order_on':'L12','status':'2','distribution_status':1},"
                + "{'id':13,'order_on':'L13','status':'2','distribution_status':2}]}"));
        for (String path : new String[]{"routerTakeOrder", "cancelOrder", "routerSendOrder"}) {
            // The stubbed message becomes the toast, so act() can expect the path name followed by
            // the success suffix.
            backend.put(API + path, answer(0, path + "成功", "[]"));
        }
        backend.put(API + "checkWriteOffCode", answer(0, "核销成功", "{}"));
        backend.put(API + "scanCodeOrder", answer(0, "订单L13", "{}"));
        // The Tencent map app counts as installed, so the route intent checked further down has a
        // target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg("com.tencent.map"));
        seededLogin();
        allowLocation();
        // The count is taken before the screen opens, so the lookup below finds the list load made
        // by onCreate.
        int before = backend.requests().size();
        Activity laundry = open(LaundryManagerActivity.class);
        // Map equality means the load carries exactly these three fields and nothing else.
        assertEquals(Map.of("page", "1", "type", "1", "status", "1"), request(API + "wisdomLaundryAdminOrderList", before).fields);

        // Rows 0, 1 and 2 hold orders 11, 12 and 13, with distribution_status 0, 1 and 2, and each
        // one shows the button used on it here.
        act(laundry, 0, R.id.adapter_tv_bind, API + "routerTakeOrder", Map.of("order_on", "L11"));
        act(laundry, 0, R.id.adapter_tv_cancel, API + "cancelOrder", Map.of("id", "11", "order_type", "平台预约", "from", "1"));
        act(laundry, 1, R.id.adapter_tv_send, API + "routerSendOrder", Map.of("order_on", "L12"));
        // Order 13 has distribution_status 2, so its row offers the write-off button, which opens
        // a dialog for the code.
        click(row(laundry, R.id.rcy_laundry_list, 2).findViewById(R.id.adapter_tv_verification));
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.dialog_edt_num)).setText("8888");
        // The count is taken after typing, so only the confirm tap's requests are matched.
        before = backend.requests().size();
        click(code.findViewById(R.id.tv_confirm));
        assertEquals(Map.of("id", "13", "writeOffCode", "8888"), request(API + "checkWriteOffCode", before).fields);
        // A successful write-off also reloads the list from page 1.
        assertEquals("1", request(API + "wisdomLaundryAdminOrderList", before).fields.get("page"));
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !code.isShowing());

        // The next tap starts an activity, so the launch gap must pass first.
        later();
        click(row(laundry, R.id.rcy_laundry_list, 0).findViewById(R.id.adapter_ll_call));
        assertEquals("tel:13900000011", shadowOf(laundry).getNextStartedActivity().getDataString());
        later();
        click(row(laundry, R.id.rcy_laundry_list, 0).findViewById(R.id.adapter_ll_address));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_tenxun));
        // The row's lat and lng go into tocoord unchanged, and the intent is started from the
        // application rather than the activity.
        assertEquals("qqmap://map/routeplan?type=drive&tocoord=38.01,114.51", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        later();
        click(laundry.findViewById(R.id.tv_scan));
        // Peeking leaves the intent queued for follow(), and keeps a copy to answer later with the
        // scanner's result.
        Intent toScan = shadowOf(laundry).peekNextStartedActivity();
        Activity scan = follow(laundry);
        ((ZXingView) scan.findViewById(R.id.zxingview)).handleResult("W555");
        before = backend.requests().size();
        // Delivers the scanner's own result code and intent back to the laundry screen.
        shadowOf(laundry).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The scanned text is sent as the washcode field.
        assertEquals("W555", request(API + "scanCodeOrder", before).fields.get("washcode"));
        waitFor(() -> "订单L13".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyWriteOffCodeIsRefusedAndAFailedLookUpIsShown() throws Exception {
        backend.put(API + "wisdomLaundryAdminOrderList", ok("{'data':[{'id':13,'order_on':'L13','status':'2','distribution_status':2}]}"));
        backend.put(API + "scanCodeOrder", answer(1, "无此订单", "null"));
        seededLogin();
        allowLocation();
        Activity laundry = open(LaundryManagerActivity.class);
        click(row(laundry, R.id.rcy_laundry_list, 0).findViewById(R.id.adapter_tv_verification));
        int before = backend.requests().size();
        // Confirms with the code field left empty.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("请输入核销码", ShadowToast.getTextOfLatestToast());
        // No request leaves when the code is empty.
        assertEquals(before, backend.requests().size());

        later();
        click(laundry.findViewById(R.id.tv_scan));
        // The scanner is skipped and a result with code 11 and a "code" extra is delivered
        // straight away. The stub answers error 1 for it, which brings up the failure dialog.
        shadowOf(laundry).receiveResult(shadowOf(laundry).getNextStartedActivity(), 11, new Intent().putExtra("code", "W9"));
        waitFor(() -> visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("扫码失败"));
    }

    /** Taps the row's button, confirms, and checks the request and the reload that follows. */
    private static void act(Activity laundry, int i, int button, String path, Map<String, String> fields) {
        // Each action goes through a confirm dialog, and only the confirm tap sends the request.
        click(row(laundry, R.id.rcy_laundry_list, i).findViewById(button));
        int before = backend.requests().size();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(fields, request(path, before).fields);
        assertEquals("1", request(API + "wisdomLaundryAdminOrderList", before).fields.get("page"));
        // The toast is derived from the path. For example, API + "cancelOrder" loses its prefix
        // and becomes "cancelOrder" plus the suffix stubbed at the top of the test.
        assertEquals(path.substring(API.length()) + "成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only the package name is filled in, which is all installPackage needs to list the app.
     */
    static PackageInfo pkg(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        return info;
    }
}
