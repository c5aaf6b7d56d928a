/*
 * Drives the book screens against seeded answers: the courier tab of BookManagerActivity, its
 * returned-book review tab, and the counting path from BookInventoryActivity through
 * InventoryActivity and ScanActivity to InventoryResultActivity. Each action counts requests with
 * sent() first, then checks the fields of the request made after that count. act taps a row's
 * button, confirms when a confirm dialog is showing, and checks the task id sent.
 */
package com.renlenix.flmshd.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.book.BookInventoryActivity;
import com.renlenix.flmshd.activity.platform.book.BookManagerActivity;
import com.renlenix.flmshd.activity.platform.book.InventoryActivity;
import com.renlenix.flmshd.activity.platform.book.InventoryResultActivity;
import com.renlenix.flmshd.activity.scan.ScanActivity;
import com.renlenix.flmshd.utils.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Moving books, reviewing returned books, counting books. */
public class BookTest extends BookTestBase {
    private static final String LIST = "book.book_list/";

    /**
     * Task JSON written with ' for ", which seed turns back into ". Type and status choose the
     * row's action: task(11, 0, 0) calls courierGetBookFromFactory, task(12, 1, 0)
     * courierGetBookFromBusiness, task(13, 1, 1) courierPutBookToBusiness.
     */
    private static String task(int id, int type, int status) {
        return "{'id':" + id + ",'type':" + type + ",'status':" + status + ",'book_name_concern':'三体','number':3,"
                + "'business_name':'东站','business_lat':'38.1','business_lng':'114.6',"
                + "'business':{'name':'东站','lat':'38.1','lng':'114.6'},'to_business':{'name':'西站','lat':'38.2','lng':'114.7'}}";
    }

