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

/** Job 1: the factory receives clothes from the transit stations, by batch or by order. */
public class FactoryGetTest extends AppTestBase {
    static final String OK = "{\"error\":0,\"msg\":\"ok\",\"data\":%s}";
    static final String STATIONS = "index.php/api/Factory/takeClothes";
    static final String DETAIL = "index.php/api/Factory/takeClothesDetail";
    static final String OVER = "index.php/api/Factory/takeClothesOver";

    /** The list's row at the position, after the list has been laid out. */
    static View row(View list, int position) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    static View child(View list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    /** Whether the app sent a request to the path after the first requests. */
    static boolean sent(String path, int before) {
        return backend.requests().subList(before, backend.requests().size()).stream().anyMatch(r -> r.path.equals(path));
    }

    /**
     * Lets a new screen be launched: AbsActivity drops a launch within 500 ms of the previous one,
     * on the wall clock (which idling does not move here).
     */
    static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(600);
    }

    static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void receivesAStationBatchAndASingleOrder() throws Exception {
        seededLogin();
        backend.put(STATIONS, String.format(OK, "[{\"current_info\":\"S7\",\"name\":\"东站\",\"tel\":\"13900000007\",\"order_num\":2,\"clothes_num\":5},"
                + "{\"current_info\":\"S8\",\"name\":\"西站\",\"tel\":\"13900000008\",\"order_num\":1,\"clothes_num\":1}]"));
        backend.put(DETAIL, String.format(OK, "[{\"order_on\":\"A1\",\"nickname\":\"张三\",\"phone\":\"13700000001\",\"clothes_num\":3,\"status\":1,"
                + "\"goods\":[{\"title\":\"衬衫\",\"goods_num\":\"3\",\"goods_img\":\"\"}]},"
                + "{\"order_on\":\"A2\",\"nickname\":\"李四\",\"phone\":\"13700000002\",\"clothes_num\":2,\"status\":0}]"));
        backend.put(OVER, String.format(OK, "\"\""));
        int before = backend.requests().size();
        FactoryGetActivity get = Robolectric.buildActivity(FactoryGetActivity.class).setup().get();
        assertEquals("", request(STATIONS, before).fields.get("station_name"));
        View list = get.findViewById(R.id.rcy_factory);
        waitFor(() -> visibleText(list).contains("西站"));

        backend.put(STATIONS, String.format(OK, "[{\"current_info\":\"S7\",\"name\":\"东站\",\"tel\":\"13900000007\",\"order_num\":2,\"clothes_num\":5}]"));
        before = backend.requests().size();
        click(child(list, 1, R.id.adapter_tv_get));
        BackendStub.Request over = request(OVER, before);
        assertEquals("1", over.fields.get("type"));
        assertEquals("S8", over.fields.get("id"));
        request(STATIONS, before);
        waitFor(() -> !visibleText(list).contains("西站"));
        assertEquals("收衣成功", ShadowToast.getTextOfLatestToast());

        settle();
        before = backend.requests().size();
        click(child(list, 0, R.id.adapter_tv_detail));
        FactoryDetailActivity detail = follow(get);
        BackendStub.Request sent = request(DETAIL, before);
        assertEquals("S7", sent.fields.get("station_id"));
        View rows = detail.findViewById(R.id.rcy_factory_detail);
        waitFor(() -> visibleText(rows).contains("李四"));
        assertTrue(visibleText(rows).contains("衬衫 x3"));
        assertEquals("2", visibleText(detail.findViewById(R.id.adapter_tv_order_num)).trim());
        assertEquals("5", visibleText(detail.findViewById(R.id.adapter_tv_cloth_num)).trim());

        backend.put(DETAIL, String.format(OK, "[{\"order_on\":\"A2\",\"nickname\":\"李四\",\"phone\":\"13700000002\",\"clothes_num\":2,\"status\":0}]"));
        before = backend.requests().size();
        click(child(rows, 0, R.id.adapter_tv_get));
        over = request(OVER, before);
        assertEquals("2", over.fields.get("type"));
        assertEquals("A1", over.fields.get("id"));
        request(STATIONS, before);
        waitFor(() -> !visibleText(rows).contains("张三"));
        assertEquals("2", visibleText(detail.findViewById(R.id.adapter_tv_cloth_num)).trim());

        before = backend.requests().size();
        search(detail.findViewById(R.id.edt_name), "A2");
        assertEquals("A2", request(DETAIL, before).fields.get("order_on"));
        search(get.findViewById(R.id.edt_name), "东");
        assertEquals("东", request(STATIONS, before).fields.get("station_name"));
    }

    @Test
    public void showsAnErrorAnswerAndRetriesABrokenList() {
        seededLogin();
        backend.put(STATIONS, "not json");
        int before = backend.requests().size();
        FactoryGetActivity get = Robolectric.buildActivity(FactoryGetActivity.class).setup().get();
        request(STATIONS, before);
        View page = get.findViewById(R.id.loadingLayout);
        waitFor(() -> visibleText(page).contains("网络异常，点击重试"));

        backend.put(STATIONS, String.format(OK, "[{\"current_info\":\"S7\",\"name\":\"东站\",\"tel\":\"1\",\"order_num\":1,\"clothes_num\":1}]"));
        backend.put(OVER, "{\"error\":1,\"msg\":\"该批次已收\",\"data\":null}");
        before = backend.requests().size();
        click(((ViewGroup) page).getChildAt(((ViewGroup) page).getChildCount() - 1));
        request(STATIONS, before);
        waitFor(() -> visibleText(page).contains("东站"));
        click(child(get.findViewById(R.id.rcy_factory), 0, R.id.adapter_tv_get));
        request(OVER, before);
        waitFor(() -> "该批次已收".equals(ShadowToast.getTextOfLatestToast()));
    }
}
