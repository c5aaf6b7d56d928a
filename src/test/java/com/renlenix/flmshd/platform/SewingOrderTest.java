/*
 * Tests the sewing and mending order screens, reusing PersonalTailorTest's helpers. openDetail()
 * logs in, seeds the order list and one order's details, opens the list and follows row 0 to its
 * detail screen, where both tests start. The first test corrects the customer's phone, then
 * finishes the order with a photo, remark and cost price. The second checks that a missing photo
 * and a short phone send nothing, and that an error answer leaves the screen's result unset.
 */
package com.renlenix.flmshd.platform;

import static com.renlenix.flmshd.platform.PersonalTailorTest.grantPhotos;
import static com.renlenix.flmshd.platform.PersonalTailorTest.ok;
import static com.renlenix.flmshd.platform.PersonalTailorTest.rows;
import static com.renlenix.flmshd.platform.PersonalTailorTest.tapRow;
import static com.renlenix.flmshd.platform.PersonalTailorTest.text;
import static com.renlenix.flmshd.platform.PersonalTailorTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.sewing.SewingDetailActivity;
import com.renlenix.flmshd.activity.platform.sewing.SewingOrderListActivity;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Sewing and mending orders: the list, finishing an order with photos, remark and cost price, and
 * correcting the customer's phone.
 */
public class SewingOrderTest extends AppTestBase {
    static final String ROW = "{\"id\":21,\"name\":\"张记裁缝\",\"order_title\":\"裤脚改短\",\"amount_price\":\"30.00\",\"nickname\":\"赵六\","
            + "\"u_phone\":\"13900000004\",\"create_time\":1714528800,\"current_type\":2}";
    static final String DETAIL = "{\"id\":21,\"order_on\":\"M2024\",\"u_phone\":\"13900000004\",\"order_status\":2,\"is_pay\":0,\"create_time\":1714528800,"
            + "\"amount_price\":\"30.00\",\"service_type_name\":\"缝纫织补\",\"b_name\":\"张记裁缝\",\"order_goods\":{\"goods_title\":\"裤脚改短\"},"
            + "\"order_remark\":[{\"remark_msg\":\"短3厘米\",\"from\":\"1\"}]}";

    /**
     * Waits for the list's "待支付" row and then for the detail's remark, so both answers are shown
     * before a test taps anything.
     */
    SewingDetailActivity openDetail() throws Exception {
        seededLogin();
        backend.put("index.php/api/Order/mendedOrderList", ok("{\"data\":[" + ROW + "]}"));
        backend.put("index.php/api/order/mendedOrderInfo", ok(DETAIL));
        SewingOrderListActivity list = Robolectric.buildActivity(SewingOrderListActivity.class).setup().get();
        waitFor(() -> text(list).contains("待支付"));
        tapRow(list, R.id.rcy_sewing_list, 0);
        SewingDetailActivity detail = follow(list);
        waitFor(() -> text(detail).contains("衣物备注：短3厘米"));
        return detail;
    }

    @Test
    public void orderIsFinishedWithPhotoRemarkAndCostAndItsPhoneCorrected() throws Exception {
        grantPhotos();
        backend.put("index.php/api/upload/uploadImage", ok("{\"id\":\"56\",\"host\":\"http://img/\",\"path\":\"b.jpg\"}"));
        backend.put("index.php/api/business_auth/busUpdateOrderInfo", ok("[]"));
        backend.put("index.php/api/business_auth/mendedOrderOver", ok("[]"));
        SewingDetailActivity detail = openDetail();
        // The list asks for page 1 with service_type 17.
        assertEquals("{page=1, service_type=17}", backend.last("index.php/api/Order/mendedOrderList").fields.toString());
        assertEquals("21", backend.last("index.php/api/order/mendedOrderInfo").fields.get("id"));
        String shown = text(detail);
        assertTrue(shown, shown.contains("￥30.00") && shown.contains("订单编号：M2024") && shown.contains("未支付"));

        click(detail.findViewById(R.id.adapter_tv_phone));
        Dialog phone = ShadowDialog.getLatestDialog();
        ((TextView) phone.findViewById(R.id.dialog_edt_phone)).setText("13900000005");
        // The detail is re-seeded with the new phone before confirming, so the reload after the
        // update shows it.
        backend.put("index.php/api/order/mendedOrderInfo", ok(DETAIL.replace("13900000004", "13900000005")));
        int before = backend.requests().size();
        click(phone.findViewById(R.id.tv_confirm));
        // The phone update is keyed by the order number M2024, not by the id 21.
        assertEquals("{order_on=M2024, phone=13900000005}", request("index.php/api/business_auth/busUpdateOrderInfo", before).fields.toString());
        waitFor(() -> text(detail).contains("顾客电话：13900000005"));
        // The toast is the msg from ok().
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());

        // The picture list inside ll_no_pay starts with one child, which opens the photo dialog;
        // after the upload answers it holds two items.
        RecyclerView pics = detail.findViewById(R.id.ll_no_pay).findViewById(R.id.rcy_pic);
        waitFor(() -> pics.getChildCount() == 1);
        click(pics.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_photo));
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        File photo = new File(detail.getCacheDir(), "hem.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        request("index.php/api/upload/uploadImage", before);
        waitFor(() -> pics.getAdapter().getItemCount() == 2);
        type(detail, R.id.edt_remark, "已改好");
        type(detail, R.id.edt_price, "12");
        click(detail.findViewById(R.id.tv_confirm));
        BackendStub.Request over = request("index.php/api/business_auth/mendedOrderOver", before);
        // The finish posts the upload id 56 as remark_img[], together with the typed remark and
        // cost_price.
        assertEquals("{id=21, remark_img[]=56, remark_msg=已改好, cost_price=12}", over.fields.toString());
        waitFor(detail::isFinishing);
        // The detail screen finishes with result code 31.
        assertEquals(31, shadowOf(detail).getResultCode());
    }

    @Test
    public void refusedInputSendsNothingAndAnErrorAnswerIsShown() throws Exception {
        SewingDetailActivity detail = openDetail();
        int before = backend.requests().size();
        // With no photo added, confirm is refused before the remark or price come into play.
        click(detail.findViewById(R.id.tv_confirm));
        assertEquals("最少上传一张图片", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.adapter_tv_phone));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edt_phone)).setText("1390000");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // A seven-digit phone is refused with the right_phone string, and the unchanged count
        // shows neither refusal posted anything.
        assertEquals(detail.getString(R.string.right_phone), ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.requests().size());

        // The phone dialog stays open after the refusal, so the latest dialog takes the valid
        // number. The error answer's msg is toasted, and the screen's result stays RESULT_CANCELED
        // with no intent.
        backend.put("index.php/api/business_auth/busUpdateOrderInfo", "{\"error\":1,\"msg\":\"订单已完成\",\"data\":null}");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edt_phone)).setText("13900000005");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        request("index.php/api/business_auth/busUpdateOrderInfo", before);
        waitFor(() -> "订单已完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(detail).getResultIntent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }
}