    /** Taps the child of the row and, when it asks, confirms; the request carries the task. */
    private static void act(RecyclerView list, int position, int child, String path, String id) {
        int before = sent();
        click(row(list, position).findViewById(child));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be one already closed by an earlier act, so confirm only runs when
        // it is still showing and has a confirm button.
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_confirm) != null) {
            confirm();
        }
        assertSent(LIST + path, before, "id", id);
    }

    @Test
    public void courierTakesPutsCancelsAndNavigates() throws Exception {
        seededLogin();
        // These properties give the courier's position, the origin expected in the map link below.
        System.setProperty("flm.lat", "38.01");
        System.setProperty("flm.lng", "114.41");
        // Registering the package makes the app see this map as installed.
        install("com.baidu.BaiduMap");
        seed(LIST + "courierLogNew", "{'data':[" + task(11, 0, 0) + "," + task(12, 1, 0) + "," + task(13, 1, 1) + "]}");
        int before = sent();
        BookManagerActivity screen = Robolectric.buildActivity(BookManagerActivity.class).setup().get();
        // The default tab asks for type 1.
        assertSent(LIST + "courierLogNew", before, "type", "1");
        RecyclerView list = screen.findViewById(R.id.rcy_book_list);

        act(list, 0, R.id.adapter_tv_send_btn, "courierGetBookFromFactory", "11");
        act(list, 1, R.id.adapter_tv_send_btn, "courierGetBookFromBusiness", "12");
        act(list, 2, R.id.adapter_tv_send_btn, "courierPutBookToBusiness", "13");
        act(list, 0, R.id.adapter_tv_cancel, "courierCloseDeployment", "11");

        // Row 1 is task 12, whose to_business at 38.2, 114.7 is the expected destination.
        click(row(list, 1).findViewById(R.id.adapter_ll_send_address));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_baidu));
        // The link carries coordinates converted by gaoDeToBd, so both points are converted the
        // same way before comparing.
        double[] from = Utils.gaoDeToBd(38.01, 114.41);
        double[] to = Utils.gaoDeToBd(38.2, 114.7);
        String map = shadowOf(screen).getNextStartedActivity().getData().toString();
        assertTrue(map, map.contains("origin=" + from[0] + "," + from[1]) && map.contains("destination=" + to[0] + "," + to[1]));

        // New answer first, so switching tabs loads tasks 14 and 15; status 6 leads to
        // courierGetBookFromBusiness, status 7 to courierPutBookToFactory.
        seed(LIST + "courierLogNew", "{'data':[" + task(14, 0, 6) + "," + task(15, 0, 7) + "]}");
        before = sent();
        click(screen.findViewById(R.id.ll_take));
        assertSent(LIST + "courierLogNew", before, "type", "2");
        // Waiting for the take tab's text keeps the next taps off rows of the previous list.
        waitFor(() -> text(screen).contains("库房放书"));
        act(list, 0, R.id.adapter_tv_take_btn, "courierGetBookFromBusiness", "14");
        act(list, 1, R.id.adapter_tv_take_btn, "courierPutBookToFactory", "15");
        System.clearProperty("flm.lat");
        System.clearProperty("flm.lng");
    }

    @Test
    public void returnedBooksOfAPointAreConfirmed() throws Exception {
        seededLogin();
        seed("cabinet_book_review/busBookOrderList", "[{'bid':5,'bname':'东站'},{'bid':6,'bname':'西站'}]");
        seed("cabinet_book_review/bookOrderList", "[{'id':31,'book_name':'三体','bname':'西站','bookisbn':'9787','order_status':2}]");
        BookManagerActivity screen = Robolectric.buildActivity(BookManagerActivity.class).setup().get();
        click(screen.findViewById(R.id.ll_return));
        int before = sent();
        // Picking 西站 reloads the list for its bid, 6.
        pick(screen, screen.findViewById(R.id.tv_select), "西站");
        assertSent("cabinet_book_review/bookOrderList", before, "bid", "6");

        seed("cabinet_book_review/checkReturnBook", "[]");
        // After review the row answers with order_status 1, which the screen shows as approved.
        seed("cabinet_book_review/bookOrderList", "[{'id':31,'book_name':'三体','order_status':1}]");
        before = sent();
        click(row(screen.findViewById(R.id.rcy_return), 0).findViewById(R.id.adapter_tv_return));
        // The review sends the row's id and ISBN with type 1.
        assertEquals("{id=31, bookisbn=9787, type=1}", request(API + "cabinet_book_review/checkReturnBook", before).fields.toString());
        // After review the list is reloaded for the same point, bid 6.
        assertSent("cabinet_book_review/bookOrderList", before, "bid", "6");
        waitFor(() -> text(screen).contains("状态：已审核通过"));
    }

    @Test
    public void booksOfAPointAreCountedByIsbnAndScan() throws Exception {
        seededLogin();
        String inv = "book.book_inventory/";
        seed(inv + "business", "{'data':[{'id':5,'name':'东站','address':'东路1号','tel':'0311'}]}");
        seed(inv + "startInvt", "{'invt_id':'77'}");
        seed(inv + "scanBook", "[{'bid':901,'bname':'三体','author':'刘'},{'bid':902,'bname':'三体','author':'刘'}]");
        seed(inv + "scanPost", "[]");
        seed(inv + "finishInvt", "[]");
        seed(inv + "invtInfo", "{'business':{'name':'东站'},'invt_info':{'s_real_stock':10,'s_invt_stock':9}}");
        seed(inv + "invtResult", "{'total':1,'data':[{'bname':'三体','real_stock':2,'invt_stock':1}]}");
        BookInventoryActivity points = Robolectric.buildActivity(BookInventoryActivity.class).setup().get();
        int before = sent();
        // Tapping the only point starts counting with business_id 5; the answer's invt_id 77 is
        // sent with every later count call.
        click(row(points.findViewById(R.id.rcy_inventory_list), 0));
        InventoryActivity count = follow(points);
        assertSent(inv + "startInvt", before, "business_id", "5");

        ((EditText) count.findViewById(R.id.edt_name)).setText("9787");
        before = sent();
        click(count.findViewById(R.id.tv_search));
        assertSent(inv + "scanBook", before, "isbn", "9787");
        // Row 1 is book 902; scanPost carries the typed ISBN, that book id and invt_id 77.
        click(row(count.findViewById(R.id.rcy_book_list), 1).findViewById(R.id.adapter_tv_ok));
        assertEquals("{business_id=5, isbn=9787, bookid=902, invt_id=77}", request(API + inv + "scanPost", before).fields.toString());
        waitFor(() -> text(count).contains("共\n1本\n三体"));

        click(count.findViewById(R.id.iv_scan));
        Intent scanIntent = shadowOf(count).peekNextStartedActivity();
        assertEquals("1", scanIntent.getStringExtra("type"));
        ScanActivity scan = follow(count);
        ((ZXingView) scan.findViewById(R.id.zxingview)).handleResult("9788");
        before = sent();
        shadowOf(count).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertSent(inv + "scanBook", before, "isbn", "9788");

        // Finishing asks for confirmation; before still predates it, so finishInvt is found among
        // the newer requests.
        click(count.findViewById(R.id.ll_finish));
        confirm();
        assertEquals("{business_id=5, invt_id=77}", request(API + inv + "finishInvt", before).fields.toString());
        waitFor(count::isFinishing);
        before = sent();
        InventoryResultActivity result = follow(count);
        assertSent(inv + "invtInfo", before, "invt_id", "77");
        // (?s) lets .* cross line breaks; stock 10 and counted 9 come from invtInfo, total 1 from
        // invtResult.
        waitFor(() -> text(result).matches("(?s).*东站.*库存：\n10本\n盘点总数：\n9本.*盘点总数：1.*"));
    }
}
