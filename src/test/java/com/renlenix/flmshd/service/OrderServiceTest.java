/*
 * Drives the customer's order screens under Robolectric against a scripted backend. Each test
 * stores canned JSON answers for endpoint paths with backend.put, opens an activity, and checks
 * the form fields the screen posts and the text it then renders. The helpers ok, row and detail
 * build those answers, and row and detail swap single quotes for double quotes so the JSON can be
 * written inline. Before each step a test takes backend.requests().size() and passes it to
 * request, so the assertion looks at the call made by that step and not an earlier one. Every
 * screen is opened after seededLogin, and text idles the main looper first so that posted UI work
 * has run.
 */
package com.renlenix.flmshd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.service.CakeOrderDetailActivity;
import com.renlenix.flmshd.activity.service.ClearOrderDetailActivity;
import com.renlenix.flmshd.activity.service.CommentOrderDetailActivity;
import com.renlenix.flmshd.activity.service.FlowerOrderDetailActivity;
import com.renlenix.flmshd.activity.service.LaundryOrderDetailActivity;
import com.renlenix.flmshd.activity.service.OrderListActivity;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The customer's orders: the list with its filters, the five detail screens, cancel, call and a
 * cleaning order's new time.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class OrderServiceTest extends AppTestBase {
    /**
     * Endpoint paths the screens call; tests answer them through backend.put and match recorded
     * requests against them.
     */
    private static final String LIST = "index.php/api/user/getAllOrderToService";
    private static final String INFO = "index.php/api/my_order/myOrderInfo";
    private static final String CANCEL = "index.php/api/order/cancelOrders";
    private static final String TIME = "index.php/api/cleaning/getServiceTime";
    /**
     * Detail screen for each service type, aligned by index with TYPES: tapping list row i, whose
     * type is TYPES[i], must open DETAILS[i], and openDetail uses the same index for both arrays.
     */
    private static final Class<?>[] DETAILS = {LaundryOrderDetailActivity.class, CakeOrderDetailActivity.class,
            ClearOrderDetailActivity.class, FlowerOrderDetailActivity.class, CommentOrderDetailActivity.class};
    /**
     * Service type codes sent as service_type; their order matters because the first test gives
     * row SN10i the type TYPES[i].
     */
    private static final String[] TYPES = {"7", "12", "8", "13", "5"};

    /**
     * Wraps data in the success envelope with error 0; data is inserted as is, so it must already
     * be valid JSON (an object, array or literal).
     */
    private static String ok(String data) {
        return "{\"error\":0,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    /**
     * One list row; single quotes become double quotes after the string is joined, so on and type
     * must contain no quotes. current is written unquoted as a number; the tests pair 2, 0 and 8
     * with the status texts they assert.
     */
    private static String row(String on, String type, int current) {
        return ("{'order_on':'" + on + "','order_title':'订单" + on + "','order_image':'','amount_price':'58.00','service_type':'"
                + type + "','current_type':" + current + "}").replace('\'', '"');
    }

    /** A detail answer: paid (1) or not (0), with the order status. */
    private static String detail(int isPay, int status) {
        // One payload serves all five detail screens, so it carries every block any of them reads,
        // and only is_pay and order_status vary. The logo URL points at the backend, so image
        // loading also goes to the scripted server. The order_detail ids (id 11, goods_id 21,
        // order_buy_cake_id 31) come back later in the reschedule requests.
        return ok(("{'business':{'name':'示例洗衣店','logo':'" + backend.url() + "logo.png','business_hours':'08:00-20:00',"
                + "'address':'中山路1号','tel':'0311-88886666'},'order_info':{'order_on':'SN100','is_pay':" + isPay + ","
                + "'order_status':" + status + ",'amount_price':'58.00','nickname':'张三','phone':'13800138000',"
                + "'pay_time':'2026-01-01 10:05','pay_type_name':'微信支付','distribution_type':1,'distribution_type_name':'商家配送',"
                + "'distribution_type_money':'5','tableware_num':2,'remark':'少放糖'},'order_detail':[{'id':11,'goods_id':21,"
                + "'order_buy_cake_id':31,'title':'保洁衬衫','goods_title':'保洁衬衫','goods_price':'29.00','goods_pice':'29.00',"
                + "'goods_num':2,'buy_num':2,'service_begin_time':1767225600,'wash_info':[{'stateName':'已入厂'}]}],"
                + "'order_action':[{'create_time':1767225600,'action_note':'用户下单'}],'order_refund':{'name':'服务已生效'},"
                + "'service_user_info':{'username':'李四','service_address':'中山路3号'}}").replace('\'', '"'));
    }

    private static String text(Activity activity) {
        // Idling the main looper first lets posted adapter and view updates run before the text is
        // collected.
        ShadowLooper.idleMainLooper();
        return visibleText(activity.getWindow().getDecorView());
    }

    private static OrderListActivity openList() {
        seededLogin();
        // Logs in first because the list asks the backend as soon as setup runs; callers check
        // that first LIST request against a count taken before this call.
        return Robolectric.buildActivity(OrderListActivity.class).setup().get();
    }

    /** Opens the filter popup under the header and taps its entry at the index. */
    private static void pick(Activity activity, int header, int index) {
        // Retries the tap until a popup is showing, since the first taps may not open one yet; the
        // latest popup is then read back from the application shadow.
        waitFor(() -> {
            click(activity.findViewById(header));
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.rcy_city);
        // The popup's RecyclerView gets no layout from a real window, so it is measured and laid
        // out by hand (1000 wide, at most 2000 tall) to create the child views; without this
        // getChildAt(index) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        click(list.getChildAt(index));
    }

    private static void refresh(Activity activity) {
        // The assertion fails if autoRefresh reports that it did not start a refresh.
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh());
    }

    /** Taps the row. */
    private static void tapRow(Activity activity, int index) throws InterruptedException {
        RecyclerView rows = activity.findViewById(R.id.rcy_business);
        // Rows are bound only after the backend answers, so this waits until a child exists at the
        // index.
        waitFor(() -> rows.getChildCount() > index);
        click(rows.getChildAt(index));
    }

    @Test
    public void browsesFiltersAndSearchesMyOrders() throws Exception {
        // Builds five rows, SN100 to SN104, one for each type and all with current_type 2,
        // separated by commas.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < TYPES.length; i++) {
            rows.append(i == 0 ? "" : ",").append(row("SN10" + i, TYPES[i], 2));
        }
        backend.put(LIST, ok("{\"data\":[" + rows + "]}"));
        int before = backend.requests().size();
        OrderListActivity list = openList();
        // The first load posts page 1 with every filter at its default; comparing the map's string
        // form pins both the keys and their order.
        assertEquals("{page=1, service_type=0, times=1, is_pay=2, order_status=0, keyword=}", request(LIST, before).fields.toString());
        String shown = text(list);
        // The first and last row and the pending status text together show that the whole list was
        // rendered.
        assertTrue(shown, shown.contains("订单SN100") && shown.contains("订单编号：SN104") && shown.contains("待支付"));

        before = backend.requests().size();
        // Loading more asks for page 2.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore());
        assertEquals("2", request(LIST, before).fields.get("page"));

        // Each entry's id is its place in the popup: 智慧洗衣, 本周, 已支付, 已取消.
        int[][] picks = {{R.id.ll_service, 2}, {R.id.ll_time, 3}, {R.id.ll_pay, 1}, {R.id.ll_status, 4}};
        // Each filter change reloads with the picked entry's index as its value; for example,
        // index 2 under ll_service sends service_type=2.
        String[] keys = {"service_type", "times", "is_pay", "order_status"};
        for (int i = 0; i < keys.length; i++) {
            before = backend.requests().size();
            pick(list, picks[i][0], picks[i][1]);
            assertEquals("" + picks[i][1], request(LIST, before).fields.get(keys[i]));
        }
        EditText word = list.findViewById(R.id.edt_name);
        word.setText("衬衫");
        before = backend.requests().size();
        // The search action sends page 1 with the keyword and keeps all four filters picked above,
        // so filters add up rather than reset.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("{page=1, service_type=2, times=3, is_pay=1, order_status=4, keyword=衬衫}", request(LIST, before).fields.toString());
        before = backend.requests().size();
        refresh(list);
        // Pull to refresh resets paging to 1.
        assertEquals("1", request(LIST, before).fields.get("page"));
        shown = text(list);
        // The headers now show the names of the picked entries.
        assertTrue(shown, shown.contains("智慧洗衣") && shown.contains("本周") && shown.contains("已支付") && shown.contains("已取消"));

        // Each row opens the detail screen for its type and passes order_on and service_type as
        // extras.
        for (int i = 0; i < TYPES.length; i++) {
            tapRow(list, i);
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(DETAILS[i].getName(), next.getComponent().getClassName());
            assertEquals("SN10" + i, next.getStringExtra("order_on"));
            assertEquals(TYPES[i], next.getStringExtra("service_type"));
        }
    }

    /** Opens the detail screen as the list does for a row of that service type. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A openDetail(int kind, String currentType) {
        seededLogin();
        // Sets the same extras the list sets; currentType goes in as a string and may be null, as
        // the reschedule and error tests pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DETAILS[kind])
                .putExtra("order_on", "SN100").putExtra("service_type", TYPES[kind]).putExtra("current_type", currentType);
        // The casts let callers receive a concrete activity type; the class actually built is
        // DETAILS[kind].
        return (A) Robolectric.buildActivity((Class<A>) DETAILS[kind], intent).setup().get();
    }

    @Test
    public void readsEachKindOfOrderAndCallsTheShop() throws Exception {
        // All five screens read the same paid payload with status 2.
        backend.put(INFO, detail(1, 2));
        // Texts each screen must show from that payload, indexed like DETAILS; they differ because
        // each layout formats price, count and time in its own way.
        String[][] shown = {
                {"示例洗衣店", "08:00-20:00", "29.00", "x2", "￥58.00", "微信支付", "2026-01-01 10:05", "分拣中", "已入厂", "用户下单"},
                {"商家备货中", "￥29.00", "￥5", "58.00", "2026-01-01 10:05", "2套", "少放糖", "商家配送"},
                {"服务已生效", "李四", "中山路3号", "￥29.00", "￥58.00", "微信支付", "2026-01-01 10:05", "申请退款"},
                {"服务已生效", "李四", "￥29.00", "58.00", "微信支付", "2026-01-01 10:05", "张三 13800138000"},
                {"示例洗衣店", "店铺名称：", "￥29.00", "付款时间：", "2026-01-01 10:05", "用户下单"}};
        // The call control is tv_call in some layouts and ll_call in others, also indexed like
        // DETAILS.
        int[] call = {R.id.tv_call, R.id.ll_call, R.id.tv_call, R.id.ll_call, R.id.tv_call};
        for (int kind = 0; kind < DETAILS.length; kind++) {
            int before = backend.requests().size();
            Activity detail = openDetail(kind, "8");
            // Every detail screen asks for the order with only its number and its type.
            assertEquals("{order_on=SN100, service_type=" + TYPES[kind] + "}", request(INFO, before).fields.toString());
            // Waits for the goods title, which every layout shows, before checking the other
            // texts.
            waitFor(() -> text(detail).contains("保洁衬衫"));
            for (String field : shown[kind]) {
                assertTrue(field, text(detail).contains(field));
            }
            click(detail.findViewById(call[kind]));
            Intent dial = shadowOf(detail).getNextStartedActivity();
            // Calling opens the dialer with the shop's tel from the business block rather than
            // placing the call.
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:0311-88886666", dial.getDataString());
        }
    }

    @Test
    public void cancelsAnOrderAndTheListShowsIt() throws Exception {
        // Two pending rows: a cleaning order (type 8) and a flower order (type 13).
        backend.put(LIST, ok("{\"data\":[" + row("SN100", "8", 2) + "," + row("SN101", "13", 2) + "]}"));
        int before = backend.requests().size();
        OrderListActivity list = openList();
        // Waits for the initial load before any row is tapped.
        request(LIST, before);
        // The cancel answer carries its own msg, which becomes the toast.
        backend.put(CANCEL, "{\"error\":0,\"msg\":\"订单已取消\",\"data\":[]}");
        for (int n = 0; n < 2; n++) {
            // Effectively final copy of n so the lambdas below can capture it.
            int i = n;
            // A cleaning order offers cancel while unpaid, a flower order once paid.
            backend.put(INFO, detail(i, 1));
            tapRow(list, i);
            Activity detail = follow(list);
            waitFor(() -> text(detail).contains("保洁衬衫"));
            click(detail.findViewById(R.id.tv_cancel_order));
            Dialog sure = ShadowDialog.getLatestDialog();
            assertTrue(visibleText(sure.getWindow().getDecorView()).contains("您确定要取消该订单?"));
            // Answer for the reload that cancelling triggers: the row comes back with current_type
            // 0.
            backend.put(LIST, ok("{\"data\":[" + row("SN10" + i, "8", 0) + "]}"));
            before = backend.requests().size();
            click(sure.findViewById(R.id.tv_confirm));
            // Confirming sends only order_on; the list reload is then found with the same count
            // mark, so both calls come after the confirm tap.
            assertEquals("{order_on=SN10" + i + "}", request(CANCEL, before).fields.toString());
            assertEquals("1", request(LIST, before).fields.get("page"));
            // The detail screen closes, and the list row reads title, price with its unit, number
            // and cancelled status on consecutive lines.
            waitFor(() -> detail.isFinishing() && text(list).contains("订单SN10" + i + "\n58.00元\n订单编号：SN10" + i + "\n已取消"));
            assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
            // Restores both rows so the next pass can tap index 1; the refresh waits until SN101
            // is shown again.
            backend.put(LIST, ok("{\"data\":[" + row("SN100", "8", 0) + "," + row("SN101", "13", 2) + "]}"));
            refresh(list);
            waitFor(() -> text(list).contains("订单SN101"));
        }
    }

    /** The view under the root that shows the text. */
    private static View find(View root, String text) {
        // Depth-first search for an exact match on the whole text; it returns the first match in
        // child order, or null if none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row's edit, sets the picker that the dialog's day opens to the day and confirms. */
    private static Dialog reschedule(Activity detail, String day) throws Exception {
        int before = backend.requests().size();
        // Tapping the edit control of the first goods row asks for the time slots of goods_id 21
        // from the payload.
        click(((RecyclerView) detail.findViewById(R.id.rcy_clear_business)).getChildAt(0).findViewById(R.id.adapter_ll_edit));
        assertEquals("{goods_id=21}", request(TIME, before).fields.toString());
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rcy_time) != null);
        Dialog edit = ShadowDialog.getLatestDialog();
        // Confirming before a date is chosen only shows a toast, which checks that the date is
        // validated first.
        click(edit.findViewById(R.id.tv_confirm));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.ll_time));
        // The date picker's submit button is found by its text.
        View submit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Object listener = shadowOf(submit).getOnClickListener();
        // The picker is reached by reflection through the listener's this$0 field, the
        // TimePickerView the listener belongs to, so its date can be set without turning the
        // wheels.
        java.lang.reflect.Field picker = listener.getClass().getDeclaredField("this$0");
        picker.setAccessible(true);
        Calendar date = Calendar.getInstance();
        // Parses the yyyy-MM-dd day in the default time zone, with the time left at midnight.
        date.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        ((TimePickerView) picker.get(listener)).setDate(date);
        click(submit);
        // After submit, the edit dialog's date field shows the same yyyy-MM-dd text.
        assertEquals(day, ((TextView) edit.findViewById(R.id.tv_date)).getText().toString());
        return edit;
    }

    @Test
    public void reschedulesACleaningOrder() throws Exception {
        // Unpaid with status 1, so the cleaning screen offers the order edit.
        backend.put(INFO, detail(0, 1));
        // Two slots: one starting at 09 and one starting at 20.
        backend.put(TIME, ok("[{'times':'09:00-11:00','begin_time':'09'},{'times':'20:00-22:00','begin_time':'20'}]".replace('\'', '"')));
        backend.put("index.php/api/cleaning/updateServiceTime", "{\"error\":0,\"msg\":\"修改成功\",\"data\":[]}");
        // Index 2 opens the cleaning detail with no current_type.
        Activity detail = openDetail(2, null);
        waitFor(() -> text(detail).contains("修改订单"));
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 2);
        // The day is two days after today, so it stays ahead of the current date on any run.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(later.getTime());
        // Each pick gives the slot index, the expected is_night and the expected start: slot 1
        // (20:00) sends is_night 1 and slot 0 (09:00) sends 2. The second pass changes the time
        // the first one set.
        String[][] picks = {{"1", "1", day + " 20:00"}, {"0", "2", day + " 09:00"}};
        for (String[] pick : picks) {
            Dialog edit = reschedule(detail, day);
            int before = backend.requests().size();
            click(edit.findViewById(R.id.tv_confirm));
            // A date alone is not enough: confirming without a slot shows the slot toast.
            assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());
            RecyclerView slots = edit.findViewById(R.id.rcy_time);
            // Idles so the slot list has bound its children before one is tapped.
            ShadowLooper.idleMainLooper();
            click(slots.getChildAt(Integer.parseInt(pick[0])));
            click(edit.findViewById(R.id.tv_confirm));
            // The update posts the order_detail ids (id 11 as order_goods_id, order_buy_cake_id
            // 31) along with the chosen day and the slot's start.
            assertEquals("{is_night=" + pick[1] + ", order_buy_cake_id=31, order_goods_id=11, order_on=SN100, service_begin_time=" + pick[2] + "}",
                    request("index.php/api/cleaning/updateServiceTime", before).fields.toString());
            // The screen then shows the new start with seconds added, for example day + "
            // 20:00:00".
            waitFor(() -> text(detail).contains(pick[2] + ":00"));
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void showsTheErrorsOfListAndCancel() throws Exception {
        // A body that is not JSON makes the list show the retry text and the server-error toast.
        backend.put(LIST, "oops");
        int before = backend.requests().size();
        OrderListActivity list = openList();
        request(LIST, before);
        waitFor(() -> text(list).contains("网络异常，点击重试"));
        assertEquals("服务器异常,请稍后重试", ShadowToast.getTextOfLatestToast());
        backend.put(LIST, ok("{\"data\":[]}"));
        before = backend.requests().size();
        // Tapping the retry text reloads, and the empty data array then brings up the no-data
        // text.
        click(find(list.getWindow().getDecorView(), "网络异常，点击重试"));
        request(LIST, before);
        waitFor(() -> text(list).contains("暂无数据"));
        // A laundry row in the sorting state (current_type 8), with no_open 1 added inside the
        // object by replacing its closing brace.
        backend.put(LIST, ok("{\"data\":[" + row("SN100", "7", 8).replace("}", ",\"no_open\":1}") + "]}"));
        before = backend.requests().size();
        refresh(list);
        request(LIST, before);
        waitFor(() -> text(list).contains("分拣中"));
        // Tapping this row only shows a toast and starts no activity.
        tapRow(list, 0);
        assertEquals("请等待工厂分拣", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        backend.put(INFO, detail(1, 1));
        // error 1 makes the cancel fail; its msg must reach the toast, and the cake screen must
        // stay open.
        backend.put(CANCEL, "{\"error\":1,\"msg\":\"订单已发货，不能取消\",\"data\":null}");
        Activity cake = openDetail(1, null);
        waitFor(() -> text(cake).contains("保洁衬衫"));
        click(cake.findViewById(R.id.tv_cancel_order));
        before = backend.requests().size();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        request(CANCEL, before);
        waitFor(() -> "订单已发货，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!cake.isFinishing());
    }
}
