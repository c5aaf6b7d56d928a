/*
 * Tests the goods-cabinet flow: pick a cabinet, open a door from its goods grid, swap the door's
 * goods in its detail screen, restock it with an expiry, and return to the refreshed grid. door()
 * and doors() build the seeded door list, and grid() waits for the goods list to exist. back()
 * passes a finished screen's result to the screen that started it, since Robolectric does not
 * deliver results by itself. The second test checks that a restock without an expiry sends nothing
 * and that a refused door open starts no screen.
 */
package com.renlenix.flmshd.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.cupboard.ChangeGoodsActivity;
import com.renlenix.flmshd.activity.platform.cupboard.CupboardActivity;
import com.renlenix.flmshd.activity.platform.cupboard.CupboardDetailActivity;
import com.renlenix.flmshd.activity.platform.cupboard.ShoppingCabinetsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** Goods cabinets, a door opened, restocked with other goods, shown with them. */
public class CupboardTest extends BookTestBase {
    private static final String ADMIN = "cabinetcarwasher.cabinet_carwasher_admin/";

    /**
     * goods_id is 500 plus the door id, so door 72 carries goods 572, the good_id the second test
     * hands to the detail screen.
     */
    private static String door(int id, int num, String title) {
        return "{'id':" + id + ",'goods_id':" + (500 + id) + ",'door_num':" + num
                + ",'restock_status':2,'goods_info':{'title':'" + title + "','goods_price':'9.9'}}";
    }

    /**
     * Group 1 holds door 61, and group 2 holds doors 71 and 72; only door 72's title varies, so
     * calling this again with the new title gives the list as it reads after the restock.
     */
    private static void doors(String last) {
        seed(ADMIN + "doorList", "{'door_list':[{'group_num':1,'door_num_list':[" + door(61, 1, "牙刷") + "]},"
                + "{'group_num':2,'door_num_list':[" + door(71, 1, "毛巾") + "," + door(72, 2, last) + "]}]}");
    }

    private static RecyclerView grid(Activity screen) {
        waitFor(() -> screen.findViewById(R.id.rcy_goods) != null);
        return screen.findViewById(R.id.rcy_goods);
    }

