/*
 * Drives the store and cleaning order screens through seeded backend answers, and checks the
 * request fields of each button and the refresh that follows. Before each step the detail answer
 * is reseeded with the next button flag, so after a button's request the reloaded detail shows the
 * following button. orders(), cleaning() and pickUps() likewise reseed the list that a later
 * reload fetches. openRow() stores the intent it started in `opened`, and backTo() needs that
 * intent to hand the finished detail's result back to the list, so the two must run in that order
 * within one test.
 */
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

/** Store orders (BusinessListActivity, OrderDetailActivity), cleaning orders (GrabOrdersActivity) and door pick-ups. */
public class StoreOrderTest extends StoreOfficeBase {
    /**
     * Set by openRow() and read by backTo(). It is an instance field, so it only links calls made
     * within the same test.
     */
    Intent opened;

    static void orders(String rows) {
        answer("business_auth/businessOrder", "{'data':[" + rows + "]}");
    }

    static String order(int id, String state) {
        // current_type is the state the list shows. In the first test, '10' shows as '待接单' and '6'
        // as '已完成'.
        return "{'id':" + id + ",'order_on':'XS" + id + "','amount_price':'45.00','service_type':'1','current_type':'" + state
                + "','order_good':{'goods_title':'衬衫干洗" + id + "'}}";
    }

    /** The detail of order 301 of the service type, with the given buttons on. */
    static void detail(String type, String more) {
        // Order 301 has one goods line, id 88, which the remark request sends as order_goods_id.
        // `more` adds button flags such as 'end_button':1.
        answer("business_auth/orderInfo", "{'id':301,'order_on':'XS301','service_type':'" + type + "','order_status':2,'amount_price':"
                + "'45.00','need_img':1,'order_goods':[{'id':88,'goods_title':'衬衫','order_remark':[]}]," + more + "}");
    }

    /** Taps the row as a person would and opens the detail it asks for. */
    OrderDetailActivity openRow(Activity list, int rows, String text) {
        click(row((RecyclerView) list.findViewById(rows), text));
        opened = started(list);
        // The detail is built from the intent the list started, so it gets exactly the extras the
        // list put on it.
        return Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
    }

    /** Hands the finished detail's result back to its list, and waits for the list's reload. */
    void backTo(Activity list, OrderDetailActivity detail) {
        waitFor(detail::isFinishing);
        int before = sentSoFar();
        // Returns the detail's own result code with no data, and the list is then expected to
        // reload from page 1.
        shadowOf(list).receiveResult(opened, shadowOf(detail).getResultCode(), null);
        assertTrue(sent("business_auth/businessOrder", before).contains("page=1"));
    }

    @Test
    public void ordersPageByPageAndAnOrderIsTakenStartedAndFinishedWithAPhoto() throws Exception {
        orders(order(301, "10"));
        BusinessListActivity list = open(BusinessListActivity.class, "bid", "7", "time", "2");
        // The bid and time extras are sent as id and time, while type, status, page and an empty
        // keyword are added by the list.
        assertEquals("{id=7, type=2, time=2, status=0, page=1, keyword=}", sent("business_auth/businessOrder", 0));
        shows(list, "待接单");
        orders(order(302, "6"));
        int before = sentSoFar();
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore();
        assertTrue(sent("business_auth/businessOrder", before).contains("page=2"));
        shows(list, "衬衫干洗302");
        // Seeded after the list has loaded, so only the detail opened next reads it.
        detail("1", "'jiedan_button':1");
        OrderDetailActivity order = openRow(list, R.id.rcy_order_list, "衬衫干洗301");
        assertEquals("{id=301}", sent("business_auth/orderInfo", before));
        shows(order, "订单编号：XS301");
        answer("business_auth/takeOrder", "[]");
        // The next detail is seeded before the tap, so the reload after taking the order shows
        // '开始服务'.
        detail("1", "'begin_button':1");
        assertEquals("{order_on=XS301}", tapSends(order, "接单", "business_auth/takeOrder"));
        shows(order, "开始服务");
        answer("business_auth/beginCakeOrder", "[]");
        detail("1", "'end_button':1");
        assertEquals("{order_on=XS301}", tapSends(order, "开始服务", "business_auth/beginCakeOrder"));
        shows(order, "完成服务");
        // The uploaded id 9001 is the one that finishCheck later sends in order_img[].
        photo(order, R.id.rcy_pic, "9001");
        answer("business_auth/finishCheck", "[]");
        // Reseeds the list so the reload after finishing shows order 301 in state '6', '已完成'.
        orders(order(301, "6"));
        assertEquals("{id=301, order_img[]=9001}", tapSends(order, "完成服务", "business_auth/finishCheck"));
        backTo(list, order);
        shows(list, "已完成");
    }

