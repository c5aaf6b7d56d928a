/*
 * Tests withdrawals, card top-ups and coin red-packet sharing of a store. Withdrawal tests pick
 * income rows, check the summed amount, the minimum and the name check, then the posted fields and
 * the log screen that follows; top-up tests look a user up by phone before ordering and show that
 * a failed lookup drops the earlier user; the coin test sends an activity and checks the share
 * intent handed to the WeChat app. Each test seeds answers, records the request count and checks
 * what is sent.
 */
package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.business.coin.CanShareCoinActivity;
import com.renlenix.flmshd.activity.stores.business.recharge.CardRechargeActivity;
import com.renlenix.flmshd.activity.stores.business.withdrawals.WithdrawalsActivity;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Withdrawals, card top-ups and coin red packets of a store. */
public class StoreMoneyTest extends StoreMiscBase {

    @Test
    public void withdrawsThePickedIncomeAndListsTheHistory() throws Exception {
        // Three income sources are offered; the test picks the first two, 6.50 and 3.50.
        answer("Business_auth/withdrawalDesc", "{\"b_info\":[{\"id\":5,\"name\":\"服务收入\",\"txmoney\":\"6.50\"},"
                + "{\"id\":6,\"name\":\"办卡收入\",\"txmoney\":\"3.50\"},{\"id\":7,\"name\":\"其他收入\",\"txmoney\":\"2.00\"}],"
                + "\"wechat_cost\":\"0.60\",\"desc_cost\":\"须知\"}");
        answer("Business_auth/withdrawApply", "[]");
        answer("Business_auth/withdrawalsLog", "{\"data\":[{\"status\":1,\"amount\":\"10.00\",\"fee\":\"0.60\",\"create_time\":1700000000}]}");
        WithdrawalsActivity w = open(WithdrawalsActivity.class);
        waitFor(() -> screen(w).contains("其他收入"));
        click(row(w, R.id.rcy_list_business, 0, 0));
        click(row(w, R.id.rcy_list_business, 1, 0));
        // The picked rows are summed into the amount: 6.50 + 3.50 = 10.00, shown after the yuan
        // sign.
        assertEquals("￥10.00", ((TextView) w.findViewById(R.id.tv_price)).getText().toString());
        type(w, R.id.edt_user_name, "王五");
        int before = backend.requests().size();
        tap(w.findViewById(R.id.tv_withdrawals), "提现");
        BackendStub.Request apply = request(API + "Business_auth/withdrawApply", before);
        // money is the sum, b_info[] joins the ids 5 and 6 of the picked rows, username is the
        // typed name, and type is sent as 3.
        assertEquals("10.00|3|5,6|王五", apply.fields.get("money") + "|" + apply.fields.get("type") + "|"
                + apply.fields.get("b_info[]") + "|" + apply.fields.get("username"));
        waitFor(w::isFinishing);
        // Withdrawing finishes the form and opens the log screen.
        Activity log = follow(w);
        // The log asks for pages of 10.
        assertEquals("10", request(API + "Business_auth/withdrawalsLog", before).fields.get("pageNum"));
        waitFor(() -> screen(log).contains("提现成功"));
        // Status 1 shows as 提现成功, with the amount 10.00 prefixed by a plus.
        assertTrue(screen(log).contains("+10.00"));
    }

    @Test
    public void withdrawalNeedsTenYuanAndAName() {
        answer("Business_auth/withdrawalDesc", "{\"b_info\":[{\"id\":5,\"name\":\"服务收入\",\"txmoney\":\"9.99\"},"
                + "{\"id\":6,\"name\":\"办卡收入\",\"txmoney\":\"3.00\"}],\"wechat_cost\":\"0.60\",\"desc_cost\":\"须知\"}");
        WithdrawalsActivity w = open(WithdrawalsActivity.class);
        waitFor(() -> screen(w).contains("办卡收入"));
        int before = backend.requests().size();
        click(row(w, R.id.rcy_list_business, 0, 0));
        // 9.99 alone is below the 10.00 minimum and is refused before any request.
        tap(w.findViewById(R.id.tv_withdrawals), "提现");
        assertEquals("提现金额至少要10.00元", toast());
        // After ll_all the amount check no longer fails, so the missing name is refused next.
        click(w.findViewById(R.id.ll_all));
        tap(w.findViewById(R.id.tv_withdrawals), "提现");
        assertEquals("请输入提现用户姓名", toast());
        // Neither refusal sent a request.
        assertEquals(before, backend.requests().size());
    }

