/*
 * Drives the store self-service verification screens through Robolectric against the recording
 * back end. openManagement seeds the store answers and opens the management screen, and scan()
 * taps scan and feeds a code into the scanner view. Each test then follows the activities that get
 * started and checks two things: the form fields each request carried and the text on screen.
 * Before each action a step records backend.requests().size() and hands that count to request()
 * with the path, marking where that step's requests begin. The tests share only the static
 * backend, which is re-seeded with put() before the action that needs each answer.
 */
package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.activity.stores.self.VerificationListActivity;
import com.renlenix.flmshd.activity.stores.self.VerificationManagementActivity;
import com.renlenix.flmshd.activity.stores.self.VerificationManagementActivity1;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Picking the store and code type, scanning and confirming codes, the records. */
public class VerificationTest extends AppTestBase {
    /**
     * Path prefixes matched against the request paths, which carry no leading slash. DY serves the
     * store, Douyin scan, confirm and record calls, and CW serves the platform-code scan and
     * confirm.
     */
    private static final String DY = "index.php/api/douyin.Index/";
    private static final String CW = "index.php/api/car_washer/";

    /**
     * Wraps data in the success envelope with error 0. Its msg is also the toast that the Douyin
     * test expects after the final successful confirm.
     */
    private static String ok(String data) {
        return "{\"error\":0,\"msg\":\"核销成功\",\"data\":" + data + "}";
    }

    /**
     * The poiId ends up in the Douyin scan intent and the confirm request, and the bid in the
     * platform-code requests. An empty bid leaves no store chosen, which the refusal test relies
     * on.
     */
    private VerificationManagementActivity openManagement(String poiId, String bid) {
        seededLogin();
        // Granted before the screen is built, so the scanning steps run with camera and storage
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend.put(DY + "userSelfWashCar", ok("{\"name\":\"中山路店\",\"address\":\"中山路1号\",\"poi_id\":\"" + poiId
                + "\",\"bid\":\"" + bid + "\",\"real_name\":\"王五\",\"uid\":\"1001\",\"phone\":\"13800138000\",\"headimgurl\":\"\",\"num\":\"3\",\"verificationCount\":\"17\"}"));
        backend.put(DY + "poilist", ok("[{\"bid\":\"88\",\"name\":\"中山路店\",\"address\":\"中山路1号\"},{\"bid\":\"89\",\"name\":\"北街店\",\"address\":\"北街2号\"}]"));
        // The count is taken before building the screen, since setup() already sends both the
        // store-list and the store-info requests.
        int before = backend.requests().size();
        VerificationManagementActivity manage = Robolectric.buildActivity(VerificationManagementActivity.class).setup().get();
        request(DY + "poilist", before);
        request(DY + "userSelfWashCar", before);
        // Waits for the count field to show text, the sign that the store-info answer has reached
        // the screen.
        waitFor(() -> ((TextView) manage.findViewById(R.id.tv_hx_num)).getText().length() > 0);
        return manage;
    }

