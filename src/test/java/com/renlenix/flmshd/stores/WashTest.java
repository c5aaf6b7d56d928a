/*
 * Covers the laundry-order tools reached from the main screen's business grid. tapInMain logs in,
 * opens MainActivity and taps a named cell, and openWashing goes on from there to the order-taking
 * screen. The tests submit an order and start a WeChat payment, check the local refusals and an
 * error answer, then work through the order list's pay, refund, pickup and detail actions. Each
 * step seeds BackendStub answers first and counts requests before the tap. It then asserts the
 * fields of the matching request, compared as text in the order they arrived.
 */
package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.stores.wash.WashDetailActivity;
import com.renlenix.flmshd.activity.stores.wash.WashOrderListActivity;
import com.renlenix.flmshd.activity.stores.wash.WashingActivity;
import com.renlenix.flmshd.utils.widget.dialog.DialogFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A laundry order taken for a customer, and following those orders. */
@Config(qualifiers = "h2400dp")
public class WashTest extends AppTestBase {
    /**
     * Agent_Collect_Branch endpoints for prices, orders and the order list; PAY is the payment
     * endpoint that both payment flows use.
     */
    private static final String API = "index.php/api/Agent_Collect_Branch/";
    private static final String PAY = "index.php/api/Payment/washOrderPay";
    /**
     * Payment answer whose data holds a nested data object with the WeChat app-pay parameters; the
     * new-order test and the list test both reuse it.
     */
    private static final String WECHAT = "{\"error\":0,\"msg\":\"ok\",\"data\":{\"data\":{\"appid\":\"wx-app\",\"partnerid\":\"p1\","
            + "\"prepayid\":\"pp1\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}}}";

