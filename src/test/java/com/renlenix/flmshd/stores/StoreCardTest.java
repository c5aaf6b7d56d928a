/*
 * Covers four store screens against seeded answers: the card-sales log with paging, the card-user
 * search and one user's usage, the arrival and pick-up confirmations, and an agent sending coupons
 * through a dialog. Each test seeds answers with answer or refuse, records the request count, acts
 * through clicks, taps on text or editor actions, then checks the fields of the request sent and
 * the text on screen. agentDialog is shared by the two agent tests and leaves the send dialog
 * open.
 */
package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.agent.AgentActivity;
import com.renlenix.flmshd.activity.stores.business.card.CardLogActivity;
import com.renlenix.flmshd.activity.stores.business.card.CardUserActivity;
import com.renlenix.flmshd.activity.stores.business.card.GetCardActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Card sales, card users, card pick-ups and agents' coupons. */
public class StoreCardTest extends StoreMiscBase {

    /**
     * Builds one sale record in the JSON the log screen reads; only the title varies, so rows
     * differ by title alone.
     */
    private static String sale(String title) {
        return "{\"title\":\"" + title + "\",\"money\":\"99.00\",\"nickname\":\"李四\",\"phone\":\"13900139000\",\"create_time\":1700000000}";
    }

    @Test
    public void listsCardSalesPageByPage() {
        answer("business_auth/businessBuyCouponLog", "{\"all_money\":\"297.00\",\"list\":{\"total\":3,\"data\":[" + sale("洗衣年卡") + "," + sale("洗鞋卡") + "]}}");
        int before = backend.requests().size();
        CardLogActivity log = open(CardLogActivity.class, "bid", "12", "time", "2");
        BackendStub.Request first = request(API + "business_auth/businessBuyCouponLog", before);
        // The extras map to fields: bid 12 as bid, time 2 as date_time, and the first load asks
        // for page 1.
        assertEquals("12|2|1", first.fields.get("bid") + "|" + first.fields.get("date_time") + "|" + first.fields.get("page"));
        waitFor(() -> screen(log).contains("洗鞋卡"));
        // The count comes from list.total, 3 here, although only two rows arrived on this page.
        assertTrue(screen(log).contains("办卡总数：3"));
        answer("business_auth/businessBuyCouponLog", "{\"all_money\":\"297.00\",\"list\":{\"total\":3,\"data\":[" + sale("干洗卡") + "]}}");
        before = backend.requests().size();
        ((SmartRefreshLayout) log.findViewById(R.id.refreshLayout)).autoLoadmore();
        assertEquals("2", request(API + "business_auth/businessBuyCouponLog", before).fields.get("page"));
        waitFor(() -> last(log, R.id.rcy_order_list).contains("干洗卡"));
        // The page-1 row is still shown after page 2 arrives, so the new page is added to the list
        // rather than replacing it.
        assertTrue(screen(log).contains("洗鞋卡"));
    }

    @Test
    public void findsCardUsersByPhoneAndShowsOnesUsage() throws Exception {
        answer("business_admin/getBusCouponUserList", "{\"data\":[{\"uid\":2002,\"nickname\":\"张三\",\"create_time\":1700000000,"
                + "\"all_have_money\":\"80.00\",\"bus_name\":\"示例门店\",\"buy_from_business\":\"12\"}]}");
        answer("business_admin/getCouponUserDetail", "{\"use_log\":[{\"coupon_name\":\"储值卡\",\"create_time\":1700000000,\"type\":1,\"use_money\":\"20.00\"}]}");
        CardUserActivity users = open(CardUserActivity.class, "bid", "12");
        waitFor(() -> screen(users).contains("张三"));
        int before = backend.requests().size();
        TextView search = users.findViewById(R.id.edt_name);
        search.setText("13900139000");
        // The search runs from the keyboard search action, not a button, and restarts at page 1
        // with the phone as keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BackendStub.Request list = request(API + "business_admin/getBusCouponUserList", before);
        assertEquals("13900139000|1", list.fields.get("keyword") + "|" + list.fields.get("page"));
        waitFor(() -> screen(users).contains("80.00"));
        // Row 0 of the user list opens the detail; its uid 2002 and buy_from_business 12 come from
        // that row's data.
        click(row(users, R.id.rcy_user_list, 0, 0));
        Activity detail = follow(users);
        BackendStub.Request usage = request(API + "business_admin/getCouponUserDetail", before);
        assertEquals("2002|12", usage.fields.get("uid") + "|" + usage.fields.get("buy_from_business"));
        // The usage entry of type 1 is shown as a spend, with a minus sign before 20.00 and the
        // label 消费.
        waitFor(() -> screen(detail).contains("-20.00"));
        assertTrue(screen(detail).contains("消费"));
    }