    @Test
    public void topsUpTheCardOfTheUserFoundByPhone() {
        answer("business_auth/selectUserInfo", "{\"uid\":2002,\"nickname\":\"张三\"}");
        answer("business_auth/gotoOrder", "[]");
        CardRechargeActivity r = open(CardRechargeActivity.class);
        type(r, R.id.edt_phone, "13900139000");
        int before = backend.requests().size();
        click(r.findViewById(R.id.tv_search));
        // The lookup sends the typed phone as userPhone.
        assertEquals("13900139000", request(API + "business_auth/selectUserInfo", before).fields.get("userPhone"));
        waitFor(() -> screen(r).contains("张三"));
        type(r, R.id.edt_money, "100");
        click(r.findViewById(R.id.tv_confirm));
        BackendStub.Request order = request(API + "business_auth/gotoOrder", before);
        // couponMoney and the customer's id and phone come from this screen, while the operator
        // name and phone are not typed here.
        assertEquals("100|示例门店|13800138000|2002|13900139000", order.fields.get("couponMoney") + "|"
                + order.fields.get("operatorNickName") + "|" + order.fields.get("operatorPhone") + "|"
                + order.fields.get("userId") + "|" + order.fields.get("userPhone"));
        waitFor(r::isFinishing);
    }

    @Test
    public void topUpNeedsAFoundUserAndShowsTheRefusal() {
        refuse("business_auth/selectUserInfo", "用户不存在");
        CardRechargeActivity r = open(CardRechargeActivity.class);
        int before = backend.requests().size();
        type(r, R.id.edt_money, "100");
        click(r.findViewById(R.id.tv_confirm));
        // Confirming before any successful lookup is refused.
        assertEquals("请先查询用户", toast());
        click(r.findViewById(R.id.tv_search));
        // An empty phone is refused on the device, so no lookup is sent yet.
        assertEquals(r.getString(R.string.input_phone), toast());
        assertEquals(before, backend.requests().size());
        type(r, R.id.edt_phone, "13900139000");
        click(r.findViewById(R.id.tv_search));
        waitFor(() -> "用户不存在".equals(toast()));
        click(r.findViewById(R.id.tv_confirm));
        // A failed lookup leaves no user, so the top-up is still refused.
        assertEquals("请先查询用户", toast());

        // A user found before does not stand for a phone that is not found after.
        answer("business_auth/selectUserInfo", "{\"uid\":2002,\"nickname\":\"张三\"}");
        click(r.findViewById(R.id.tv_search));
        waitFor(() -> screen(r).contains("张三"));
        // The answer is switched to a refusal before the new number is searched.
        refuse("business_auth/selectUserInfo", "用户不存在");
        type(r, R.id.edt_phone, "13900139001");
        click(r.findViewById(R.id.tv_search));
        waitFor(() -> "用户不存在".equals(toast()));
        click(r.findViewById(R.id.tv_confirm));
        assertEquals("请先查询用户", toast());
    }

    @Test
    public void sendsACoinActivityThenSharesItsLink() {
        // A WeChat app as the device's package list would show it; the served SDK hands it the share.
        answer("business_auth/canSendCoinActivity", "[{\"id\":9,\"use_bus_id\":12,\"title\":\"春季红包\",\"coin_num\":\"100\","
                + "\"bag_num\":\"10\",\"start_time\":1600000000,\"end_time\":1900000000}]");
        answer("business_auth/busSendCoin", "[]");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is installed before the screen opens, since the share at the end must go to
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        int before = backend.requests().size();
        CanShareCoinActivity c = open(CanShareCoinActivity.class, "bid", "12");
        // The list is asked for with bid 12 from the extra.
        assertEquals("12", request(API + "business_auth/canSendCoinActivity", before).fields.get("bid"));
        waitFor(() -> screen(c).contains("春季红包"));
        tap(c.findViewById(R.id.rcy_share_coin), "分享");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The share button opens a confirm dialog; confirming posts the send before the share
        // starts.
        tap(dialog.getWindow().getDecorView(), "确定");
        BackendStub.Request send = request(API + "business_auth/busSendCoin", before);
        assertEquals("9|12", send.fields.get("activity_id") + "|" + send.fields.get("bid"));
        // now_time must be ten digits, the width of a Unix time in seconds.
        assertTrue(send.fields.get("now_time").matches("\\d{10}"));
        // The share intent is started through the application, so the test reads it from the
        // application's shadow.
        waitFor(() -> shadowOf(c.getApplication()).peekNextStartedActivity() != null);
        Intent share = shadowOf(c.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // The mini-program path carries the shop bid 12 and activity id 9, plus send_uid 1001,
        // which no answer seeded on this screen supplies.
        assertEquals("/IntelligentLaundry/redPacketDetail?share=true&shareType=shop&bid=12&send_uid=1001&activity_id=9",
                share.getStringExtra("_wxminiprogram_path"));
    }
}
