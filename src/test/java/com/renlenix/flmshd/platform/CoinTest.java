/*
 * Drives the coin screens against a stubbed backend. open() logs in, seeds the store list and the
 * send answer, and starts SendCoinActivity; the send tests then fill its pickers, amount and user
 * rows before tapping confirm. Each check counts requests with sent() before a tap and then reads
 * what that tap posted. The share test seeds one activity that has started and one that has not,
 * and follows the started one from its confirm dialog to a WeChat launch intent.
 */
package com.renlenix.flmshd.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.coin.CoinLogActivity;
import com.renlenix.flmshd.activity.platform.coin.SendCoinActivity;
import com.renlenix.flmshd.activity.platform.coin.ShareCoinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sending coins with their log, and sharing a coin red-packet activity. */
public class CoinTest extends BookTestBase {
    private static final String SEND = "user/adminSendCoinToUser";

    private SendCoinActivity open() {
        seededLogin();
        seed("user/adminSendCoin", "[{'id':8,'name':'东站'},{'id':9,'name':'西站'}]");
        // The send endpoint gets a full answer with its own msg, and that msg is the toast the
        // first test waits for.
        backend.put(API + SEND, "{\"error\":0,\"msg\":\"赠送成功\",\"data\":[]}");
        return Robolectric.buildActivity(SendCoinActivity.class).setup().get();
    }

    /** Adds a row per id and types the id in it. */
    private static void users(SendCoinActivity screen, String... ids) {
        // Every row is added before any is typed into, so row(rows, i) finds a row for each index;
        // an empty id leaves that row blank.
        RecyclerView rows = screen.findViewById(R.id.rcy_user);
        for (int i = 0; i < ids.length; i++) {
            click(screen.findViewById(R.id.ll_add_user));
        }
        for (int i = 0; i < ids.length; i++) {
            ((EditText) row(rows, i).findViewById(R.id.adapter_edt_id)).setText(ids[i]);
        }
    }

    @Test
    public void coinsGoToTheTypedUsersAndShowInTheLog() throws Exception {
        SendCoinActivity screen = open();
        pick(screen, screen.findViewById(R.id.ll_business), "西站");
        pick(screen, screen.findViewById(R.id.ll_type), "服银币");
        ((EditText) screen.findViewById(R.id.edt_num)).setText("50");
        users(screen, "12", "", "34");
        int before = sent();
        click(screen.findViewById(R.id.tv_confirm));
        // The store picked as "西站" posts its seeded id 9. The ids "12", "", "34" come out as uid
        // "12 34", so a blank row is dropped and the rest are joined by one space.
        assertEquals("{bid=9, type=2, coin_num=50, uid=12 34}", request(API + SEND, before).fields.toString());
        waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));

        seed("user/getAdminSendToUserLog", "{'data':[{'remark':'点赞奖励','b_name':'西站','nickname':'小王','type':2,'coin_num':'50'}]}");
        click(screen.findViewById(R.id.tv_log));
        CoinLogActivity log = follow(screen);
        waitFor(() -> text(log).contains("点赞奖励\n50服银币\n赠送店铺：西站\n接收人：小王"));
    }

    /**
     * An empty form is refused at the store check first. With store, type and amount set, a single
     * blank user row still counts as no user id, and the count shows neither refusal posted
     * anything.
     */
    @Test
    public void aStoreAndAUserIdAreNeeded() throws Exception {
        SendCoinActivity screen = open();
        int before = sent();
        click(screen.findViewById(R.id.tv_confirm));
        assertEquals("请选择发放门店", ShadowToast.getTextOfLatestToast());
        pick(screen, screen.findViewById(R.id.ll_business), "东站");
        pick(screen, screen.findViewById(R.id.ll_type), "服金币");
        ((EditText) screen.findViewById(R.id.edt_num)).setText("5");
        users(screen, "");
        click(screen.findViewById(R.id.tv_confirm));
        assertEquals("请输入用户id", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent());
    }

    @Test
    public void aStartedActivityIsSharedThroughWeChat() throws Exception {
        seededLogin();
        install("com.tencent.mm");
        // Activity 3 has start_time 0, so it has started; activity 4's far later start shows as
        // "未开始" in row 1.
        seed("user/shareCoinActivity", "[{'id':3,'use_bus_id':5,'title':'春季红包','start_time':0},"
                + "{'id':4,'use_bus_id':5,'title':'夏季红包','start_time':9999999999}]");
        seed("user/adminShareCoinActivity", "[]");
        ShareCoinActivity screen = Robolectric.buildActivity(ShareCoinActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcy_share_coin);
        assertEquals("未开始", visibleText(row(list, 1).findViewById(R.id.adapter_tv_status)).trim());
        click(row(list, 0).findViewById(R.id.adapter_tv_status));
        int before = sent();
        confirm();
        assertSent("user/adminShareCoinActivity", before, "activity_id", "3");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // The mini-program path carries bid=5 from the row's use_bus_id and activity_id=3 from its
        // id.
        assertEquals("/IntelligentLaundry/redPacketDetail?share=true&shareType=shop&bid=5&send_uid=1001&activity_id=3",
                share.getStringExtra("_wxminiprogram_path"));
    }
}