    @Test
    public void orderPhoneRemarkPayAndCancelCarryTheOrderAndWhatWasTyped() throws Exception {
        detail("1", "'btn_phone':1,'pay_button':1,'cancel_but':1");
        OrderDetailActivity order = open(OrderDetailActivity.class, "order_id", "301");
        shows(order, "修改电话");
        tap(order, "修改电话");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edt_phone)).setText("13700001111");
        answer("business_auth/busUpdateOrderInfo", "[]");
        int before = sentSoFar();
        assertEquals("{order_on=XS301, phone=13700001111}", tapSends(order, "确定", "business_auth/busUpdateOrderInfo"));
        sent("business_auth/orderInfo", before);
        // After the phone change the detail's result code is 43, and the cancel below must leave
        // the same code.
        assertEquals(43, shadowOf(order).getResultCode());

        tap(order, "添加");
        Dialog remark = ShadowDialog.getLatestDialog();
        click(remark.findViewById(R.id.dialog_ll_after));
        ((EditText) remark.findViewById(R.id.dialog_edt_marker)).setText("领口有污渍");
        RecyclerView pictures = remark.findViewById(R.id.dialog_rcy_pic);
        // Clicking the first cell opens the photo dialog that pickPhoto() taps into. Two items in
        // the grid means the uploaded picture has been added.
        click(pictures.getChildAt(0));
        pickPhoto(order, "9001");
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        answer("business_auth/busAddOrderGoodsRemarks", "[]");
        // order_goods_id 88 is the id of the seeded goods line, and remark_img[] carries the
        // picked upload id.
        assertEquals("{order_goods_id=88, remark_img[]=9001, remark_msg=领口有污渍, from=3}",
                clickSends(remark.findViewById(R.id.tv_confirm), "business_auth/busAddOrderGoodsRemarks"));

        // The answer only has to let the request succeed, since the test then expects the '请先安装微信'
        // toast.
        answer("Payment/washOrderPay", "{'data':{'appid':'wx1','partnerid':'p','prepayid':'pp','noncestr':'n','timestamp':'1','sign':'s'}}");
        tap(order, "支付");
        // money is the seeded amount_price 45.00.
        assertEquals("{money=45.00, order_on=XS301, payment=wxpay, pay_source_from=sjb}", tapSends(order, "微信支付", "Payment/washOrderPay"));
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        answer("business_auth/cancelCleanOrder", "[]");
        tap(order, "取消订单");
        assertEquals("{order_on=XS301}", tapSends(order, "确定", "business_auth/cancelCleanOrder"));
        waitFor(order::isFinishing);
        assertEquals(43, shadowOf(order).getResultCode());
    }

    @Test
    public void cakeOrderWithoutTablewareOpensAndItsChecksAndRefusalsShow() {
        // Service type 12 with pack_money 2.50 and buy_num 2 should show 2.50 × 2 = '￥5.00'.
        detail("12", "'end_button':1,'jiedan_button':1,'order_buy_cake':{'pack_money':'2.50','buy_num':2}");
        OrderDetailActivity order = open(OrderDetailActivity.class, "order_id", "301");
        shows(order, "￥5.00");
        int before = sentSoFar();
        // Without any picture, this finish must stop at the toast.
        tap(order, "制作完成");
        assertEquals("最少上传一张图片", ShadowToast.getTextOfLatestToast());
        // Seeded raw with error 1, so the answer's msg becomes the toast.
        backend.put(API + "business_auth/takeOrder", "{\"error\":1,\"msg\":\"订单已被接走\",\"data\":null}");
        tapSends(order, "接单", "business_auth/takeOrder");
        waitFor(() -> "订单已被接走".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, sentSoFar() - before); // the take only: the finish without a picture was refused
    }

    static void cleaning(String state) {
        // service_type 8 marks a cleaning order, and goods_attr and goods_num are shown as the
        // '项目规格' and '服务数量' lines.
        orders("{'id':301,'order_on':'JZ301','amount_price':'120.00','service_type':'8','current_type':'" + state + "','service_address':"
                + "'友谊路1号','order_good':{'goods_title':'日常保洁','goods_attr':'3小时','goods_num':2}}");
    }

    @Test
    public void cleaningOrderIsGrabbedStartedAndFollowedToCompletion() {
        answer("business_auth/cleanWaitOrder", "{'data':[{'order_on':'JZ301','goods_title':'日常保洁','goods_attr':'3小时','goods_num':2,"
                + "'amount_price':120}]}");
        GrabOrdersActivity hall = open(GrabOrdersActivity.class, "bid", "7");
        assertEquals("{bid=7, page=1}", sent("business_auth/cleanWaitOrder", 0));
        shows(hall, "服务数量：2");
        answer("business_auth/getCleanOrder", "[]");
        int before = sentSoFar();
        RecyclerView grab = hall.findViewById(R.id.rcy_clean_list);
        // Grabbing is sent from the row's status button, and a reload of the waiting list follows,
        // which the next line reads.
        assertEquals("{order_on=JZ301}", clickSends(row(grab, "日常保洁").findViewById(R.id.adapter_tv_status), "business_auth/getCleanOrder"));
        sent("business_auth/cleanWaitOrder", before);

        // Seeded before switching tabs, because tapping '待服务' requests the store orders with
        // status=1.
        cleaning("3");
        assertEquals("{id=7, type=2, status=1, page=1}", tapSends(hall, "待服务", "business_auth/businessOrder"));
        shows(hall, "订单价格：￥120.00");
        assertTrue(text(hall).contains("项目规格：3小时\n服务数量：2"));
        RecyclerView mine = hall.findViewById(R.id.rcy_finish_list);
        answer("business_auth/beginCleanOrder", "[]");
        before = sentSoFar();
        // The same status button on the taken order now sends the start request, followed by a
        // reload of the store orders.
        assertEquals("{order_on=JZ301}", clickSends(row(mine, "日常保洁").findViewById(R.id.adapter_tv_status), "business_auth/beginCleanOrder"));
        sent("business_auth/businessOrder", before);

        // order_status 3 with end_button on gives the '完成服务' button tapped below.
        answer("business_auth/orderInfo", "{'id':301,'service_type':'8','order_status':3,'service_address':'友谊路1号','end_button':1}");
        OrderDetailActivity order = openRow(hall, R.id.rcy_finish_list, "日常保洁");
        shows(order, "服务地址：友谊路1号");
        answer("business_auth/finishCheck", "[]");
        // State '6' makes the reloaded list show the finished order with '星级评定'.
        cleaning("6");
        assertEquals("{id=301}", tapSends(order, "完成服务", "business_auth/finishCheck"));
        backTo(hall, order);
        shows(hall, "星级评定");
    }

    static void pickUps(String first, String second) {
        answer("business_auth/storeReserveOrderAdmin", "[{'id':61,'status':'" + first + "','name':'张伟','clothes_num':3},{'id':62,"
                + "'status':'" + second + "','name':'赵敏','order_type':'平台预约','order_on':'SM62'}]");
    }

    @Test
    public void doorPickUpsAreFinishedOrCancelled() {
        // Both pick-ups start in status '1', and each action below reseeds the answer with the
        // status the reload should show.
        pickUps("1", "1");
        GoDoorOrderActivity pickUps = open(GoDoorOrderActivity.class, "bid", "7");
        assertEquals("{bid=7}", sent("business_auth/storeReserveOrderAdmin", 0));
        shows(pickUps, "订单编号：SM62");
        RecyclerView list = pickUps.findViewById(R.id.rcy_order_list);
        answer("business_auth/editStoreReserveOrderAdmin", "[]");
        pickUps("2", "1");
        String edit = "business_auth/editStoreReserveOrderAdmin";
        // Finishing sends status 2 straight from the row button, with no confirm step.
        assertEquals("{bid=7, id=61, status=2}", clickSends(row(list, "张伟").findViewById(R.id.adapter_tv_finish), edit));
        shows(pickUps, "已完成");
        pickUps("2", "-1");
        click(row(list, "赵敏").findViewById(R.id.adapter_tv_cancel));
        // Cancelling goes through a confirm tap before it sends status -1.
        assertEquals("{bid=7, id=62, status=-1}", tapSends(pickUps, "确定", edit));
        shows(pickUps, "已取消");
    }
}
