/*
 * Checks the store order-count list: its first page, the start and end date pickers, and loading
 * more. Each date pick reloads the list with the chosen period and goes back to page 1. Both
 * pickers are confirmed at their default day, so the sent dates equal today's date. A load-more
 * then asks for page 2.
 */
package com.renlenix.flmshd.factory;

import static com.renlenix.flmshd.factory.FactoryGetTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.shop.ShopNumActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** Store order counts over the picked period, page by page. */
public class ShopNumTest extends AppTestBase {
    static final String LIST = "index.php/api/Business_order/orderList";

    /** Taps a date field and confirms the picker shown over the screen (it holds today). */
    private static BackendStub.Request pick(ShopNumActivity screen, int field) {
        // The picker is not a dialog. It is added as the last child of the content view, so the
        // confirm button is searched for there.
        click(screen.findViewById(field));
        ViewGroup content = screen.findViewById(android.R.id.content);
        ArrayList<View> confirm = new ArrayList<>();
        content.getChildAt(content.getChildCount() - 1).findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The count is taken just before confirming, so the returned request is the reload that
        // the confirm triggers.
        int before = backend.requests().size();
        click(confirm.get(0));
        return request(LIST, before);
    }

    @Test
    public void sendsThePickedPeriodAndPage() {
        seededLogin();
        backend.put(LIST, ok("{'data':[{'name':'中山路店','address':'中山路1号','order_num':'12','start_time':'2024-05-01','end_time':'2024-05-31'}]}"));
        int before = backend.requests().size();
        ShopNumActivity screen = Robolectric.buildActivity(ShopNumActivity.class).setup().get();
        // The first load asks for page 1.
        assertEquals("1", request(LIST, before).fields.get("page"));
        View list = screen.findViewById(R.id.rcy_shop);
        waitFor(() -> visibleText(list).contains("中山路店\n订单数量\n12\n中山路1号\n订单数据截止日期：2024-05-01-2024-05-31"));

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, pick(screen, R.id.tv_start_time).fields.get("begin_time"));
        backend.put(LIST, ok("{'data':[{'name':'解放路店','address':'解放路2号','order_num':'3','start_time':'2024-05-01','end_time':'2024-05-31'}]}"));
        BackendStub.Request sent = pick(screen, R.id.tv_end_time);
        // Picking the end date keeps the start date already chosen and sends both dates.
        assertEquals(today, sent.fields.get("begin_time"));
        assertEquals(today, sent.fields.get("end_time"));
        assertEquals("1", sent.fields.get("page"));
        assertEquals(today + "\n", visibleText(screen.findViewById(R.id.tv_end_time)));

        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Load-more is switched on only once the reload has finished, and autoLoadmore depends on
        // it.
        waitFor(() -> visibleText(list).contains("解放路店") && refresh.isEnableLoadmore());
        before = backend.requests().size();
        refresh.autoLoadmore();
        request(LIST, before);
        // Page 2 must be the very first request after the count, not just any later one.
        assertEquals("2", backend.requests().get(before).fields.get("page"));
    }
}
