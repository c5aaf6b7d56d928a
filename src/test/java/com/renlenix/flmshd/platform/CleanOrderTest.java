/*
 * Drives CleanOrderListActivity: the first load asks page 1 of status 1 with no keyword, the grab
 * tab switches to status 2, a search keeps the status and sends the keyword from page 1, and
 * loading more asks page 2 with both kept, adding to the shown orders.
 */
package com.renlenix.flmshd.platform;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.clean.CleanOrderListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Cleaning orders by status and keyword, page by page. */
public class CleanOrderTest extends BookTestBase {
    private static final String LIST = "order/cleanAdminOrder";

    private static String order(String on) {
        return "{'data':[{'order_on':'" + on + "','order_status':2,'nickname':'王女士','goods_title':'深度保洁','bus_name':'李师傅','tel':'139'}]}";
    }

    @Test
    public void ordersAreListedByStatusKeywordAndPage() throws Exception {
        seededLogin();
        seed(LIST, order("C100"));
        int before = sent();
        CleanOrderListActivity screen = Robolectric.buildActivity(CleanOrderListActivity.class).setup().get();
        assertEquals("{page=1, status=1, keyword=}", request(API + LIST, before).fields.toString());

        before = sent();
        click(screen.findViewById(R.id.ll_grab));
        assertSent(LIST, before, "status", "2");
        // Each order shows its number and the grabber's name with phone.
        waitFor(() -> text(screen).contains("订单编号：C100\n") && text(screen).contains("抢单人员：李师傅 139"));

        ((EditText) screen.findViewById(R.id.edt_name)).setText("C1");
        seed(LIST, order("C102"));
        before = sent();
        click(screen.findViewById(R.id.tv_search));
        // Search restarts at page 1 but keeps status 2.
        assertEquals("{page=1, status=2, keyword=C1}", request(API + LIST, before).fields.toString());
        waitFor(() -> text(screen).contains("C102"));

        seed(LIST, order("C101"));
        before = sent();
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadmore();
        assertEquals("{page=2, status=2, keyword=C1}", request(API + LIST, before).fields.toString());
        // Both numbers showing means page 2 was added to the list rather than replacing it.
        waitFor(() -> text(screen).contains("C102") && text(screen).contains("C101"));
    }
}
