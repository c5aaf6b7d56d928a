/*
 * Tests three store screens: recording a book loan and its return, ordering a mending job for a
 * customer found by phone, and enrolling a phone in the old-brings-new activity, plus the local
 * checks that refuse bad input. Answers are seeded first, each action is followed by a check of
 * the sent fields and of the toast or screen change, and screens opened from another are reached
 * through follow. A private pick drives the wheel pickers that the mending order screen lays over
 * its content.
 */
package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.business.book.BookActivity;
import com.renlenix.flmshd.activity.stores.business.oldnew.OldNewActivity;
import com.renlenix.flmshd.activity.stores.business.sewing.SewingActivity;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;

/** Book loans, mending orders and old-brings-new of a store. */
public class StoreMiscTest extends StoreMiscBase {

    @Test
    public void recordsABookLoanAndItsReturn() {
        // The success messages are written out in full because the test waits for them as toasts.
        backend.put(API + "business_admin/userTakeBook", "{\"error\":0,\"msg\":\"借书成功\",\"data\":{}}");
        backend.put(API + "business_admin/userReturnBook", "{\"error\":0,\"msg\":\"还书成功\",\"data\":{}}");
        BookActivity book = open(BookActivity.class);
        type(book, R.id.edt_code, "B1001");
        type(book, R.id.edt_user, "2002");
        int before = backend.requests().size();
        click(book.findViewById(R.id.tv_take));
        BackendStub.Request take = request(API + "business_admin/userTakeBook", before);
        // The edt_user value is sent as the operate field, next to the book code.
        assertEquals("B1001|2002", take.fields.get("code") + "|" + take.fields.get("operate"));
        waitFor(() -> "借书成功".equals(toast()));
        // A successful loan clears the code field, so it is typed again before the return.
        assertEquals("", ((TextView) book.findViewById(R.id.edt_code)).getText().toString());
        type(book, R.id.edt_code, "B1001");
        click(book.findViewById(R.id.tv_return));
        BackendStub.Request back = request(API + "business_admin/userReturnBook", before);
        assertEquals("B1001|2002", back.fields.get("code") + "|" + back.fields.get("operate"));
        waitFor(() -> "还书成功".equals(toast()));
    }

    @Test
    public void ordersMendingOfThePickedProjectForTheCustomerFoundByPhone() throws Exception {
        answer("business_auth/selectInfoForMended", "{\"userinfo\":{\"id\":2002,\"phone\":\"13900139000\",\"nickname\":\"张三\"},"
                + "\"goods_info\":[{\"id\":1,\"type_name\":\"上衣\",\"goods_list\":[{\"id\":11,\"title\":\"补洞\",\"goods_price\":\"15.00\"},"
                + "{\"id\":12,\"title\":\"改袖\",\"goods_price\":\"25.00\"}]},{\"id\":2,\"type_name\":\"裤子\",\"goods_list\":[]}]}");
        answer("upload/uploadImage", "{\"id\":\"77\",\"path\":\"/a.jpg\"}");
        answer("business_auth/addMendedOrder", "[]");
        // Camera and storage permissions and an external directory are set before the screen
        // opens, for the album pick that follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        SewingActivity sewing = open(SewingActivity.class);
        type(sewing, R.id.edt_num, "13900139000");
        int before = backend.requests().size();
        // Confirming the phone looks up the customer and the mending goods, sending the phone as
        // userPhone.
        tap(sewing.findViewById(R.id.tv_confirm), "确定");
        assertEquals("13900139000", request(API + "business_auth/selectInfoForMended", before).fields.get("userPhone"));
        // The order screen starts once the lookup answers, so the test waits for it before
        // following.
        waitFor(() -> shadowOf(sewing).peekNextStartedActivity() != null);
        Activity order = follow(sewing);
        waitFor(() -> screen(order).contains("张三"));
        pick(order, R.id.ll_type, "上衣");
        // 改袖 under 上衣 is goods 12 priced 25.00, which are sent as goods_id and amount_price.
        pick(order, R.id.ll_project, "改袖");
        click(row(order, R.id.rcy_pic, 0, 0));
        // The first picture cell opens a chooser dialog; its album entry starts the picker whose
        // result is fed back below.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Uri photo = Uri.parse("content://media/external/images/media/5");
        // A three-byte stream is registered for the content URI so the screen can read the picked
        // photo and upload it.
        shadowOf(order.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        request(API + "upload/uploadImage", before);
        // After the upload answers with id 77, the picture grid grows from one cell to two.
        waitFor(() -> ((ViewGroup) order.findViewById(R.id.rcy_pic)).getChildCount() == 2);
        click(order.findViewById(R.id.tv_confirm));
        BackendStub.Request sent = request(API + "business_auth/addMendedOrder", before);
        // uid and phone come from the looked-up customer, and the uploaded image id 77 goes in
        // remark_img[].
        assertEquals("12|2002|25.00|13900139000|77", sent.fields.get("goods_id") + "|" + sent.fields.get("uid") + "|"
                + sent.fields.get("amount_price") + "|" + sent.fields.get("phone") + "|" + sent.fields.get("remark_img[]"));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下单成功"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the success dialog sets result code 35, which is handed back to the phone
        // screen and makes it finish.
        assertEquals(35, shadowOf(order).getResultCode());
        shadowOf(sewing).receiveResult(order.getIntent(), 35, null);
        waitFor(sewing::isFinishing);
    }

    /** Opens the picker of the row, picks the option and confirms it. */
    private static void pick(Activity a, int row, String option) {
        click(a.findViewById(row));
        // The picker is taken as the last child of the content view, where it is laid on top, and
        // both taps search only inside it so the same text elsewhere on screen is not hit.
        ViewGroup content = a.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        tap(picker, option);
        tap(picker, "确定");
    }

    @Test
    public void enrolsAPhoneInOldBringsNew() {
        answer("user/addOldToNew", "[]");
        OldNewActivity oldNew = open(OldNewActivity.class, "bid", "12");
        type(oldNew, R.id.edt_num, "13900139000");
        int before = backend.requests().size();
        click(oldNew.findViewById(R.id.tv_confirm));
        // The typed phone is sent as phone, and success closes the screen.
        assertEquals("13900139000", request(API + "user/addOldToNew", before).fields.get("phone"));
        waitFor(oldNew::isFinishing);
    }

    @Test
    public void phoneAndCodeChecksAndARefusalShown() {
        // Both screens are open at once and their checks run side by side.
        BookActivity book = open(BookActivity.class);
        OldNewActivity oldNew = open(OldNewActivity.class, "bid", "12");
        int before = backend.requests().size();
        // The book screen refuses an empty code before the phone checks are tried.
        click(book.findViewById(R.id.tv_take));
        assertEquals("请输入图书编号", toast());
        click(oldNew.findViewById(R.id.tv_confirm));
        assertEquals(oldNew.getString(R.string.input_phone), toast());
        type(oldNew, R.id.edt_num, "1390013");
        click(oldNew.findViewById(R.id.tv_confirm));
        assertEquals(oldNew.getString(R.string.right_phone), toast());
        // None of the three refusals above sent a request.
        assertEquals(before, backend.requests().size());
        refuse("user/addOldToNew", "该用户已参加活动");
        type(oldNew, R.id.edt_num, "13900139000");
        click(oldNew.findViewById(R.id.tv_confirm));
        // A server refusal shows its message and leaves the screen open.
        waitFor(() -> "该用户已参加活动".equals(toast()));
        assertFalse(oldNew.isFinishing());
    }
}
