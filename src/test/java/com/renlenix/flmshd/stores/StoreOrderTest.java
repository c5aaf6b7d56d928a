package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.business.godoor.GoDoorOrderActivity;
import com.renlenix.flmshd.activity.stores.business.order.BusinessListActivity;
import com.renlenix.flmshd.activity.stores.business.order.GrabOrdersActivity;
import com.renlenix.flmshd.activity.stores.business.order.OrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Store orders: the list (BusinessListActivity) and one order worked through OrderDetailActivity. */
public class StoreOrderTest extends StoreOfficeBase {
    static final String OK = "{\"error\":0,\"msg\":\"操作成功\",\"data\":[]}";

    static String row(int id, String state) {
        return "{\"id\":" + id + ",\"order_on\":\"XS" + id + "\",\"amount_price\":\"45.00\",\"service_type\":\"1\",\"current_type\":\""
                + state + "\",\"business_name\":\"河西洗衣店\",\"u_phone\":\"1391234" + id + "\",\"order_add_time\":1760000000,"
                + "\"order_good\":{\"goods_title\":\"衬衫干洗" + id + "\"}}";
    }

    static void list(String... rows) {
        backend.put(API + "business_auth/businessOrder", "{\"error\":0,\"msg\":\"\",\"data\":{\"data\":[" + String.join(",", rows) + "]}}");
    }

    /** The order's detail with the given buttons on, e.g. "jiedan_button". */
    static void detail(String type, String more) {
        backend.put(API + "business_auth/orderInfo", "{\"error\":0,\"msg\":\"\",\"data\":{\"id\":301,\"order_on\":\"XS301\","
                + "\"u_phone\":\"13912340301\",\"service_type\":\"" + type + "\",\"order_status\":2,\"amount_price\":\"45.00\","
                + "\"goods_title\":\"衬衫干洗\",\"service_type_name\":\"洗衣\",\"need_img\":1,\"order_goods\":[{\"id\":88,"
                + "\"goods_title\":\"衬衫\",\"goods_num\":2,\"goods_pice\":\"20.00\",\"order_remark\":[]}]" + more + "}}");
    }

    static String sent(Activity activity, String text, String path) {
        int before = backend.requests().size();
        tap(activity, text);
        return request(API + path, before).fields.toString();
    }

    @Test
    public void ordersPageByPageAndAnOrderIsTakenStartedAndFinishedWithAPhoto() throws Exception {
        list(row(301, "10"));
        BusinessListActivity orders = open(BusinessListActivity.class, "bid", "7", "time", "2");
        assertEquals("{id=7, type=2, time=2, status=0, page=1, keyword=}",
                request(API + "business_auth/businessOrder", 0).fields.toString());
        shows(orders, "待接单");
        list(row(302, "6"));
        int before = backend.requests().size();
        ((SmartRefreshLayout) orders.findViewById(R.id.refreshLayout)).autoLoadmore();
        assertEquals("2", request(API + "business_auth/businessOrder", before).fields.get("page"));
        shows(orders, "衬衫干洗302");
        assertEquals("今日订单", ((android.widget.TextView) orders.findViewById(R.id.tv_title)).getText().toString());

        detail("1", ",\"jiedan_button\":1");
        click(row((RecyclerView) orders.findViewById(R.id.rcy_order_list), "衬衫干洗301"));
        Intent open = started(orders);
        assertEquals("301", open.getStringExtra("order_id"));
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        shows(order, "订单编号：XS301");
        backend.put(API + "business_auth/takeOrder", OK);
        detail("1", ",\"begin_button\":1");
        assertEquals("{order_on=XS301}", sent(order, "接单", "business_auth/takeOrder"));
        shows(order, "开始服务");
        backend.put(API + "business_auth/beginCakeOrder", OK);
        detail("1", ",\"end_button\":1");
        assertEquals("{order_on=XS301}", sent(order, "开始服务", "business_auth/beginCakeOrder"));
        shows(order, "完成服务");

        click(((RecyclerView) order.findViewById(R.id.rcy_pic)).getChildAt(0));
        pickPhoto(order, "9001");
        backend.put(API + "business_auth/finishCheck", OK);
        list(row(301, "6"));
        assertEquals("{id=301, order_img[]=9001}", sent(order, "完成服务", "business_auth/finishCheck"));
        waitFor(order::isFinishing);
        before = backend.requests().size();
        shadowOf(orders).receiveResult(open, shadowOf(order).getResultCode(), null);
        assertEquals("1", request(API + "business_auth/businessOrder", before).fields.get("page"));
        shows(orders, "已完成");
    }

