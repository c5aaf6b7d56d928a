/*
 * Drives the merchant office and its tool screens through seeded backend answers, and checks which
 * screen each tap starts and which request fields each action sends. Each answer is seeded before
 * the action that requests it, and office() seeds the management and voucher-type answers before
 * opening the screen, because the screen shows and requests them while it starts. A request is
 * matched by taking sentSoFar() before an action and reading the first matching request after that
 * count, so earlier requests to the same path are not mistaken for the new one. screen() turns a
 * started Intent into a comparable string of short class name and sorted extras.
 */
package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.activity.stores.business.AddUserActivity;
import com.renlenix.flmshd.activity.stores.business.BusinessActivity;
import com.renlenix.flmshd.activity.stores.business.EarningsDetailActivity;
import com.renlenix.flmshd.activity.stores.business.order.CleanServiceActivity;
import com.renlenix.flmshd.activity.stores.business.order.CouponDetailActivity;
import com.renlenix.flmshd.activity.stores.business.order.PublishActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

/** The merchant office (BusinessActivity), its voucher and coupon scan, and its tools: prices, staff and income. */
public class StoreOfficeTest extends StoreOfficeBase {

    /**
     * Opens the office and waits until the total income '1280.50' is shown, so the management
     * answer has been applied before a test reads or taps it.
     */
    static BusinessActivity office() {
        StringBuilder tools = new StringBuilder();
        // The split yields twelve names. '代 金 券' keeps its inner spaces because find() compares
        // the whole shown text exactly.
        for (String tool : "上门取衣,服务订单,到店取卡,缝纫织补,开通老带新,储值卡充值,储值卡用户,图书借阅,分享服币,编辑店铺,更新服务,代 金 券".split(",")) {
            // Each entry starts with a comma, so appending them right after the '抢单大厅' object
            // keeps the management array valid JSON.
            tools.append(",{'name':'").append(tool).append("'}");
        }
        // answer() turns the single quotes into double quotes. bus_id 7 is the bid=7 expected in
        // most of the tool screens' extras.
        answer("business_admin/managementBackground", "{'bus_id':7,'bus_name':'河西洗衣店','service_type':'3','grab_order_area':'河西区',"
                + "'sweep_code':1,'add_bus_admin':1,'order':[{'name':'今日订单','num':3},{'name':'全部订单','num':41},{'name':'今日办卡'},"
                + "{'name':'全部办卡'}],'management':[{'name':'抢单大厅','num':'2'}" + tools + "],'financial':[{'name':'累计收益',"
                + "'num':'1280.50'},{'name':'今日收益','num':'36.00'}]}");
        // The office requests the voucher types on start, and the voucher test reads that request
        // at index 0. Sources 11 and 12 are what the confirm sends back for the picked type.
        answer("business_auth/businessPutVoucherType", "[{'name':'洗衣代金券','source':'11'},{'name':'洗鞋代金券','source':'12'}]");
        BusinessActivity office = open(BusinessActivity.class);
        shows(office, "1280.50");
        return office;
    }

