/*
 * Checks how the factory takes in clothes from the transit stations. A station row's take button
 * sends takeClothesOver with type 1 and the station's current_info. The detail screen lists that
 * station's orders by station_id, and an order's take button sends type 2 with its order_on, then
 * reloads both lists. The second test shows the loading layout's error view for an answer that is
 * not JSON and retries from it. The static helpers (ok, error, row, sent, settle) are also used by
 * FactoryPhotoTest.
 */
package com.renlenix.flmshd.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.factoryget.FactoryDetailActivity;
import com.renlenix.flmshd.activity.factory.factoryget.FactoryGetActivity;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The factory receives clothes from the transit stations, by batch or by order. */
public class FactoryGetTest extends AppTestBase {
    static final String STATIONS = "index.php/api/Factory/takeClothes";
    static final String DETAIL = "index.php/api/Factory/takeClothesDetail";
    static final String OVER = "index.php/api/Factory/takeClothesOver";

    /** A success answer with the data, written with ' for ". */
    static String ok(String data) {
        return "{\"error\":0,\"msg\":\"ok\",\"data\":" + data.replace('\'', '"') + "}";
    }

    static String error(String msg) {
        // The msg is put in unescaped, so it must hold no double quote or backslash.
        return "{\"error\":1,\"msg\":\"" + msg + "\",\"data\":null}";
    }

    /** The list's row at the position, after the list has been laid out. */
    static View row(View list, int position) {
        // Rows are found only after a layout pass; a row not laid out yet has no view holder, and
        // the line would throw a NullPointerException.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    static View child(View list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    /** Whether the app sent a request to the path after the first requests. */
    static boolean sent(String path, int before) {
        // Only requests logged at index `before` or later are checked, and any one with the path
        // counts.
        return backend.requests().subList(before, backend.requests().size()).stream().anyMatch(r -> r.path.equals(path));
    }

    /** AbsActivity drops a launch within 500 ms of the last one, on the wall clock (idling does not move it here). */
    static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pace();
    }

    static void search(View box, String text) {
        ((EditText) box).setText(text);
        ((EditText) box).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void receivesAStationBatchAndASingleOrder() throws Exception {
        seededLogin();
        String east = "{'current_info':'S7','name':'东站','order_num':2,'clothes_num':5}";
        // East station S7 has 2 orders and 5 clothes; west station S8 has 1 order and 1 cloth.
        backend.put(STATIONS, ok("[" + east + ",{'current_info':'S8','name':'西站','order_num':1,'clothes_num':1}]"));
        String a2 = "{'order_on':'A2','nickname':'李四','clothes_num':2,'status':0}";
        backend.put(DETAIL, ok("[{'order_on':'A1','nickname':'张三','clothes_num':3,'status':1,'goods':[{'title':'衬衫','goods_num':'3'}]}," + a2 + "]"));
        // The take-in answer's data is an empty string, since ok("''") becomes "".
        backend.put(OVER, ok("''"));
        int before = backend.requests().size();
        FactoryGetActivity get = Robolectric.buildActivity(FactoryGetActivity.class).setup().get();
        // The first load sends an empty station_name.
        assertEquals("", request(STATIONS, before).fields.get("station_name"));
        View list = get.findViewById(R.id.rcy_factory);
        waitFor(() -> visibleText(list).contains("西站"));

        // After S8 is taken, the reloaded list holds only the east station, so the wait below can
        // only pass through a reload.
        backend.put(STATIONS, ok("[" + east + "]"));
        before = backend.requests().size();
        // Row 1 is the west station, S8.
        click(child(list, 1, R.id.adapter_tv_get));
        BackendStub.Request over = request(OVER, before);
        assertEquals("1", over.fields.get("type"));
        assertEquals("S8", over.fields.get("id"));
        waitFor(() -> !visibleText(list).contains("西站"));
        assertEquals("收衣成功", ShadowToast.getTextOfLatestToast());

        // The detail screen is a new launch, so settle() clears the launch gate before the tap.
        settle();
        before = backend.requests().size();
        click(child(list, 0, R.id.adapter_tv_detail));
        FactoryDetailActivity detail = follow(get);
        // The detail list asks for the station's current_info, S7, as station_id.
        assertEquals("S7", request(DETAIL, before).fields.get("station_id"));
        View rows = detail.findViewById(R.id.rcy_factory_detail);
        waitFor(() -> visibleText(rows).contains("李四"));
        assertTrue(visibleText(rows).contains("衬衫 x3"));
        // visibleText() ends each text with a newline, so the header counts read "2\n" and "5\n".
        assertEquals("2\n", visibleText(detail.findViewById(R.id.adapter_tv_order_num)));
        assertEquals("5\n", visibleText(detail.findViewById(R.id.adapter_tv_cloth_num)));

        // Once A1 is taken, the reloaded detail holds only A2, so the wait below ends only after
        // that reload.
        backend.put(DETAIL, ok("[" + a2 + "]"));
        before = backend.requests().size();
        // Row 0 is A1, the order with status 1.
        click(child(rows, 0, R.id.adapter_tv_get));
        over = request(OVER, before);
        assertEquals("2", over.fields.get("type"));
        assertEquals("A1", over.fields.get("id"));
        // Taking an order also reloads the station list.
        request(STATIONS, before);
        waitFor(() -> !visibleText(rows).contains("张三"));
        assertEquals("2\n", visibleText(detail.findViewById(R.id.adapter_tv_cloth_num)));
    }

    @Test
    public void showsAnErrorAnswerAndRetriesABrokenList() {
        seededLogin();
        // An answer that is not JSON brings up the loading layout's error text, which asks for a
        // tap to retry.
        backend.put(STATIONS, "not json");
        FactoryGetActivity get = Robolectric.buildActivity(FactoryGetActivity.class).setup().get();
        ViewGroup page = get.findViewById(R.id.loadingLayout);
        waitFor(() -> visibleText(page).contains("网络异常，点击重试"));

        backend.put(STATIONS, ok("[{'current_info':'S7','name':'东站'}]"));
        int before = backend.requests().size();
        // Taps the loading layout's last child, the view that shows the retry text.
        click(page.getChildAt(page.getChildCount() - 1));
        request(STATIONS, before);
        waitFor(() -> visibleText(page).contains("东站"));
    }
}
