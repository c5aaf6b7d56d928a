/*
 * Covers the courier's round screen and the screens it opens: the outlet overview, an outlet's
 * detail, station pick-ups and the courier's own orders. Setup logs in and clears the app's stored
 * location. It then puts the courier at 38.04, 114.5 through system properties, grants location,
 * stubs the overview and opens LogisticsActivity. Teardown removes the properties. The navigation
 * checks share routes(), which expects both route ends converted with Utils.gaoDeToBd. The pick-up
 * and own-order tests end by checking result code 29, which the round screen answers by loading
 * its overview again.
 */
package com.renlenix.flmshd.factory;

import static com.renlenix.flmshd.factory.FactoryGetTest.child;
import static com.renlenix.flmshd.factory.FactoryGetTest.error;
import static com.renlenix.flmshd.factory.FactoryGetTest.ok;
import static com.renlenix.flmshd.factory.FactoryGetTest.row;
import static com.renlenix.flmshd.factory.FactoryGetTest.search;
import static com.renlenix.flmshd.factory.FactoryGetTest.sent;
import static com.renlenix.flmshd.factory.FactoryGetTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.logistics.CenterNoPutActivity;
import com.renlenix.flmshd.activity.factory.logistics.CenterNoTakeActivity;
import com.renlenix.flmshd.activity.factory.logistics.LogisticsActivity;
import com.renlenix.flmshd.activity.factory.logistics.NetDetailActivity;
import com.renlenix.flmshd.utils.Utils;

import backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The courier's round: overview, outlet detail and navigation, pick-ups, own orders. */
public class LogisticsTest extends AppTestBase {
    static final String INDEX = "index.php/api/cabindet_admin/index";
    static final String STATION = "index.php/api/cabindet_admin/stationTakeClothes";
    static final String TAKE = "index.php/api/cabindet_admin/takeClothes";
    static final String EDIT = "index.php/api/cabindet_admin/editOrderNum";
    /**
     * A station order row template, where %s becomes the order number. It fills both the pending
     * and the taken lists.
     */
    static final String ORDER = "{'name':'中山路网点','route_admin_name':'张师傅','order_on':'%s','nickname':'王五','all_clothes_num':2}";

    private LogisticsActivity round;

    @Before
    public void open() {
        seededLogin();
        FlmApplication.tencentLocation = null; // the courier's fix comes after the screen opens
        // These two values are also hard-coded as the route start in routes(), so the two must
        // change together.
        System.setProperty("flm.lat", "38.04");
        System.setProperty("flm.lng", "114.5");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        backend.put(INDEX, ok("{'user_info':{'nickname':'物流小刘'},'cabindedt':{'business_wt_num':3,'wtp_num':7,'all_business_num':8,"
                + "'all_business':[{'business_id':9,'name':'中山路网点','address':'中山路1号','lat':'38.05','lng':'114.52','take_clothes':2,'put_clothes':1,'juli':1.234}]}}"));
        // The overview stub is in place before setup(), so the first load already receives it.
        round = Robolectric.buildActivity(LogisticsActivity.class).setup().get();
    }

    @After
    public void forgetFix() {
        // Properties live for the whole JVM, so they are removed to keep later tests from seeing
        // this position.
        System.clearProperty("flm.lat");
        System.clearProperty("flm.lng");
    }

    /** Takes the Baidu choice of the navigation dialog; true when it routes from the courier's fix to the point. */
    private static boolean routes(Activity from, double lat, double lng) throws Exception {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        // The dialog is fetched before settle() so that the navigation dialog is the one that gets
        // tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        settle();
        click(dialog.findViewById(R.id.dialog_tv_baidu));
        // Both ends go through gaoDeToBd, because the Baidu URI is expected to carry converted
        // coordinates.
        double[] start = Utils.gaoDeToBd(38.04, 114.5);
        double[] end = Utils.gaoDeToBd(lat, lng);
        // The trailing '&' stops a prefix from matching, so an expected longitude of 114.52 cannot
        // match a longer value such as 114.521.
        return shadowOf(from).getNextStartedActivity().getData().toString()
                .contains("&origin=" + start[0] + "," + start[1] + "&destination=" + end[0] + "," + end[1] + "&");
    }