    /** The started screen's name and extras, e.g. CardLogActivity{bid=7, time=2}. */
    static String screen(Intent intent) {
        // A TreeMap sorts the extras by key, so the string does not depend on bundle order, e.g.
        // bid and time always print as {bid=7, time=2}.
        TreeMap<String, Object> extras = new TreeMap<>();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                extras.put(key, intent.getExtras().get(key));
            }
        }
        // The regex strips everything up to the last dot, so
        // '.activity.stores.business.order.PublishActivity' becomes 'PublishActivity'.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + extras;
    }

    @Test
    public void officeShowsItsCountersAndEachToolOpensItsScreen() {
        BusinessActivity office = office();
        String text = text(office);
        // Each label is expected on the line directly above its value, e.g. '今日订单' above the num 3
        // from the seeded order list.
        assertTrue(text, text.contains("河西洗衣店\n河西区") && text.contains("今日订单\n3") && text.contains("今日收益\n36.00")
                && text.contains("抢单大厅\n2"));
        // Each entry is label=expected screen. Entries such as PublishActivity{} expect no extras
        // at all.
        String tools = "今日订单=BusinessListActivity{bid=7, time=2};全部订单=BusinessListActivity{bid=7, time=1};"
                + "今日办卡=CardLogActivity{bid=7, time=2};全部办卡=CardLogActivity{bid=7, time=1};上门取衣=GoDoorOrderActivity{bid=7};"
                + "抢单大厅=GrabOrdersActivity{bid=7};服务订单=BusinessListActivity{bid=7, status=1, time=1};到店取卡=GetCardActivity{bid=7};"
                + "缝纫织补=SewingActivity{};开通老带新=OldNewActivity{bid=7};储值卡充值=CardRechargeActivity{};储值卡用户=CardUserActivity{bid=7};"
                + "图书借阅=BookActivity{};分享服币=CanShareCoinActivity{bid=7};编辑店铺=ApplyBusinessActivity{bid=7, from=2};"
                + "更新服务=PublishActivity{};累计收益=EarningsDetailActivity{bid=7, time=0};今日收益=EarningsDetailActivity{bid=7, time=1};"
                + "提现=WithdrawalsActivity{};添加=AddUserActivity{};扫码=ScanActivity{bid=7, type=3}";
        // getNextStartedActivity consumes each started intent, so every tap in this loop reads
        // only the intent it started itself.
        for (String tool : tools.split(";")) {
            tap(office, tool.split("=")[0]);
            // Prefixing the label makes a failure name the tool whose screen differed.
            assertEquals(tool, tool.split("=")[0] + "=" + screen(started(office)));
        }
    }

    @Test
    public void voucherGoesToTheTypedPhoneWithThePickedType() {
        BusinessActivity office = office();
        // The voucher types were requested while the office opened, with only the office's bid.
        assertEquals("{bid=7}", sent("business_auth/businessPutVoucherType", 0));
        tap(office, "代 金 券");
        Dialog voucher = ShadowDialog.getLatestDialog();
        click(voucher.findViewById(R.id.tv_confirm));
        // Confirming before a phone is typed must be stopped by this toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) voucher.findViewById(R.id.dialog_edt_phone)).setText("13912345678");
        click(voucher.findViewById(R.id.dialog_tv_type));
        // The type list is tapped through the office, because tap() searches the latest shown
        // dialog before the screen.
        tap(office, "洗鞋代金券");
        tap(office, "确定");
        answer("business_auth/businessPutVoucherToUser", "'发放成功'");
        // source=12 is the seeded source of '洗鞋代金券', the type picked above.
        assertEquals("{userPhone=13912345678, source=12}", clickSends(voucher.findViewById(R.id.tv_confirm), "business_auth/businessPutVoucherToUser"));
        waitFor(() -> "发放成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scannedCouponIsShownAndConfirmedThenServiceOrdersOpen() throws Exception {
        BusinessActivity office = office();
        click(office.findViewById(R.id.tv_scan));
        ScanActivity scan = follow(office);
        String coupon = "{'service_type':'洗衣','end_day':'2027-01-31','nickname':'王芳','phone':'13912345678','ornumber':2,'stnumber':3,"
                + "'goods_info':{'title':'衬衫干洗','goods_price':'25.00'}}";
        // Seeded before the scan, because the scan result triggers the info request right away.
        answer("Coupon/getCouponInfoFromCode", coupon);
        answer("Coupon/couponCheck", coupon);
        int before = sentSoFar();
        pace();
        ((ZXingView) scan.findViewById(R.id.zxingview)).handleResult("UC-5521");
        // The scanned text is sent unchanged as user_code.
        assertEquals("{user_code=UC-5521}", sent("Coupon/getCouponInfoFromCode", before));
        waitFor(scan::isFinishing);
        CouponDetailActivity detail = follow(scan);
        shows(detail, "顾客姓名：王芳");
        // ornumber 2 and stnumber 3 appear as the used and unused counts in '已使用：2张，未使用：3张'.
        assertTrue(text(detail).contains("￥25.00\n衬衫干洗") && text(detail).contains("已使用：2张，未使用：3张"));
        assertEquals("{user_code=UC-5521}", clickSends(detail.findViewById(R.id.tv_start), "Coupon/couponCheck"));
        waitFor(detail::isFinishing);
        // After the check, the detail finishes and starts the service orders with the same extras
        // as the office's '服务订单' tool.
        assertEquals("BusinessListActivity{bid=7, status=1, time=1}", screen(started(detail)));
    }

    @Test
    public void pricesOfTheServicesAreEditedAndSentEachTimeOnce() {
        // Good 6 already has a status, price and description. Good 5 has only an id and a title,
        // and its price and description are typed below.
        String goods = "[{'id':6,'title':'西装','status':'1','price':'30','describe':'手洗'},{'id':5,'title':'衬衫'}]";
        answer("good/getTypeGoods", goods);
        PublishActivity publish = open(PublishActivity.class);
        assertEquals("{uid=1001}", sent("good/getTypeGoods", 0));
        shows(publish, "待添加");
        RecyclerView rows = publish.findViewById(R.id.rcy_result_list);
        ((android.widget.EditText) row(rows, "衬衫").findViewById(R.id.adapter_edt_price)).setText("18");
        ((android.widget.EditText) row(rows, "衬衫").findViewById(R.id.adapter_edt_desc)).setText("免熨");
        answer("business_auth/addGood", "[]");
        // After the reload a second submit sends each row once again.
        answer("good/getTypeGoods", goods.replace("'title':'衬衫'", "'title':'衬衫','status':'0','price':'18','describe':'免熨'"));
        // Both rounds must send the same two-element goods array, so any row sent twice would make
        // the array longer and fail the check.
        for (int time = 0; time < 2; time++) {
            int before = sentSoFar();
            tap(publish, "确定");
            assertEquals("{goods=[{\"price\":\"30\",\"goods_id\":\"6\",\"describe\":\"手洗\"},{\"price\":\"18\",\"goods_id\":\"5\","
                    + "\"describe\":\"免熨\"}]}", sent("business_auth/addGood", before));
            // Reads the reload that follows the submit, so each round waits for it before checking
            // the shown state.
            sent("good/getTypeGoods", before);
            shows(publish, "审核中");
        }
    }

    @Test
    public void cleaningServicesAreTickedAndSent() {
        // Service 11 comes back already ticked through is_have and 12 does not, so ticking 12
        // makes the sent list 11,12.
        answer("good/getGoodsFromServiceType", "[{'id':11,'title':'日常保洁','is_have':true},{'id':12,'title':'深度保洁'}]");
        CleanServiceActivity services = open(CleanServiceActivity.class, "bid", "7");
        // service_type 8 is added by the screen itself, while bid comes from the extra.
        assertEquals("{service_type=8, bid=7}", sent("good/getGoodsFromServiceType", 0));
        shows(services, "深度保洁");
        click(row((RecyclerView) services.findViewById(R.id.rcy_result_list), "深度保洁"));
        answer("business_auth/updateCleanGoods", "[]");
        assertEquals("{bid=7, bus_goods[]=11,12}", tapSends(services, "确定", "business_auth/updateCleanGoods"));
        waitFor(services::isFinishing);
    }

    static void staff(String names) {
        // Turns 'uid=nickname' pairs into JSON objects, e.g. 2001 becomes
        // {'uid':2001,'nickname':...}. Each call reseeds the list that the screen fetches on its
        // next reload.
        answer("business_admin/listEmploy", "[" + names.replaceAll("(\\d+)=([^,]+)", "{'uid':$1,'nickname':'$2'}") + "]");
    }

    @Test
    public void staffWhoMayVerifyAreListedAddedAndDeleted() {
        staff("2001=店员小王");
        AddUserActivity users = open(AddUserActivity.class);
        shows(users, "店员小王");
        tap(users, "添加");
        // With no id typed, the add button must only toast.
        assertEquals("请输入用户ID", ShadowToast.getTextOfLatestToast());
        type(users, R.id.edt_id, "2002");
        // Seeded raw rather than through answer(), because this answer needs error 1, a msg to
        // show as the toast, and null data.
        backend.put(API + "business_admin/addEmploye", "{\"error\":1,\"msg\":\"用户不存在\",\"data\":null}");
        tapSends(users, "添加", "business_admin/addEmploye");
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        answer("business_admin/addEmploye", "[]");
        // The list is reseeded before the successful add, so the reload after it includes the new
        // member.
        staff("2001=店员小王,2002=店员小李");
        assertEquals("{uid=2002}", tapSends(users, "添加", "business_admin/addEmploye"));
        shows(users, "店员小李");
        answer("business_admin/delEmploy", "[]");
        // After the delete the reloaded list holds only uid 2002, so the deleted name must
        // disappear.
        staff("2002=店员小李");
        RecyclerView list = users.findViewById(R.id.rcy_user);
        assertEquals("{uid=2001}", clickSends(row(list, "店员小王").findViewById(R.id.adapter_tv_delete), "business_admin/delEmploy"));
        waitFor(() -> !text(users).contains("店员小王"));
    }

    static void income(int id) {
        // The id sets both the order number and the money. For example, 301 gives 'XS301' and 301
        // / 10 = 30 by integer division, so '30.00' is shown as '+30.00'.
        answer("business_admin/busBenefitList", "{'data':[{'id':" + id + ",'order_on':'XS" + id + "','money_type':'0','user_money':'"
                + id / 10 + ".00'}]}");
    }

    @Test
    public void incomeRecordsComePageByPageAndARowOpensItsOrder() throws Exception {
        income(301);
        EarningsDetailActivity earnings = open(EarningsDetailActivity.class, "bid", "7", "time", "1");
        // bid and time come from the extras, while bus_type, order_type and page=1 are added by
        // the screen.
        assertEquals("{bus_type=门店, bid=7, order_type=1, page=1, time=1}", sent("business_admin/busBenefitList", 0));
        shows(earnings, "+30.00");
        // Seeded before loading more, so page 2 returns record 302.
        income(302);
        int before = sentSoFar();
        ((SmartRefreshLayout) earnings.findViewById(R.id.refreshLayout)).autoLoadmore();
        assertTrue(sent("business_admin/busBenefitList", before).contains("page=2"));
        shows(earnings, "订单编号：XS302");
        click(row((RecyclerView) earnings.findViewById(R.id.rcy_earnings_list), "XS302"));
        before = sentSoFar();
        follow(earnings);
        // The tapped row opens an order screen that asks for order 302 by its id.
        assertEquals("{id=302}", sent("business_auth/orderInfo", before));
    }
}