    @Test
    public void confirmsArrivalAndCardPickUp() {
        // The is_envio value decides each row's action: 1 offers 确认到店 for record 31, 2 offers 确认取卡
        // for record 32.
        answer("business_auth/getCouponFromBusiness", "[{\"id\":31,\"coupon_title\":\"洗衣年卡\",\"is_envio\":1,\"u_phone\":\"13900139000\"},"
                + "{\"id\":32,\"coupon_title\":\"洗鞋卡\",\"is_envio\":2,\"u_phone\":\"13700137000\"}]");
        answer("business_auth/confirmCouponToBusiness", "[]");
        answer("business_auth/confirmCouponToUser", "[]");
        int before = backend.requests().size();
        GetCardActivity cards = open(GetCardActivity.class, "bid", "12");
        assertEquals("12", request(API + "business_auth/getCouponFromBusiness", before).fields.get("bid"));
        waitFor(() -> screen(cards).contains("13700137000"));
        before = backend.requests().size();
        tap(cards.findViewById(R.id.rcy_card), "确认到店");
        assertEquals("31", request(API + "business_auth/confirmCouponToBusiness", before).fields.get("id"));
        // After confirming arrival the screen reloads the list from the same endpoint.
        request(API + "business_auth/getCouponFromBusiness", before);
        assertEquals("确认到店", toast());
        tap(cards.findViewById(R.id.rcy_card), "确认取卡");
        assertEquals("32", request(API + "business_auth/confirmCouponToUser", before).fields.get("id"));
        waitFor(() -> "取卡成功".equals(toast()));
    }

    private static AgentActivity agentDialog() {
        answer("coupon/getAgentCoupon", "{\"data\":[{\"coupon_id\":41,\"title\":\"洗衣券\",\"coupon_num\":20,\"validity_day\":1900000000}]}");
        int before = backend.requests().size();
        AgentActivity agent = open(AgentActivity.class);
        BackendStub.Request list = request(API + "coupon/getAgentCoupon", before);
        // The coupon list starts at page 1 with service_type 0.
        assertEquals("1|0", list.fields.get("page") + "|" + list.fields.get("service_type"));
        waitFor(() -> screen(agent).contains("洗衣券"));
        // The send button of the first coupon row opens the dialog that callers read back with
        // ShadowDialog.getLatestDialog.
        click(row(agent, R.id.rcy_agent, 0, R.id.adapter_tv_send));
        return agent;
    }

    @Test
    public void agentSendsCouponsToAUser() {
        answer("coupon/agentSendCoupon", "[]");
        AgentActivity agent = agentDialog();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing 用户 as the recipient is what makes the send carry type=2.
        tap(dialog, "用户");
        ((TextView) dialog.findViewById(R.id.dialog_edt_num)).setText("3");
        ((TextView) dialog.findViewById(R.id.dialog_edt_phone)).setText("13900139000");
        int before = backend.requests().size();
        tap(dialog, "确定");
        BackendStub.Request send = request(API + "coupon/agentSendCoupon", before);
        // coupon_id 41 comes from the clicked row, num and phone from the dialog fields.
        assertEquals("41|3|13900139000|2", send.fields.get("coupon_id") + "|" + send.fields.get("num") + "|"
                + send.fields.get("phone") + "|" + send.fields.get("type"));
        // A successful send reloads the coupon list from page 1.
        assertEquals("1", request(API + "coupon/getAgentCoupon", before).fields.get("page"));
        assertEquals("成功", toast());
    }

    @Test
    public void agentSendNeedsCountAndPhoneAndShowsTheRefusal() {
        // The refusal is seeded before the dialog opens, so the final valid send gets the error
        // answer.
        refuse("coupon/agentSendCoupon", "库存不足");
        agentDialog();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int before = backend.requests().size();
        tap(dialog, "确定");
        // The checks run in order: count, then phone, then phone format.
        assertEquals("请输入数量", toast());
        ((TextView) dialog.findViewById(R.id.dialog_edt_num)).setText("3");
        tap(dialog, "确定");
        assertEquals("请输入接收人手机号", toast());
        ((TextView) dialog.findViewById(R.id.dialog_edt_phone)).setText("1390013");
        tap(dialog, "确定");
        // A seven-digit phone fails the format check with the right_phone string, and the count
        // check below shows none of the three refusals sent a request.
        assertEquals(dialog.getContext().getString(R.string.right_phone), toast());
        assertEquals(before, backend.requests().size());
        ((TextView) dialog.findViewById(R.id.dialog_edt_phone)).setText("13900139000");
        tap(dialog, "确定");
        // The server's refusal message is shown as the toast as it stands.
        waitFor(() -> "库存不足".equals(toast()));
    }
}
