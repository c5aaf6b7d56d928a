package com.renlenix.flmshd.factory;

import static com.renlenix.flmshd.factory.FactoryGetTest.OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.shop.ShopNumActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Job 5: store order counts over the picked period, page by page. */
public class ShopNumTest extends AppTestBase {
    static final String LIST = "index.php/api/Business_order/orderList";

    /** Confirms the date picker shown over the screen (it holds today). */
    private static void pick(ShopNumActivity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        assertTrue(visibleText(picker).contains("确定"));
        click(find(picker, "确定"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sendsThePickedPeriodAndPage() {
        seededLogin();
        backend.put(LIST, String.format(OK, "{\"data\":[{\"name\":\"中山路店\",\"address\":\"中山路1号\",\"order_num\":\"12\","
                + "\"start_time\":\"2024-05-01\",\"end_time\":\"2024-05-31\"}]}"));
        int before = backend.requests().size();
        ShopNumActivity screen = Robolectric.buildActivity(ShopNumActivity.class).setup().get();
        BackendStub.Request sent = request(LIST, before);
        assertEquals("1", sent.fields.get("page"));
        View list = screen.findViewById(R.id.rcy_shop);
        waitFor(() -> visibleText(list).contains("中山路店"));
        assertTrue(visibleText(list).contains("订单数量\n12") && visibleText(list).contains("订单数据截止日期：2024-05-01-2024-05-31"));

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        click(screen.findViewById(R.id.tv_start_time));
        before = backend.requests().size();
        pick(screen);
        sent = request(LIST, before);
        assertEquals(today, sent.fields.get("begin_time"));
        assertEquals("1", sent.fields.get("page"));
        click(screen.findViewById(R.id.tv_end_time));
        before = backend.requests().size();
        pick(screen);
        sent = request(LIST, before);
        assertEquals(today, sent.fields.get("begin_time"));
        assertEquals(today, sent.fields.get("end_time"));
        assertEquals(today, visibleText(screen.findViewById(R.id.tv_end_time)).trim());

        waitFor(() -> ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).isEnableLoadmore());
        before = backend.requests().size();
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadmore();
        sent = request(LIST, before);
        assertEquals("2", sent.fields.get("page"));
        assertEquals(today, sent.fields.get("end_time"));
    }
}
