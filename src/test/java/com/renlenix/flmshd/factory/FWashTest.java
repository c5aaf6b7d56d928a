/*
 * Checks the factory's 代洗 order list. Rows show an order's counts and only the buttons its state
 * allows; an action sends adminCheckOrder with the next state and then reloads the list. A row's
 * outlet gives a dial intent, and its address opens a map. When the outlet has coordinates the map
 * shows the shop; when lat and lng are empty, a place picker opens and searches with the place
 * service. The h3000dp screen height gives room for all three rows to lay out, so row() can reach
 * each of them.
 */
package com.renlenix.flmshd.factory;

import static com.renlenix.flmshd.factory.StandTest.answer;
import static com.renlenix.flmshd.factory.StandTest.allowLocation;
import static com.renlenix.flmshd.factory.StandTest.later;
import static com.renlenix.flmshd.factory.StandTest.ok;
import static com.renlenix.flmshd.factory.StandTest.open;
import static com.renlenix.flmshd.factory.StandTest.root;
import static com.renlenix.flmshd.factory.StandTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.wash.FWashOrderListActivity;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** 代洗 orders at the factory: each row's next state, the collection outlet's phone and map. */
@Config(qualifiers = "h3000dp")
public class FWashTest extends AppTestBase {
    private static final String API = "index.php/api/Agent_Collect_Branch/";

    @Test
    public void movesOrdersOnAndFindsTheOutlet() throws Exception {
        // The three rows have states 1, 4 and -1, and each is driven by one check below.
        backend.put(API + "adminOrderList", ok("{'data':["
                + "{'id':21,'state':1,'order_on':'F21','clothes':2,'shoes':1,'site_info':{'site_name':'中山路代收点',"
                + "'address':'中山路1号','phone':'031100001','lat':'38.0455','lng':'114.5083'}},"
                + "{'id':22,'state':4,'order_on':'F22','shelves_number':'A3','site_info':{'site_name':'新点','lat':'','lng':''}},"
                + "{'id':23,'state':-1,'order_on':'F23'}]}"));
        // answer() from StandTest builds an answer with error 0 and msg 操作成功, and that msg comes
        // back as the toast at the check further down.
        backend.put(API + "adminCheckOrder", answer(0, "操作成功", "[]"));
        // The place service's answer is not in the app's error/msg/data shape, so its quotes are
        // replaced here instead of going through ok().
        backend.put("ws/place/v1/suggestion", ("{'status':0,'data':[{'id':'p9','title':'新点洗衣','province':'河北省',"
                + "'city':'石家庄市','district':'长安区','latLng':{'latitude':38.06,'longitude':114.52}}]}").replace('\'', '"'));
        seededLogin();
        allowLocation();
        int before = backend.requests().size();
        FragmentActivity list = open(FWashOrderListActivity.class);
        // The first load asks for page 1 of 10 with state 1 and an empty phone filter, and sends
        // no other field.
        assertEquals(Map.of("page", "1", "pageNum", "10", "phone", "", "state", "1"), request(API + "adminOrderList", before).fields);
        // The row adds clothes 2 and shoes 1, so it shows 3 件.
        assertTrue(visibleText(row(list, R.id.rcy_wash_list, 0)).contains("洗衣件数：3 件"));
        String cancelled = visibleText(row(list, R.id.rcy_wash_list, 2));
        // The state -1 row must show neither the collect button nor the out-of-factory button.
        assertFalse(cancelled, cancelled.contains("确认收取") || cancelled.contains("出厂"));

        before = backend.requests().size();
        click(row(list, R.id.rcy_wash_list, 1).findViewById(R.id.adapter_tv_out_factory));
        // The state 4 row moves to 5, and uid is the 1001 that seededLogin() stored.
        assertEquals(Map.of("id", "22", "state", "5", "uid", "1001"), request(API + "adminCheckOrder", before).fields);
        // After the state change the list reloads from page 1.
        assertEquals("1", request(API + "adminOrderList", before).fields.get("page"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        before = backend.requests().size();
        click(row(list, R.id.rcy_wash_list, 0).findViewById(R.id.adapter_tv_get));
        // The state 1 row moves to 2.
        assertEquals(Map.of("id", "21", "state", "2", "uid", "1001"), request(API + "adminCheckOrder", before).fields);

        later();
        click(row(list, R.id.rcy_wash_list, 0).findViewById(R.id.adapter_tv_net_call));
        // The dial intent carries the outlet's phone from site_info.
        assertEquals("tel:031100001", shadowOf(list).getNextStartedActivity().getDataString());
        later();
        click(row(list, R.id.rcy_wash_list, 0).findViewById(R.id.ll_net_address));
        FragmentActivity shop = follow(list);
        TencentMap map = map(shop);
        assertTrue(visibleText(root(shop)).contains("查看店铺"));
        // The marker and the camera use the lat and lng strings of row 0's outlet, parsed as
        // numbers.
        assertEquals(38.0455, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(114.5083, map.getCameraPosition().target.longitude, 1e-9);

        later();
        // Row 1's outlet has empty lat and lng, so its address opens the place picker, not the
        // shop map.
        click(row(list, R.id.rcy_wash_list, 1).findViewById(R.id.ll_net_address));
        before = backend.requests().size();
        FragmentActivity pick = follow(list);
        // The picker sends a place search as soon as it opens.
        request("ws/place/v1/search", before);
        before = backend.requests().size();
        ((EditText) pick.findViewById(R.id.edt_search)).setText("新点");
        // Typing into edt_search sends a suggestion request with the typed keyword and the region
        // 石家庄市.
        assertEquals(Map.of("keyword", "新点", "region", "石家庄市"), request("ws/place/v1/suggestion", before).fields);
        waitFor(() -> visibleText(root(pick)).contains("新点洗衣"));
        // The map's camera moves to the latitude of the suggestion, 38.06.
        assertEquals(38.06, map(pick).getCameraPosition().target.latitude, 1e-9);
    }

    private static TencentMap map(FragmentActivity activity) {
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMap();
    }
}
