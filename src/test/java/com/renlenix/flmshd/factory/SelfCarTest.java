/*
 * Exercises the car-wash card screen: its three sales figures, the QR code dialog, the list of
 * sold cards, the free-card dialog and a card's usage log. Opening the screen sends two requests,
 * one for the figures and one for page 1 of the cards. The QR image is decoded back with ZXing to
 * prove that it encodes the back end's qrcode field. The free-card dialog takes a phone, a count
 * and a validity day; it is checked for its request on success and for its local refusals on bad
 * input.
 */
package com.renlenix.flmshd.factory;

import static com.renlenix.flmshd.factory.StandTest.answer;
import static com.renlenix.flmshd.factory.StandTest.later;
import static com.renlenix.flmshd.factory.StandTest.ok;
import static com.renlenix.flmshd.factory.StandTest.open;
import static com.renlenix.flmshd.factory.StandTest.root;
import static com.renlenix.flmshd.factory.StandTest.row;
import static com.renlenix.flmshd.factory.StandTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.selfcar.SelfCarBuyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/** Car-wash card promotion: figures, the QR code, sold cards, free cards, a card's usage log. */
public class SelfCarTest extends AppTestBase {
    private static final String API = "index.php/api/car_washer/";

    @Test
    public void promotesCarWashCards() throws Exception {
        backend.put(API + "washcarNum", ok("{'day_num':'3','all_num':'40','all_money':'1200.00','msg':'扫码购卡',"
                + "'qrcode':'https://flm.example/buy?bid=5'}"));
        backend.put(API + "washcarCoupon", ok("{'data':[{'coupon_code_user_id':31,'coupon_title':'洗车月卡','have_money':'30',"
                + "'original_price':'50','phone':'13900000031'}]}"));
        backend.put(API + "sendWashcarCoupon", answer(0, "赠送成功", "[]"));
        backend.put(API + "userCouponUseLog", ok("{'list':[{'coupon_name':'洗车月卡','type':1,'money':'20','balance':'30'}]}"));
        seededLogin();
        int before = backend.requests().size();
        Activity buy = open(SelfCarBuyActivity.class);
        request(API + "washcarNum", before);
        // The card list is requested with exactly these four fields on the first load.
        assertEquals(Map.of("type", "1", "bid", "0", "sort", "2", "page", "1"), request(API + "washcarCoupon", before).fields);
        waitFor(() -> visibleText(root(buy)).contains("洗车月卡"));
        assertEquals("3|40|1200.00", text(buy, R.id.tv_day_num) + "|" + text(buy, R.id.tv_all_num) + "|" + text(buy, R.id.tv_all_money));

        click(buy.findViewById(R.id.ll_scan));
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_scan);
        // The QR bitmap is set after the dialog appears, so the test polls until a drawable
        // exists.
        waitFor(() -> qr.getDrawable() != null);
        assertEquals("https://flm.example/buy?bid=5", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        // Closes the QR dialog so the next latest dialog is the send dialog.
        ShadowDialog.getLatestDialog().dismiss();

        click(buy.findViewById(R.id.tv_send));
        Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.dialog_edt_phone)).setText("13900000032");
        ((EditText) send.findViewById(R.id.dialog_edt_num)).setText("2");
        click(send.findViewById(R.id.dialog_ll_time));
        // Confirms the date picker without changing it, so the expected date is the one it offers
        // by default.
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        // The expected date is tomorrow, formatted the same way as the field.
        String day = ymd.format(new Date(System.currentTimeMillis() + 86400000L));
        assertEquals(day, ((android.widget.TextView) send.findViewById(R.id.dialog_tv_time)).getText().toString());
        before = backend.requests().size();
        click(send.findViewById(R.id.tv_confirm));
        // Validity is the chosen day's local midnight in epoch seconds plus 86399, which is
        // 23:59:59 of that day. For example, a midnight of T seconds gives T + 86399.
        assertEquals(Map.of("phone", "13900000032", "num", "2", "validity", "" + (ymd.parse(day).getTime() / 1000 + 86399)),
                request(API + "sendWashcarCoupon", before).fields);
        waitFor(() -> !send.isShowing());
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());

        // The call tap starts an activity, so the launch gap must pass first.
        later();
        click(row(buy, R.id.rcy_card, 0).findViewById(R.id.adapter_ll_call));
        assertEquals("tel:13900000031", shadowOf(buy).getNextStartedActivity().getDataString());
        later();
        before = backend.requests().size();
        click(row(buy, R.id.rcy_card, 0));
        Activity use = follow(buy);
        // The row's coupon_code_user_id of 31 is sent under the key coupon_user_code_id.
        assertEquals("31", request(API + "userCouponUseLog", before).fields.get("coupon_user_code_id"));
        // A log entry of type 1 is shown as a deducted amount, and its balance is shown on the
        // same screen.
        waitFor(() -> visibleText(root(use)).contains("-20元"));
        assertTrue(visibleText(root(use)).contains("余额：30元"));
    }

    @Test
    public void freeCardsNeedAPhoneAndACount() throws Exception {
        seededLogin();
        int before = backend.requests().size();
        Activity buy = open(SelfCarBuyActivity.class);
        request(API + "washcarNum", before);
        request(API + "washcarCoupon", before);
        click(buy.findViewById(R.id.tv_send));
        Dialog send = ShadowDialog.getLatestDialog();
        before = backend.requests().size();
        // Each case gives a phone, a count and the toast it must cause. The cases are an empty
        // phone, a seven-digit phone and an empty count.
        for (String[] typed : new String[][]{{"", "2", "请输入用户电话"}, {"1390000", "2", buy.getString(R.string.right_phone)},
                {"13900000032", "", "请输入赠送数量"}}) {
            ((EditText) send.findViewById(R.id.dialog_edt_phone)).setText(typed[0]);
            ((EditText) send.findViewById(R.id.dialog_edt_num)).setText(typed[1]);
            click(send.findViewById(R.id.tv_confirm));
            assertEquals(typed[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused inputs sends a request.
        assertEquals(before, backend.requests().size());
    }

    /**
     * Returns the first view whose text matches, and throws IndexOutOfBoundsException if no view
     * matches.
     */
    static View button(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static String decode(Bitmap qr) throws Exception {
        // Pixels are read row by row, with the stride equal to the width, as RGBLuminanceSource
        // expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE fits a generated, unrotated code with nothing else in the image.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