    /** Hands the result of the finished screen to the one that started it with the intent. */
    private static void back(Activity from, Intent started, Activity to) {
        // Waits for the screen to finish so that its result code and intent are final, then
        // replays them to the starter under the intent it was started with.
        waitFor(to::isFinishing);
        shadowOf(from).receiveResult(started, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    @Test
    public void aDoorIsOpenedRestockedWithOtherGoodsAndShowsThem() throws Exception {
        seededLogin();
        seed(ADMIN + "index", "{'cabindet_list':[{'uuid':'U9','doorname':'东区柜','total_group':2,'total_door':3}]}");
        doors("香皂");
        backend.put(API + ADMIN + "openDoor", "{\"error\":0,\"msg\":\"柜门已打开\",\"data\":[]}");
        seed(ADMIN + "doorDetail", "{'goods_info':{'title':'香皂','goods_price':'9.9'}}");
        seed(ADMIN + "goodsType", "[{'id':3,'type_name':'日用'}]");
        seed(ADMIN + "goodsList", "{'data':[{'id':801,'title':'洗衣液','goods_price':'29.9'}]}");
        seed(ADMIN + "restock", "[]");
        CupboardActivity cabinets = Robolectric.buildActivity(CupboardActivity.class).setup().get();
        int before = sent();
        // The cabinet row passes uuid U9 to the goods screen. Tapping row 1 of the type list then
        // shows group 2, where door 72 holding 香皂 is the second grid row.
        click(row(cabinets.findViewById(R.id.rcy_net), 0));
        ShoppingCabinetsActivity screen = follow(cabinets);
        assertSent(ADMIN + "doorList", before, "uuid", "U9");
        click(row(screen.findViewById(R.id.rcy_type), 1));
        waitFor(() -> text(screen).contains("香皂"));

        before = sent();
        click(row(grid(screen), 1));
        assertEquals("{uuid=U9, door_num_id=72}", request(API + ADMIN + "openDoor", before).fields.toString());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Peeked before follow() so that back() can later return the detail screen's result
        // against this intent.
        Intent opened = shadowOf(screen).peekNextStartedActivity();
        CupboardDetailActivity detail = follow(screen);
        assertEquals("{uuid=U9, door_num_id=72}", request(API + ADMIN + "doorDetail", before).fields.toString());
        waitFor(() -> text(detail).contains("香皂"));
        before = sent();
        click(detail.findViewById(R.id.tv_open));
        assertEquals("{uuid=U9, door_num_id=72}", request(API + ADMIN + "openDoor", before).fields.toString());

        click(detail.findViewById(R.id.tv_change));
        Intent change = shadowOf(detail).peekNextStartedActivity();
        ChangeGoodsActivity goods = follow(detail);
        // The goods list is first asked for goods_type 3, the only seeded type. The search keeps
        // that type, adds the keywords, and asks for page 1 with 12 items per page.
        assertSent(ADMIN + "goodsList", before, "goods_type", "3");
        ((TextView) goods.findViewById(R.id.edt_name)).setText("洗衣");
        before = sent();
        click(goods.findViewById(R.id.tv_search));
        assertEquals("{keywords=洗衣, goods_type=3, page=1, pageNum=12}", request(API + ADMIN + "goodsList", before).fields.toString());
        click(row(goods.findViewById(R.id.rcy_list), 0));
        back(detail, change, goods);
        waitFor(() -> text(detail).contains("洗衣液\n￥29.9"));

        click(detail.findViewById(R.id.tv_expire_time));
        ViewGroup content = detail.findViewById(android.R.id.content);
        // The date picker is the last child added to the content view, so its "确定" is looked up
        // there.
        click(find(content.getChildAt(content.getChildCount() - 1), "确定"));
        String day = ((TextView) detail.findViewById(R.id.tv_expire_time)).getText().toString();
        doors("洗衣液");
        before = sent();
        click(detail.findViewById(R.id.tv_restock));
        Map<String, String> sent = request(API + ADMIN + "restock", before).fields;
        // expire_time is sent in Unix seconds; multiplied by 1000 and formatted in local time, it
        // must read as the chosen day at 23:59:59.
        String expire = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(sent.remove("expire_time")) * 1000));
        assertEquals("{uuid=U9, door_num_id=72, goods_id=801} " + day + " 23:59:59", sent + " " + expire);

        // Returning the detail's result makes the goods screen ask for doorList again. That list
        // is now seeded with 洗衣液 in door 72, so 香皂 no longer shows.
        back(screen, opened, detail);
        assertSent(ADMIN + "doorList", before, "uuid", "U9");
        waitFor(() -> text(screen).contains("毛巾") && text(screen).contains("洗衣液") && !text(screen).contains("香皂"));
    }

    @Test
    public void aRestockNeedsAnExpiryAndARefusedDoorStaysShut() throws Exception {
        seededLogin();
        seed(ADMIN + "doorDetail", "{'goods_info':{'title':'香皂','goods_price':'9.9'}}");
        Intent intent = new Intent().putExtra("uuid", "U9").putExtra("door_num_id", "72").putExtra("good_id", "572");
        int before = sent();
        CupboardDetailActivity detail = Robolectric.buildActivity(CupboardDetailActivity.class, intent).setup().get();
        // Waiting for the detail screen's own doorDetail load before taking the new baseline keeps
        // that load out of the count the refused restock is checked against.
        request(API + ADMIN + "doorDetail", before);
        before = sent();
        click(detail.findViewById(R.id.tv_restock));
        assertEquals("请选择过期时间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent());

        doors("香皂");
        refuse(ADMIN + "openDoor", "柜门故障");
        ShoppingCabinetsActivity screen = Robolectric.buildActivity(ShoppingCabinetsActivity.class,
                new Intent().putExtra("uuid", "U9")).setup().get();
        // The grid first shows group 1, so row 0 is door 61. The refusal's msg is toasted, and no
        // detail screen is started.
        click(row(grid(screen), 0));
        assertSent(ADMIN + "openDoor", before, "door_num_id", "61");
        waitFor(() -> "柜门故障".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