    @Test
    public void showsTheRoundAnOutletAndTheWayThereFromTheCourier() throws Exception {
        View outlets = round.findViewById(R.id.rcy_logistics);
        // The juli value of 1.234 is shown as "1.23km", rounded to two decimals.
        waitFor(() -> visibleText(outlets).contains("中山路网点\n中山路1号\n待取：\n2\n待放：\n1\n1.23km"));
        String text = visibleText(round.getWindow().getDecorView());
        // The figures 3, 7 and 8 come from business_wt_num, wtp_num and all_business_num. The ")"
        // after 8 places the total just before a closing parenthesis.
        assertTrue(text, text.contains("物流小刘") && text.contains("3\n") && text.contains("7\n") && text.contains("8)"));
        click(child(outlets, 0, R.id.adapter_tv_gide));
        assertTrue(routes(round, 38.05, 114.52));

        // The detail stub is put in place before the row is tapped, so the detail screen's first
        // load gets it.
        backend.put("index.php/api/cabindet_admin/businessPutClothes", ok("{'business_info':{'name':'中山路网点','address':'中山路1号','lat':'38.06','lng':'114.53'},"
                + "'b_take_clothes':[{'nickname':'赵六'}],'b_put_clothes':[{'nickname':'钱七','order_detail':[{'title':'外套','goods_num':'2'}]}]}"));
        settle();
        int before = backend.requests().size();
        click(row(outlets, 0));
        NetDetailActivity net = follow(round);
        // The outlet id sent is the business_id of the tapped row.
        assertEquals("9", request("index.php/api/cabindet_admin/businessPutClothes", before).fields.get("business_id"));
        waitFor(() -> visibleText(net.findViewById(R.id.rcy_no_send)).contains("赵六"));
        text = visibleText(net.getWindow().getDecorView());
        assertTrue(text, text.contains("中山路网点\n中山路1号") && text.contains("待收衣(1)") && text.contains("待放衣(1)"));
        // Switches to the to-deliver tab, after which only the put list's names are visible.
        click(net.findViewById(R.id.ll_no_put));
        text = visibleText(net.getWindow().getDecorView());
        assertTrue(text, text.contains("钱七") && text.contains("外套 x2") && !text.contains("赵六"));
        click(net.findViewById(R.id.adapter_tv_gide));
        // The detail screen routes to business_info's own point, which differs from the overview
        // row's coordinates.
        assertTrue(routes(net, 38.06, 114.53));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void picksUpStationOrdersUntilNoneIsPending() throws Exception {
        backend.put(STATION, ok("{'all_business':['中山路网点','北站网点'],'w_take_clothes_num':1,'take_clothes_num':1,"
                + "'w_take_order':[" + String.format(ORDER, "P1") + "],'take_order':[" + String.format(ORDER, "T1") + "]}"));
        settle();
        int before = backend.requests().size();
        click(round.findViewById(R.id.ll_center_get));
        CenterNoTakeActivity station = follow(round);
        // The first load sends an empty name filter.
        assertEquals("", request(STATION, before).fields.get("name"));
        View pending = station.findViewById(R.id.ruc_no_take);
        waitFor(() -> visibleText(pending).contains("中山路网点\n张师傅\nP1"));
        assertTrue(visibleText(station.findViewById(R.id.ruc_take)).contains("中山路网点\n张师傅\nT1"));

        // An error answer shows its message as a toast, and the pending row stays in place.
        backend.put(TAKE, error("订单已被揽收"));
        before = backend.requests().size();
        click(child(pending, 0, R.id.adapter_tv_get));
        assertEquals("P1", request(TAKE, before).fields.get("order_on"));
        waitFor(() -> "订单已被揽收".equals(ShadowToast.getTextOfLatestToast()));

        backend.put(TAKE, ok("{'msg':'揽件成功'}"));
        // The list is stubbed again so that the reload after a successful pick-up shows P1 moved
        // to the taken list.
        backend.put(STATION, ok("{'w_take_clothes_num':0,'take_clothes_num':2,'w_take_order':[],"
                + "'take_order':[" + String.format(ORDER, "T1") + "," + String.format(ORDER, "P1") + "]}"));
        click(child(pending, 0, R.id.adapter_tv_get));
        waitFor(() -> visibleText(station.findViewById(R.id.ruc_take)).contains("P1"));
        assertEquals(0, ((RecyclerView) pending).getAdapter().getItemCount());
        assertEquals("0\n", visibleText(station.findViewById(R.id.tv_no_take_num)));
        assertEquals("揽件成功", ShadowToast.getTextOfLatestToast());
        // Result code 29 is what the round screen reacts to, as the last test confirms.
        assertEquals(29, shadowOf(station).getResultCode());

        before = backend.requests().size();
        // A search typed on this screen is sent as order_on, not as name.
        search(station.findViewById(R.id.edt_name), "T1");
        assertEquals("T1", request(STATION, before).fields.get("order_on"));
    }

    @Test
    public void editsAndCancelsOwnOrders() throws Exception {
        // An own-order template, where %d is the order count. The list answers 3 and the edit
        // answers 4.
        String order = "[{'orderId':5,'order_on':'B1','nickname':'孙八','orderNum':%d}]";
        backend.put("index.php/api/cabindet_admin/adminOrderList", ok(String.format(order, 3)));
        backend.put(EDIT, ok(String.format(order, 4)));
        backend.put("index.php/api/cabindet_admin/editOrderStatus", ok("[]"));
        settle();
        click(round.findViewById(R.id.ll_center_no_send));
        CenterNoPutActivity mine = follow(round);
        View orders = mine.findViewById(R.id.rcy_no_put);
        waitFor(() -> visibleText(orders).contains("B1\n孙八\n3"));
        int before = backend.requests().size();
        search(mine.findViewById(R.id.edt_name), "B1");
        assertEquals("B1", request("index.php/api/cabindet_admin/adminOrderList", before).fields.get("order_on"));

        click(child(orders, 0, R.id.adapter_tv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        before = backend.requests().size();
        click(edit.findViewById(R.id.tv_confirm));
        assertEquals("请输入订单数量", ShadowToast.getTextOfLatestToast());
        // An empty count is refused with a toast, and no edit request goes out.
        assertFalse(sent(EDIT, before));
        ((EditText) edit.findViewById(R.id.dialog_edt_num)).setText("4");
        click(edit.findViewById(R.id.tv_confirm));
        BackendStub.Request sent = request(EDIT, before);
        assertEquals("5", sent.fields.get("orderId"));
        assertEquals("4", sent.fields.get("orderNum"));
        // The list stub still says 3, so a displayed 4 can only come from the edit call's own
        // answer.
        waitFor(() -> visibleText(orders).contains("B1\n孙八\n4"));

        before = backend.requests().size();
        click(child(orders, 0, R.id.adapter_tv_cancel));
        // Cancelling sends the order id at once, with no confirm dialog.
        assertEquals("5", request("index.php/api/cabindet_admin/editOrderStatus", before).fields.get("orderId"));
        // The list stub still returns a row, so the empty state comes from the cancel call's empty
        // answer.
        waitFor(() -> visibleText(mine.getWindow().getDecorView()).contains("暂无数据"));
        assertEquals(29, shadowOf(mine).getResultCode());
        before = backend.requests().size();
        // Returns code 29 to the round screen, which must request its overview again. The lookup
        // on the next line is that check.
        shadowOf(round).receiveResult(mine.getIntent(), 29, null);
        request(INDEX, before);
    }
}
