package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.activity.stores.business.BusinessActivity;
import com.renlenix.flmshd.activity.stores.business.order.BusinessListActivity;
import com.renlenix.flmshd.activity.stores.business.order.CouponDetailActivity;

import backend.BackendStub;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.TreeMap;

/** The merchant office (BusinessActivity): its counters, its tools, the voucher and the coupon scan. */
public class StoreOfficeTest extends StoreOfficeBase {
    static final String OFFICE = "{\"error\":0,\"msg\":\"\",\"data\":{\"bus_id\":7,\"bus_name\":\"河西洗衣店\",\"service_type\":\"3\","
            + "\"grab_order_area\":\"河西区\",\"sweep_code\":1,\"add_bus_admin\":1,\"order\":[{\"name\":\"今日订单\",\"num\":3},"
            + "{\"name\":\"全部订单\",\"num\":41},{\"name\":\"今日办卡\",\"num\":1},{\"name\":\"全部办卡\",\"num\":9}],\"management\":["
            + "{\"name\":\"上门取衣\"},{\"name\":\"抢单大厅\",\"num\":\"2\"},{\"name\":\"服务订单\"},{\"name\":\"到店取卡\"},{\"name\":\"缝纫织补\"},"
            + "{\"name\":\"开通老带新\"},{\"name\":\"储值卡充值\"},{\"name\":\"储值卡用户\"},{\"name\":\"图书借阅\"},{\"name\":\"分享服币\"},"
            + "{\"name\":\"编辑店铺\"},{\"name\":\"更新服务\"},{\"name\":\"代 金 券\"}],"
            + "\"financial\":[{\"name\":\"累计收益\",\"num\":\"1280.50\"},{\"name\":\"今日收益\",\"num\":\"36.00\"}]}}";

    static BusinessActivity office() {
        backend.put(API + "business_admin/managementBackground", OFFICE);
        backend.put(API + "business_auth/businessPutVoucherType", "{\"error\":0,\"msg\":\"\",\"data\":["
                + "{\"name\":\"洗衣代金券\",\"source\":\"11\"},{\"name\":\"洗鞋代金券\",\"source\":\"12\"}]}");
        BusinessActivity office = open(BusinessActivity.class);
        shows(office, "1280.50");
        return office;
    }

    static String extras(Intent intent) {
        TreeMap<String, Object> all = new TreeMap<>();
        for (String key : intent.getExtras() == null ? new java.util.HashSet<String>() : intent.getExtras().keySet()) {
            all.put(key, intent.getExtras().get(key));
        }
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + all;
    }

    @Test
    public void officeShowsItsCountersAndEachToolOpensItsScreen() {
        BusinessActivity office = office();
        String text = text(office);
        assertTrue(text, text.contains("河西洗衣店\n河西区") && text.contains("今日订单\n3") && text.contains("今日收益\n36.00")
                && text.contains("抢单大厅\n2"));
        String[][] tools = {
                {"今日订单", "BusinessListActivity{bid=7, time=2}"}, {"全部订单", "BusinessListActivity{bid=7, time=1}"},
                {"今日办卡", "CardLogActivity{bid=7, time=2}"}, {"全部办卡", "CardLogActivity{bid=7, time=1}"},
                {"上门取衣", "GoDoorOrderActivity{bid=7}"}, {"抢单大厅", "GrabOrdersActivity{bid=7}"},
                {"服务订单", "BusinessListActivity{bid=7, status=1, time=1}"}, {"到店取卡", "GetCardActivity{bid=7}"},
                {"缝纫织补", "SewingActivity{}"}, {"开通老带新", "OldNewActivity{bid=7}"}, {"储值卡充值", "CardRechargeActivity{}"},
                {"储值卡用户", "CardUserActivity{bid=7}"}, {"图书借阅", "BookActivity{}"}, {"分享服币", "CanShareCoinActivity{bid=7}"},
                {"编辑店铺", "ApplyBusinessActivity{bid=7, from=2}"}, {"更新服务", "PublishActivity{}"},
                {"累计收益", "EarningsDetailActivity{bid=7, time=0}"}, {"今日收益", "EarningsDetailActivity{bid=7, time=1}"},
                {"提现", "WithdrawalsActivity{}"}, {"添加", "AddUserActivity{}"}, {"扫码", "ScanActivity{bid=7, type=3}"}};
        for (String[] tool : tools) {
            tap(office, tool[0]);
            assertEquals(tool[1], extras(started(office)));
        }
    }

    @Test
    public void voucherGoesToTheTypedPhoneWithThePickedType() {
        BusinessActivity office = office();
        assertEquals("7", backend.last(API + "business_auth/businessPutVoucherType").fields.get("bid"));
        tap(office, "代 金 券");
        Dialog voucher = ShadowDialog.getLatestDialog();
        ((EditText) voucher.findViewById(R.id.dialog_edt_phone)).setText("13912345678");
        click(voucher.findViewById(R.id.dialog_tv_type));
        tap(office, "洗鞋代金券");
        tap(office, "确定");
        backend.put(API + "business_auth/businessPutVoucherToUser", "{\"error\":0,\"msg\":\"\",\"data\":\"发放成功\"}");
        int before = backend.requests().size();
        click(voucher.findViewById(R.id.tv_confirm));
        BackendStub.Request sent = request(API + "business_auth/businessPutVoucherToUser", before);
        assertEquals("{userPhone=13912345678, source=12}", sent.fields.toString());
        assertEquals("发放成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedCouponIsShownAndConfirmedThenServiceOrdersOpen() throws Exception {
        BusinessActivity office = office();
        click(office.findViewById(R.id.tv_scan));
        ScanActivity scan = follow(office);
        String coupon = "{\"error\":0,\"msg\":\"\",\"data\":{\"service_type\":\"洗衣\",\"end_day\":\"2027-01-31\",\"nickname\":\"王芳\","
                + "\"phone\":\"13912345678\",\"ornumber\":2,\"stnumber\":3,\"goods_info\":{\"title\":\"衬衫干洗\",\"goods_price\":\"25.00\"}}}";
        backend.put(API + "Coupon/getCouponInfoFromCode", coupon);
        backend.put(API + "Coupon/couponCheck", coupon);
        int before = backend.requests().size();
        allowLaunch();
        ((ZXingView) scan.findViewById(R.id.zxingview)).handleResult("UC-5521");
        assertEquals("UC-5521", request(API + "Coupon/getCouponInfoFromCode", before).fields.get("user_code"));
        waitFor(scan::isFinishing);
        CouponDetailActivity detail = follow(scan);
        shows(detail, "顾客姓名：王芳");
        String text = text(detail);
        assertTrue(text, text.contains("￥25.00\n衬衫干洗") && text.contains("已使用：2张，未使用：3张"));
        before = backend.requests().size();
        click(detail.findViewById(R.id.tv_start));
        assertEquals("UC-5521", request(API + "Coupon/couponCheck", before).fields.get("user_code"));
        waitFor(detail::isFinishing);
        assertEquals("BusinessListActivity{bid=7, status=1, time=1}", extras(started(detail)));
    }
}
