/*
 * Covers the transit station screen, its route detail and its sorting centre. It also holds the
 * helpers the other screen tests import: back-end answers, opening screens, finding rows and
 * windows, and waiting between launches. The first test takes one route's deliveries, switches
 * tab, takes a single order from the route detail, and filters the sorting centre by outlet. The
 * second checks that a route with no pending orders is refused locally, and that a back-end
 * refusal is shown as a toast.
 */
package com.renlenix.flmshd.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.stand.CenterStandActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Transit stations: route deliveries by tab and route, a route's orders, the sorting centre. */
public class StandTest extends AppTestBase {
    private static final String API = "index.php/api/cabindet_admin/";

    @Test
    public void receivesRouteDeliveriesAndShowsTheSortingCentre() throws Exception {
        backend.put(API + "stationAdmin", ok("{'station_info':{'id':3,'name':'东站'},"
                + "'route_user':[{'route_id':7,'admin_name':'张师傅',"
                + "'route_w_order_num':2,'route_w_clothes_num':5}]}"));
        backend.put(API + "stationTakeOrderOk", ok("[]"));
        backend.put(API + "stationLookOrderDetail", ok("[{'order_on':'W100','nickname':'李女士','clothes_num':2,'status':1,"
                + "'goods':[{'title':'大衣'}]},{'order_on':'W101','clothes_num':3,'status':0}]"));
        backend.put(API + "sortingCenter", ok("{'center_w_take_num':9,'business_list':['中山路店'],"
                + "'route_admin_list':[{'admin_id':5,'admin_name':'张师傅'}],"
                + "'order_list':[{'name':'中山路店','route_admin_name':'张师傅','order_on':'W200','all_clothes_num':9}]}"));
        seededLogin();
        int before = backend.requests().size();
        Activity stand = open(CenterStandActivity.class);
        // The first tab loads with type 1.
        assertEquals("1", request(API + "stationAdmin", before).fields.get("type"));
        waitFor(() -> visibleText(root(stand)).contains("张师傅"));
        assertTrue(visibleText(root(stand)).contains("东站"));

        click(row(stand, R.id.rcy_stand, 0).findViewById(R.id.adapter_tv_get));
        before = backend.requests().size();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Receiving a whole route sends type 1, the route_id as id, and the station id taken from
        // station_info.
        assertEquals(Map.of("type", "1", "id", "7", "station_id", "3", "status", "1"),
                request(API + "stationTakeOrderOk", before).fields);
        // The stub's message is "ok", so this success toast text comes from the app itself.
        waitFor(() -> "收衣成功".equals(ShadowToast.getTextOfLatestToast()));

        before = backend.requests().size();
        click(stand.findViewById(R.id.ll_no_get));
        // Switching tab reloads the stations with type 3.
        assertEquals("3", request(API + "stationAdmin", before).fields.get("type"));
        later();
        before = backend.requests().size();
        click(row(stand, R.id.rcy_stand, 0).findViewById(R.id.adapter_tv_detail));
        Activity detail = follow(stand);
        // The detail request carries the tab's type 3 and an empty order filter.
        assertEquals(Map.of("route_id", "7", "order_on", "", "type", "3"), request(API + "stationLookOrderDetail", before).fields);
        waitFor(() -> visibleText(root(detail)).contains("W101"));
        assertEquals("2", text(detail, R.id.adapter_tv_order_num));
        assertEquals("5", text(detail, R.id.adapter_tv_cloth_num));
        assertTrue(visibleText(root(detail)).contains("大衣"));
        before = backend.requests().size();
        // Taking a single order sends type 2 with its order number as id and status 2. No confirm
        // dialog is needed. The station list is reloaded afterwards.
        click(row(detail, R.id.rcy_stand_detail, 1).findViewById(R.id.adapter_tv_get));
        assertEquals(Map.of("type", "2", "id", "W101", "station_id", "3", "status", "2"),
                request(API + "stationTakeOrderOk", before).fields);
        request(API + "stationAdmin", before);

        later();
        before = backend.requests().size();
        click(stand.findViewById(R.id.tv_sorting));
        Activity sorting = follow(stand);
        // The sorting centre first loads with every filter empty.
        assertEquals(Map.of("station_id", "3", "map", "", "route_admin_name", "", "business", ""),
                request(API + "sortingCenter", before).fields);
        waitFor(() -> visibleText(root(sorting)).contains("W200"));
        assertEquals("9", text(sorting, R.id.tv_cloth_num));
        click(sorting.findViewById(R.id.ll_net));
        before = backend.requests().size();
        // The outlet filter opens in another window, found with top(). In it, the one business
        // name stubbed sits in row 1.
        click(row(top(), R.id.rcy_city, 1));
        assertEquals("中山路店", request(API + "sortingCenter", before).fields.get("business"));
    }

    @Test
    public void aRouteWithoutOrdersIsNotReceivedAndARefusalIsShown() throws Exception {
        backend.put(API + "stationAdmin", ok("{'station_info':{'id':3},'route_user':[{'route_id':8,'admin_name':'王师傅'},"
                + "{'route_id':7,'admin_name':'张师傅','route_w_order_num':2}]}"));
        backend.put(API + "stationTakeOrderOk", answer(1, "该路线已收取", "null"));
        seededLogin();
        Activity stand = open(CenterStandActivity.class);
        int before = backend.requests().size();
        // Route 8 has no route_w_order_num, and tapping it gives a toast without any request.
        click(row(stand, R.id.rcy_stand, 0).findViewById(R.id.adapter_tv_get));
        assertEquals("暂无可接收订单。", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.requests().size());
        click(row(stand, R.id.rcy_stand, 1).findViewById(R.id.adapter_tv_get));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("7", request(API + "stationTakeOrderOk", before).fields.get("id"));
        // The error answer's message is shown as a toast.
        waitFor(() -> "该路线已收取".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** AbsActivity drops a launch within 500 ms of wall-clock time after the last one. */
    static void later() throws InterruptedException {
        // Runs main-looper work that is due within one second of looper time before pace() is
        // called.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pace();
    }

    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** An answer of the back end; single quotes in it stand for double ones. */
    static String answer(int error, String msg, String data) {
        // Every single quote is replaced, including any inside msg. For example, answer(0, "ok",
        // "[]") gives {"error":0,"msg":"ok","data":[]}.
        return ("{'error':" + error + ",'msg':'" + msg + "','data':" + data + "}").replace('\'', '"');
    }

    static String ok(String data) {
        return answer(0, "ok", data);
    }

    static <A extends Activity> A open(Class<A> type) {
        // setup() takes the activity through create, start and resume, so its first requests have
        // been made before this returns.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The latest window: a dialog or a popup. */
    static View top() throws Exception {
        // WindowManagerGlobal is reached by reflection, and the last root name belongs to the
        // newest window. With no window open, the index is out of range.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        String[] names = (String[]) windows.getClass().getMethod("getViewRootNames").invoke(windows);
        return (View) windows.getClass().getMethod("getRootView", String.class).invoke(windows, names[names.length - 1]);
    }

    static View row(Activity activity, int list, int i) {
        return row(root(activity), list, i);
    }

    static View row(View root, int list, int i) {
        RecyclerView rows = root.findViewById(list);
        // Polls until the list has laid out more than i children. The result is the i-th attached
        // child view.
        waitFor(() -> rows.getChildCount() > i);
        return rows.getChildAt(i);
    }
}
