/*
 * Drives CardgiftActivity with seeded lookup and send answers: a phone lookup shows the card and
 * its earlier gift, a gift is picked and recorded, and a new lookup clears the pick. Missing or
 * short phones and an unpicked gift are refused by toasts before any request, and a server refusal
 * is toasted.
 */
package com.renlenix.flmshd.platform;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.cardgift.CardgiftActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A card-purchase gift, looked up by phone, picked and recorded. */
public class CardGiftTest extends BookTestBase {
    private static final String QUERY = "car_washer/checkUserCoupon";
    private static final String SEND = "car_washer/sendGiftToUser";

    private CardgiftActivity open() {
        seededLogin();
        // can_get_info is the card whose id the send request carries; gift_name holds the choices
        // and buy_coupon_log the earlier gift.
        seed(QUERY, "{'can_get_info':{'id':41,'status':0,'coupon_title':'洗衣年卡','create_time':1700000000,'from':'门店'},"
                + "'gift_name':['毛巾','水杯'],'buy_coupon_log':[{'coupon_title':'洗衣年卡','gift_name':'雨伞'}]}");
        seed(SEND, "[]");
        return Robolectric.buildActivity(CardgiftActivity.class).setup().get();
    }

    private static void tapAndToast(CardgiftActivity screen, int id, String toast) {
        click(screen.findViewById(id));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCustomersGiftIsPickedAndRecorded() throws Exception {
        CardgiftActivity screen = open();
        ((EditText) screen.findViewById(R.id.edt_phone)).setText("13912345678");
        int before = sent();
        click(screen.findViewById(R.id.tv_cardgift_check));
        assertSent(QUERY, before, "phone", "13912345678");
        // "门店" comes from the card's 'from' field, "雨伞" from the log entry.
        waitFor(() -> text(screen).contains("门店\n") && text(screen).contains("礼品：雨伞"));

        // A new lookup drops the gift picked before it.
        pick(screen, screen.findViewById(R.id.rl_lmpc), "毛巾");
        before = sent();
        click(screen.findViewById(R.id.tv_cardgift_check));
        assertSent(QUERY, before, "phone", "13912345678");
        // With the pick dropped by the new lookup, claiming is refused.
        tapAndToast(screen, R.id.tv_cardgift_lingqu, "请选择礼品");

        pick(screen, screen.findViewById(R.id.rl_lmpc), "水杯");
        before = sent();
        click(screen.findViewById(R.id.tv_cardgift_lingqu));
        // The send carries the card id 41, the phone and the chosen gift.
        assertEquals("{id=41, phone=13912345678, gift_name=水杯}", request(API + SEND, before).fields.toString());
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful claim hides the claim section and clears the phone field.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bg_lingqu).getVisibility());
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_phone)).getText().toString());
    }

    @Test
    public void aPhoneAndAGiftAreNeededAndARefusalIsShown() throws Exception {
        CardgiftActivity screen = open();
        int before = sent();
        tapAndToast(screen, R.id.tv_cardgift_check, "请输入手机号");
        ((EditText) screen.findViewById(R.id.edt_phone)).setText("1391234");
        // Seven digits is not taken as a phone number.
        tapAndToast(screen, R.id.tv_cardgift_check, "请输入正确的手机号");
        ((EditText) screen.findViewById(R.id.edt_phone)).setText("13912345678");
        tapAndToast(screen, R.id.tv_cardgift_lingqu, "请选择礼品");
        // None of the three refusals above sent a request.
        assertEquals(before, sent());

        refuse(QUERY, "该用户没有办卡记录");
        click(screen.findViewById(R.id.tv_cardgift_check));
        // The refusal's message from the error answer is shown as the toast.
        waitFor(() -> "该用户没有办卡记录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