    @Test
    public void orderPhoneRemarkPayAndCancelCarryTheOrderAndWhatWasTyped() throws Exception {
        detail("1", ",\"btn_phone\":1,\"pay_button\":1,\"cancel_but\":1");
        OrderDetailActivity order = open(OrderDetailActivity.class, "order_id", "301", "service_address", "null");
        shows(order, "修改电话");
        tap(order, "修改电话");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edt_phone)).setText("13700001111");
        backend.put(API + "business_auth/busUpdateOrderInfo", OK);
        int before = backend.requests().size();
        tap(order, "确定");
        assertEquals("{order_on=XS301, phone=13700001111}", request(API + "business_auth/busUpdateOrderInfo", before).fields.toString());
        request(API + "business_auth/orderInfo", before);
        assertEquals(43, shadowOf(order).getResultCode());

        tap(order, "添加");
        Dialog remark = ShadowDialog.getLatestDialog();
        click(remark.findViewById(R.id.dialog_ll_after));
        ((EditText) remark.findViewById(R.id.dialog_edt_marker)).setText("领口有污渍");
        click(((RecyclerView) remark.findViewById(R.id.dialog_rcy_pic)).getChildAt(0));
        pickPhoto(order, "9001");
        waitFor(() -> ((RecyclerView) remark.findViewById(R.id.dialog_rcy_pic)).getAdapter().getItemCount() == 2);
        backend.put(API + "business_auth/busAddOrderGoodsRemarks", OK);
        before = backend.requests().size();
        click(remark.findViewById(R.id.tv_confirm));
        assertEquals("{order_goods_id=88, remark_img[]=9001, remark_msg=领口有污渍, from=3}",
                request(API + "business_auth/busAddOrderGoodsRemarks", before).fields.toString());

        backend.put(API + "Payment/washOrderPay", "{\"error\":0,\"msg\":\"\",\"data\":{\"data\":{\"appid\":\"wx1\","
                + "\"partnerid\":\"p\",\"prepayid\":\"pre\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}}");
        tap(order, "支付");
        assertEquals("{money=45.00, order_on=XS301, payment=wxpay, pay_source_from=sjb}", sent(order, "微信支付", "Payment/washOrderPay"));
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        backend.put(API + "business_auth/cancelCleanOrder", OK);
        tap(order, "取消订单");
        before = backend.requests().size();
        tap(order, "确定");
        assertEquals("{order_on=XS301}", request(API + "business_auth/cancelCleanOrder", before).fields.toString());
        waitFor(order::isFinishing);
        assertEquals(43, shadowOf(order).getResultCode());
    }

    static void cleaning(String state) {
        backend.put(API + "business_auth/businessOrder", "{\"error\":0,\"msg\":\"\",\"data\":{\"data\":[{\"id\":401,"
                + "\"order_on\":\"JZ401\",\"amount_price\":\"120.00\",\"service_type\":\"8\",\"current_type\":\"" + state
                + "\",\"nickname\":\"李雷\",\"service_address\":\"河西区友谊路1号\",\"order_good\":{\"goods_title\":\"日常保洁\","
                + "\"goods_attr\":\"3小时\",\"goods_num\":2}}]}}");
    }

    @Test
    public void cleaningOrderIsGrabbedStartedAndFollowedToCompletion() throws Exception {
        backend.put(API + "business_auth/cleanWaitOrder", "{\"error\":0,\"msg\":\"\",\"data\":{\"data\":[{\"order_on\":\"JZ401\","
                + "\"nickname\":\"李雷\",\"order_add_time\":\"5分钟\",\"goods_title\":\"日常保洁\",\"goods_attr\":\"3小时\","
                + "\"goods_num\":2,\"service_address\":\"河西区友谊路1号\",\"amount_price\":120}]}}");
        GrabOrdersActivity hall = open(GrabOrdersActivity.class, "bid", "7");
        assertEquals("{bid=7, page=1}", request(API + "business_auth/cleanWaitOrder", 0).fields.toString());
        shows(hall, "服务数量：2");
        RecyclerView grab = hall.findViewById(R.id.rcy_clean_list);
        backend.put(API + "business_auth/getCleanOrder", "{\"error\":0,\"msg\":\"抢单成功\",\"data\":[]}");
        int before = backend.requests().size();
        click(row(grab, "日常保洁").findViewById(R.id.adapter_tv_status));
        assertEquals("{order_on=JZ401}", request(API + "business_auth/getCleanOrder", before).fields.toString());
        request(API + "business_auth/cleanWaitOrder", before);

        cleaning("3");
        before = backend.requests().size();
        tap(hall, "待服务");
        assertEquals("{id=7, type=2, status=1, page=1}", request(API + "business_auth/businessOrder", before).fields.toString());
        shows(hall, "订单价格：￥120.00");
        RecyclerView mine = hall.findViewById(R.id.rcy_finish_list);
        assertTrue(text(hall).contains("项目规格：3小时\n服务数量：2"));
        backend.put(API + "business_auth/beginCleanOrder", OK);
        before = backend.requests().size();
        click(row(mine, "日常保洁").findViewById(R.id.adapter_tv_status));
        assertEquals("{order_on=JZ401}", request(API + "business_auth/beginCleanOrder", before).fields.toString());
        request(API + "business_auth/businessOrder", before);

        backend.put(API + "business_auth/orderInfo", "{\"error\":0,\"msg\":\"\",\"data\":{\"id\":401,\"order_on\":\"JZ401\","
                + "\"service_type\":\"8\",\"order_status\":3,\"amount_price\":\"120.00\",\"service_address\":\"河西区友谊路1号\",\"end_button\":1}}");
        click(row(mine, "日常保洁"));
        Intent open = started(hall);
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        shows(order, "服务地址：河西区友谊路1号");
        backend.put(API + "business_auth/finishCheck", OK);
        cleaning("6");
        assertEquals("{id=401}", sent(order, "完成服务", "business_auth/finishCheck"));
        waitFor(order::isFinishing);
        before = backend.requests().size();
        shadowOf(hall).receiveResult(open, shadowOf(order).getResultCode(), null);
        request(API + "business_auth/businessOrder", before);
        shows(hall, "星级评定");
    }

    static void pickUps(String first, String second) {
        backend.put(API + "business_auth/storeReserveOrderAdmin", "{\"error\":0,\"msg\":\"\",\"data\":[{\"id\":61,\"status\":\""
                + first + "\",\"name\":\"张伟\",\"phone\":\"13900000061\",\"address\":\"友谊路1号\",\"clothes_num\":3},"
                + "{\"id\":62,\"status\":\"" + second + "\",\"name\":\"赵敏\",\"order_type\":\"平台预约\",\"order_on\":\"SM62\"}]}");
    }

    @Test
    public void doorPickUpsAreFinishedOrCancelled() {
        pickUps("1", "1");
        GoDoorOrderActivity pickUps = open(GoDoorOrderActivity.class, "bid", "7");
        assertEquals("{bid=7}", request(API + "business_auth/storeReserveOrderAdmin", 0).fields.toString());
        shows(pickUps, "订单编号：SM62");
        RecyclerView list = pickUps.findViewById(R.id.rcy_order_list);
        backend.put(API + "business_auth/editStoreReserveOrderAdmin", OK);
        pickUps("2", "1");
        int before = backend.requests().size();
        click(row(list, "张伟").findViewById(R.id.adapter_tv_finish));
        assertEquals("{bid=7, id=61, status=2}", request(API + "business_auth/editStoreReserveOrderAdmin", before).fields.toString());
        shows(pickUps, "已完成");
        pickUps("2", "-1");
        click(row(list, "赵敏").findViewById(R.id.adapter_tv_cancel));
        before = backend.requests().size();
        tap(pickUps, "确定");
        assertEquals("{bid=7, id=62, status=-1}", request(API + "business_auth/editStoreReserveOrderAdmin", before).fields.toString());
        shows(pickUps, "已取消");
    }
}
