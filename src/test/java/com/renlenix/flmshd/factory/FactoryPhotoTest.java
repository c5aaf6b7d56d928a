/*
 * Checks how the factory records damage for an order. The admin scans a wash code, and
 * lookOrderDetail fills the header and the remark list. A photo is picked from a dialog and
 * uploaded, and the send carries the wash code, the upload's id and the remark, then looks the
 * order up again. The @Before method logs in, grants camera and storage permissions, adds an
 * external dir, answers the lookup and opens FactoryPhoneActivity. scan() has to follow settle(),
 * because the scanner is a new launch.
 */
package com.renlenix.flmshd.factory;

import static com.renlenix.flmshd.factory.FactoryGetTest.error;
import static com.renlenix.flmshd.factory.FactoryGetTest.ok;
import static com.renlenix.flmshd.factory.FactoryGetTest.row;
import static com.renlenix.flmshd.factory.FactoryGetTest.sent;
import static com.renlenix.flmshd.factory.FactoryGetTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.factoryget.FactoryPhoneActivity;
import com.renlenix.flmshd.activity.scan.ScanActivity;

import backend.BackendStub;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The factory admin scans an order's wash code, adds photos and a remark, and sends them. */
public class FactoryPhotoTest extends AppTestBase {
    static final String LOOK = "index.php/api/factory/lookOrderDetail";
    static final String SEND = "index.php/api/factory/addBackFactoryMsg";
    /**
     * The %s adds remarks to the end of order_remark; String.format with "" leaves one remark.
     */
    static final String ORDER = "{'order_goods_info':{'goods_title':'羊毛大衣','remark':'袖口有污渍'},"
            + "'order_remark':[{'from':1,'remark_msg':'下单前已有破损','remark_img':['a.jpg','b.jpg']}%s]}";

    private FactoryPhoneActivity phone;

    @Before
    public void open() {
        seededLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Gives the app a shared storage dir to write into.
        ShadowEnvironment.addExternalDir("sdcard");
        backend.put(LOOK, ok(String.format(ORDER, "")));
        phone = Robolectric.buildActivity(FactoryPhoneActivity.class).setup().get();
    }

    /** The photo grid (the remark rows hold grids of the same id). */
    private RecyclerView pics() {
        View remark = phone.findViewById(R.id.edt_remark);
        ViewGroup parent = (ViewGroup) remark.getParent();
        // The grid is the sibling right after edt_remark, so it is found by position and never by
        // its id.
        return (RecyclerView) parent.getChildAt(parent.indexOfChild(remark) + 1);
    }

    /** Scans the code with the scanner that tv_scan opens, and hands its result back. */
    private void scan(String code) throws Exception {
        settle();
        click(phone.findViewById(R.id.tv_scan));
        ScanActivity scanner = follow(phone);
        // The scanner is started with type "1".
        assertEquals("1", scanner.getIntent().getStringExtra("type"));
        ((ZXingView) scanner.findViewById(R.id.zxingview)).handleResult(code);
        assertTrue(scanner.isFinishing());
        // The scanner's result goes back to the screen as onActivityResult would bring it.
        shadowOf(phone).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scansPhotographsAndSendsARemark() throws Exception {
        int before = backend.requests().size();
        scan("W123");
        assertEquals("W123", request(LOOK, before).fields.get("washcode"));
        View remarks = phone.findViewById(R.id.rcy_clothes);
        waitFor(() -> visibleText(remarks).contains("下单前已有破损"));
        // The header reads the wash code, then goods_title, then goods_info's remark.
        assertTrue(visibleText(phone.findViewById(R.id.ll_business_detail)).startsWith("识别码：W123\n羊毛大衣\n订单备注：袖口有污渍"));

        backend.put("index.php/api/upload/uploadImage", ok("{'id':'77','path':'uploads/p.jpg'}"));
        // The .jpg suffix of the temp file is what the upload's file field is checked for below.
        File picked = File.createTempFile("picked", ".jpg");
        settle();
        // Row 0 of the photo grid opens the dialog whose dialog_tv_photo starts the picker.
        click(row(pics(), 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_photo));
        Intent pick = shadowOf(phone).getNextStartedActivity();
        before = backend.requests().size();
        // Answers the picker with the temp file's URI, which starts the upload.
        shadowOf(phone).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(request("index.php/api/upload/uploadImage", before).fields.get("file").contains(".jpg"));
        // The grid's item count reaching 2 marks the upload as taken in.
        waitFor(() -> pics().getAdapter().getItemCount() == 2);

        // This answer's msg, 提交成功, is the toast checked at the end.
        backend.put(SEND, "{\"error\":0,\"msg\":\"提交成功\",\"data\":[]}");
        // The lookup after the send returns the new remark, and the list has to show it.
        backend.put(LOOK, ok(String.format(ORDER, ",{'from':2,'remark_msg':'洗后发白','remark_img':['uploads/p.jpg']}")));
        ((EditText) phone.findViewById(R.id.edt_remark)).setText("洗后发白");
        before = backend.requests().size();
        click(phone.findViewById(R.id.tv_confirm));
        BackendStub.Request sent = request(SEND, before);
        assertEquals("W123", sent.fields.get("washcode"));
        // The send carries the upload's id, 77, not its path.
        assertEquals("77", sent.fields.get("remark_img[]"));
        assertEquals("洗后发白", sent.fields.get("remark_msg"));
        waitFor(() -> visibleText(remarks).contains("衣物备注：洗后发白"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesASendWithoutPhotosAndTellsOfAFailedLookup() throws Exception {
        int before = backend.requests().size();
        // With no uploaded photo, the send is refused with a toast.
        click(phone.findViewById(R.id.tv_confirm));
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        // The refused send must not reach the back end.
        assertFalse(sent(SEND, before));

        // The lookup now answers with an error, and a dialog is shown for the failed scan.
        backend.put(LOOK, error("无此订单"));
        scan("W404");
        request(LOOK, before);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("扫码失败"));
    }
}