    /** A person's pause before a tap that opens a screen: AbsActivity drops a launch within 500 ms (wall clock). */
    static void pause() throws InterruptedException {
        pace();
        // Runs main-looper work due within the next second, so whatever the previous tap posted
        // has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps scan and hands the code to the scanner of the ScanActivity it starts. */
    private ScanActivity scan(Activity manage, String code) throws Exception {
        pause();
        click(manage.findViewById(R.id.tv_scan));
        ScanActivity scan = follow(manage);
        // The second pause lets the new screen settle, because QRCodeView.handleResult passes a
        // code to its delegate only while spotting is on.
        pause();
        ((ZXingView) scan.findViewById(R.id.zxingview)).handleResult(code);
        return scan;
    }

    @Test
    public void picksTheStoreScansADouyinCodeAndConfirmsIt() throws Exception {
        VerificationManagementActivity manage = openManagement("6601", "88");
        String text = visibleText(manage.getWindow().getDecorView());
        // Header lines as seeded: real_name with uid, then name, address, num 3 and
        // verificationCount 17.
        assertTrue(text, text.contains("王五\nID:1001") && text.contains("中山路店\n中山路1号\n3\n17") && text.contains("抖音团购"));

        click(manage.findViewById(R.id.ll_shop));
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView rows = shops.findViewById(R.id.rcy_list);
        // Lets the dialog's RecyclerView lay out its rows; until then getChildAt(1) has no row to
        // return.
        ShadowLooper.idleMainLooper();
        // Row 1 is the second store, bid 89, which the setDefaultPoi request is checked for.
        click(rows.getChildAt(1));
        backend.put(DY + "setDefaultPoi", ok("[]"));
        int before = backend.requests().size();
        click(shops.findViewById(R.id.dialog_tv_confirm));
        assertEquals("89", request(DY + "setDefaultPoi", before).fields.get("bid"));
        // Confirming the store choice also fetches the store info again.
        request(DY + "userSelfWashCar", before);

        backend.put(DY + "certificateScan", ok("[{\"title\":\"精洗一次\",\"money\":\"39.90\",\"encrypted_code\":\"EC-1\",\"verify_token\":\"VT-1\"}]"));
        // Choosing the Douyin code type makes the scan intent carry type 4 and the store's poi_id
        // 6601.
        click(manage.findViewById(R.id.rl_dy));
        before = backend.requests().size();
        ScanActivity scan = scan(manage, "https://v.douyin.com/abc");
        Intent sent = scan.getIntent();
        assertEquals("4", sent.getStringExtra("type"));
        assertEquals("6601", sent.getStringExtra("poi_id"));
        assertEquals("https://v.douyin.com/abc", request(DY + "certificateScan", before).fields.get("scan_url"));
        // The scan screen finishes once the certificateScan answer arrives, and the confirm screen
        // is followed from it, not from the management screen.
        waitFor(scan::isFinishing);

        VerificationManagementActivity1 confirm = follow(scan);
        text = visibleText(confirm.getWindow().getDecorView());
        assertTrue(text, text.contains("核销码属性：抖音码\n当前门店：中山路店\n精洗一次\n39.90"));
        // The first confirm gets error 1. The button has to come back enabled with the answer's
        // msg as the toast, and then the same button is tapped again.
        backend.put(DY + "certificateVerifyScan", "{\"error\":1,\"msg\":\"券码已使用\",\"data\":null}");
        before = backend.requests().size();
        click(confirm.findViewById(R.id.tv_service));
        request(DY + "certificateVerifyScan", before);
        waitFor(() -> confirm.findViewById(R.id.tv_service).isEnabled());
        assertEquals("券码已使用", ShadowToast.getTextOfLatestToast());
        backend.put(DY + "certificateVerifyScan", ok("[]"));
        before = backend.requests().size();
        click(confirm.findViewById(R.id.tv_service));
        // BackendStub keeps fields in a LinkedHashMap in arrival order, so comparing toString()
        // checks names, values and order together. encrypted_code and verify_token come from the
        // scan answer, poi_id from the store and money from the ticket.
        assertEquals("{encrypted_code=EC-1, verify_token=VT-1, poi_id=6601, money=39.90}",
                request(DY + "certificateVerifyScan", before).fields.toString());
        waitFor(confirm::isFinishing);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scansAndConfirmsAPlatformCode() throws Exception {
        // Without a tap on rl_dy the scan goes to the CW path, sending the code as user_code
        // together with the store's bid 88.
        backend.put(CW + "certificateScan", ok("{\"poi_name\":\"中山路店\",\"title\":\"洗车券\",\"money\":\"20.00\"}"));
        backend.put(CW + "checkOrderFromAdmin", ok("[]"));
        VerificationManagementActivity manage = openManagement("6601", "88");
        int before = backend.requests().size();
        ScanActivity scan = scan(manage, "PT-555");
        assertEquals("{user_code=PT-555, bid=88}", request(CW + "certificateScan", before).fields.toString());
        waitFor(scan::isFinishing);

        VerificationManagementActivity1 confirm = follow(scan);
        String text = visibleText(confirm.getWindow().getDecorView());
        // The confirm screen shows poi_name, title and money from the scan answer and labels the
        // code 平台码.
        assertTrue(text, text.contains("核销码属性：平台码\n中山路店\n洗车券\n20.00"));
        before = backend.requests().size();
        click(confirm.findViewById(R.id.tv_service));
        assertEquals("{user_code=PT-555, bid=88}", request(CW + "checkOrderFromAdmin", before).fields.toString());
        waitFor(confirm::isFinishing);
    }

    @Test
    public void reviewsTheRecordsByPhone() throws Exception {
        VerificationManagementActivity manage = openManagement("6601", "88");
        backend.put(DY + "certificateList", ok("{\"data\":[{\"bname\":\"中山路店\",\"title\":\"洗车券\",\"money\":\"20.00\","
                + "\"create_time\":1700000000,\"type_name\":\"平台码\",\"phone\":\"13900001111\"}]}"));
        pause();
        click(manage.findViewById(R.id.ll_verification));
        int before = backend.requests().size();
        VerificationListActivity records = follow(manage);
        // Opening the records screen loads them once before any search.
        request(DY + "certificateList", before);
        ((EditText) records.findViewById(R.id.edt_name)).setText("13900001111");
        before = backend.requests().size();
        click(records.findViewById(R.id.tv_search));
        // A search sends page 1 with the typed phone as its only filter.
        assertEquals("{page=1, phone=13900001111}", request(DY + "certificateList", before).fields.toString());
        RecyclerView list = records.findViewById(R.id.rcy_list);
        waitFor(() -> list.getChildCount() == 1);
        String text = visibleText(list);
        // The money 20.00 is shown with a ￥ prefix.
        assertTrue(text, text.contains("中山路店") && text.contains("洗车券") && text.contains("￥20.00") && text.contains("13900001111"));
    }

    @Test
    public void refusesAScanWithoutAStoreAndShowsAScanError() throws Exception {
        // An empty bid means no store is chosen, so the scan tap is refused with a toast and no
        // activity is started.
        VerificationManagementActivity manage = openManagement("6601", "");
        pause();
        click(manage.findViewById(R.id.tv_scan));
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(manage).getNextStartedActivity());

        backend.put(DY + "certificateScan", "{\"error\":1,\"msg\":\"券码无效\",\"data\":null}");
        click(manage.findViewById(R.id.rl_dy));
        // This scan gets an error answer instead of a ticket.
        ScanActivity scan = scan(manage, "BAD-1");
        waitFor(scan::isFinishing);
        // Robolectric does not pass a finished activity's result back on its own, so the scan
        // screen's result code and intent are handed to the management screen by hand. The dialog
        // it then shows carries the answer's msg.
        shadowOf(manage).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertTrue(visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("券码无效"));
    }
}