    /** Opens MainActivity logged in and taps the tool of that name in its business grid. */
    private static MainActivity tapInMain(String name) throws Exception {
        seededLogin();
        // MainActivity asks for userInfo while being set up. Waiting for that request and then for
        // the cell's text ensures the grid is filled before it is searched.
        int before = backend.requests().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        request("index.php/api/user/userInfo", before);
        RecyclerView grid = main.findViewById(R.id.rcy_business);
        waitFor(() -> visibleText(grid).contains(name));
        VerificationTest.pause();
        // Checks every laid-out cell and taps each one whose text contains the name. 代洗下单 and
        // 代洗订单列表 do not contain one another, so only the wanted cell matches.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (visibleText(grid.getChildAt(i)).contains(name)) {
                click(grid.getChildAt(i));
            }
        }
        return main;
    }

    private static WashingActivity openWashing() throws Exception {
        // The unit prices, 12.50 for clothes and 10.00 for shoes, drive the totals in the first
        // test, and uid and tel come back in addOrder as b_uid and b_phone.
        backend.put(API + "getBusinessPrice", "{\"error\":0,\"msg\":\"ok\",\"data\":{\"business_price_clothes\":\"12.50\","
                + "\"business_price_shoes\":\"10.00\",\"uid\":2002,\"tel\":\"031166668888\"}}");
        int before = backend.requests().size();
        MainActivity main = tapInMain("代洗下单");
        // Tapping 代洗下单 first requests RetMessage, which this test does not seed. The washing
        // screen's start is waited for rather than read at once.
        request("index.php/api/Index/RetMessage", before);
        waitFor(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        WashingActivity washing = follow(main);
        // The price request sent by the washing screen carries bid 1001.
        assertEquals("1001", request(API + "getBusinessPrice", before).fields.get("bid"));
        return washing;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void takesAnOrderForACustomerAndAsksWeChatToPay() throws Exception {
        WashingActivity washing = openWashing();
        type(washing, R.id.edt_name, "李四");
        type(washing, R.id.edt_phone, "13900001111");
        // Three clothes and two shoes: 3 × 12.50 = 37.50 and 2 × 10.00 = 20.00, for a total of
        // 57.50.
        for (int i = 0; i < 3; i++) {
            click(washing.findViewById(R.id.tv_cloth_add));
        }
        click(washing.findViewById(R.id.tv_shoes_add));
        click(washing.findViewById(R.id.tv_shoes_add));
        String text = visibleText(washing.getWindow().getDecorView());
        assertTrue(text, text.contains("需￥37.50") && text.contains("需￥20.00") && text.contains("￥57.50"));

        backend.put(API + "addOrder", "{\"error\":0,\"msg\":\"ok\",\"data\":{\"order_on\":\"W20240001\"}}");
        backend.put(PAY, WECHAT);
        int before = backend.requests().size();
        click(washing.findViewById(R.id.tv_confirm));
        // The fields are listed in arrival order, with the customer's name and phone between the
        // business fields and the item counts.
        assertEquals("{b_uid=2002, b_phone=031166668888, name=李四, phone=13900001111, clothes=3, shoes=2}",
                request(API + "addOrder", before).fields.toString());
        // The pay-method dialog is waited for because it appears only after the addOrder answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_wxpay) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wxpay));
        // before was taken ahead of the confirm tap, so the later pay request still falls after
        // it. money is the 57.50 total and order_on is the one addOrder returned.
        assertEquals("{money=57.50, order_on=W20240001, payment=wxpay, pay_source_from=sjb}", request(PAY, before).fields.toString());
        // Robolectric has no WeChat app installed, so the expected end is the install-WeChat toast
        // with the order screen still open.
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!washing.isFinishing());
    }

    @Test
    public void refusesAnIncompleteOrderAndShowsTheAnswersMessages() throws Exception {
        WashingActivity washing = openWashing();
        int before = backend.requests().size();
        // The refusals come in order: the name, then an 11-digit phone (1390000 has only 7
        // digits), then at least one item.
        click(washing.findViewById(R.id.tv_confirm));
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(washing, R.id.edt_name, "李四");
        type(washing, R.id.edt_phone, "1390000");
        click(washing.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(washing, R.id.edt_phone, "13900001111");
        click(washing.findViewById(R.id.tv_confirm));
        assertEquals("请输入衣服数量或者鞋子数量", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent a request.
        assertEquals(before, backend.requests().size());

        backend.put(API + "addOrder", "{\"error\":1,\"msg\":\"代收点已停业\",\"data\":null}");
        // An emptied count field is read as zero, so one add tap sends clothes 1.
        type(washing, R.id.edt_cloth_num, "");
        click(washing.findViewById(R.id.tv_cloth_add));
        click(washing.findViewById(R.id.tv_confirm));
        assertEquals("1", request(API + "addOrder", before).fields.get("clothes"));
        // The error answer's msg is shown as the toast.
        waitFor(() -> "代收点已停业".equals(ShadowToast.getTextOfLatestToast()));

        // A RetMessage answer with code 1 makes the 代洗下单 tap show a CenterCancelDialog, and no
        // screen is started.
        backend.put("index.php/api/Index/RetMessage", "{\"error\":0,\"msg\":\"ok\",\"data\":{\"code\":1,\"content\":\"\"}}");
        before = backend.requests().size();
        MainActivity main = tapInMain("代洗下单");
        request("index.php/api/Index/RetMessage", before);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogFactory.CenterCancelDialog);
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void followsOrdersPaysRefundsMarksPickupAndShowsTheDetail() throws Exception {
        // Three orders cover the row actions. W1 is unpaid (is_pay 0) and shows 支付, W2 is paid in
        // state 1 and shows 退回, and W3 is in state 6 and shows 确认收取.
        backend.put(API + "agentOrderList", "{\"error\":0,\"msg\":\"ok\",\"data\":{\"data\":["
                + "{\"id\":51,\"amount_price\":\"57.50\",\"order_on\":\"W1\",\"name\":\"李四\",\"phone\":\"13900001111\",\"state\":1,\"is_pay\":0,\"clothes\":3,\"shoes\":2},"
                + "{\"id\":52,\"amount_price\":\"25.00\",\"order_on\":\"W2\",\"name\":\"赵六\",\"phone\":\"13900002222\",\"state\":1,\"is_pay\":1,\"clothes\":2,\"shoes\":0},"
                + "{\"id\":53,\"amount_price\":\"10.00\",\"order_on\":\"W3\",\"name\":\"钱七\",\"phone\":\"13900003333\",\"state\":6,\"is_pay\":1,\"clothes\":0,\"shoes\":1}]}}");
        backend.put(API + "orderReturn", "{\"error\":0,\"msg\":\"已退回\",\"data\":[]}");
        backend.put(API + "agentUserOver", "{\"error\":0,\"msg\":\"已收取\",\"data\":[]}");
        backend.put(PAY, WECHAT);
        int before = backend.requests().size();
        MainActivity main = tapInMain("代洗订单列表");
        WashOrderListActivity list = follow(main);
        // The first page of 10, with an empty phone filter, for uid 1001.
        assertEquals("{page=1, pageNum=10, phone=, uid=1001}", request(API + "agentOrderList", before).fields.toString());
        RecyclerView rows = list.findViewById(R.id.rcy_wash_list);
        waitFor(() -> rows.getChildCount() == 3);
        // 衣物总数 is clothes plus shoes: 3 + 2 = 5.
        assertTrue(visibleText(rows.getChildAt(0)).contains("支付\n详情\n已下单\n订单编号：W1\n客户姓名：李四\n客户电话：13900001111\n衣物总数：5 件"));
        assertTrue(visibleText(rows.getChildAt(1)).startsWith("退回\n详情"));
        assertTrue(visibleText(rows.getChildAt(2)).startsWith("确认收取\n详情\n清洗完成，待取衣"));

        before = backend.requests().size();
        // Paying from the list opens the same pay dialog and sends the same payment fields as a
        // new order, with that row's amount and order_on.
        click(rows.getChildAt(0).findViewById(R.id.adapter_tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wxpay));
        assertEquals("{money=57.50, order_on=W1, payment=wxpay, pay_source_from=sjb}", request(PAY, before).fields.toString());
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        before = backend.requests().size();
        click(rows.getChildAt(1).findViewById(R.id.adapter_tv_refund));
        assertEquals("{order_on=W2}", request(API + "orderReturn", before).fields.toString());
        // After the refund answer the list is fetched again from page 1 and still has three rows.
        assertEquals("1", request(API + "agentOrderList", before).fields.get("page"));
        assertEquals("已退回", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rows.getChildCount() == 3);

        before = backend.requests().size();
        click(rows.getChildAt(2).findViewById(R.id.adapter_tv_get));
        // Pickup sends the order's id, not its order_on, together with the uid.
        assertEquals("{id=53, uid=1001}", request(API + "agentUserOver", before).fields.toString());
        request(API + "agentOrderList", before);
        assertEquals("已收取", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rows.getChildCount() == 3);

        // order_price 37.50 is 3 shirts at 12.50, and amount_price is 57.50. The ￥20.00 checked
        // below is in no field and equals 57.50 − 37.50.
        backend.put(API + "agentOrderInfo", "{\"error\":0,\"msg\":\"ok\",\"data\":{\"order_info\":{\"all_clothes_num\":5,\"amount_price\":\"57.50\","
                + "\"order_price\":\"37.50\",\"card_type\":2,\"nickname\":\"李四\",\"phone\":\"13900001111\",\"order_on\":\"W1\","
                + "\"create_time\":\"2024-05-01 10:00\",\"pay_type_name\":\"微信支付\",\"pay_time\":\"2024-05-01 10:05\",\"send_time\":\"\",\"take_time\":\"\"},"
                + "\"order_detail\":[{\"title\":\"衬衫\",\"goods_price\":\"12.50\",\"goods_num\":3,\"wash_method\":\"干洗\",\"goods_img\":\"\","
                + "\"wash_info\":[{\"create_date\":\"05-02 09:00\",\"stateName\":\"已入厂\"}]}],"
                + "\"order_action\":[{\"create_time\":1714528800,\"action_note\":\"代收点下单\"}]}}");
        VerificationTest.pause();
        before = backend.requests().size();
        click(rows.getChildAt(0).findViewById(R.id.adapter_tv_detail));
        WashDetailActivity detail = follow(list);
        // The detail screen requests its order by order_on alone.
        assertEquals("{order_on=W1}", request(API + "agentOrderInfo", before).fields.toString());
        View page = detail.getWindow().getDecorView();
        // Waits for the order_action note before reading the rest of the page.
        waitFor(() -> visibleText(page).contains("代收点下单"));
        String text = visibleText(page);
        for (String shown : new String[]{"￥57.50", "代金券支付", "￥20.00", "￥37.50", "微信支付", "2024-05-01 10:05", "衬衫", "x3", "干洗", "已入厂"}) {
            assertTrue(shown + " in " + text, text.contains(shown));
        }
    }
}
