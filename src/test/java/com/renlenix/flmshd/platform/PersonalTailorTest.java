package com.renlenix.flmshd.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.personal.PersonalHomeActivity;
import com.renlenix.flmshd.activity.platform.personal.PersonalOrderActivity;
import com.renlenix.flmshd.activity.platform.personal.ReserveInfoActivity;
import com.renlenix.flmshd.base.AbsActivity;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Private tailoring: reservations, measuring a client into an order, and following the orders.
 */
public class PersonalTailorTest extends AppTestBase {
    static final String API = "index.php/api/network.personal_tailor_admin/";
    static final String ROW = "{\"id\":7,\"name\":\"张三\",\"tel\":\"13900000001\",\"private_type\":1}";

    static String ok(String data) {
        return "{\"error\":0,\"msg\":\"已提交\",\"data\":" + data + "}";
    }

    static String text(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** Clicks a view that starts a screen: AbsActivity drops a launch within 500 ms (wall clock) of the last. */
    static void launch(View view) {
        ReflectionHelpers.setStaticField(AbsActivity.class, "lastClickTime", 0L);
        click(view);
    }

    static void tapRow(Activity activity, int list, int i) {
        launch(((RecyclerView) activity.findViewById(list)).getChildAt(i));
    }

    static int rows(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /** Confirms the picker that the stand-in shows over the activity. */
    static void confirmPicker(View view) {
        if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
            click(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                confirmPicker(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void reservationGetsItsMeasuringTimeAndTheListsReload() throws Exception {
        seededLogin();
        backend.put(API + "adminHome", ok("{\"userinfo\":{\"nickname\":\"量体师\",\"headimgurl\":\"\"},\"privateListCount\":\"1\",\"privateList\":[" + ROW + "]}"));
        backend.put(API + "userPrivateReserve", ok("{\"processedCount\":\"0\",\"untreatedCount\":\"1\",\"processedList\":[],\"untreatedList\":[" + ROW + "]}"));
        backend.put(API + "userPrivateInfo", ok("{\"name\":\"张三\",\"tel\":\"13900000001\",\"private_type\":1,\"type\":\"1\",\"clothes_type\":\"1\","
                + "\"create_time\":\"2024-05-01 10:00\",\"address\":\"中山路1号\",\"goods_name\":\"西服\",\"status\":1}"));
        backend.put(API + "checkVolumeTime", ok("[]"));
        ActivityController<PersonalHomeActivity> homeRun = Robolectric.buildActivity(PersonalHomeActivity.class).setup();
        PersonalHomeActivity home = homeRun.get();
        waitFor(() -> text(home).contains("量体师"));
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_no_read)).getText().toString());
        assertEquals(1, rows(home, R.id.rcy_msg));

        launch(home.findViewById(R.id.rl_user));
        PersonalOrderActivity order = follow(home);
        waitFor(() -> rows(order, R.id.rcy_no_finish) == 1);
        assertTrue(text(order).contains("张三"));
        tapRow(order, R.id.rcy_no_finish, 0);
        Intent open = shadowOf(order).peekNextStartedActivity();
        ReserveInfoActivity info = follow(order);
        waitFor(() -> text(info).contains("预约地址：中山路1号"));
        click(info.findViewById(R.id.ll_measuring_time));
        confirmPicker(info.getWindow().getDecorView());
        String time = ((TextView) info.findViewById(R.id.tv_measuring_time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        int before = backend.requests().size();
        click(info.findViewById(R.id.tv_confirm));
        BackendStub.Request sent = request(API + "checkVolumeTime", before);
        assertEquals("7", sent.fields.get("id"));
        assertEquals(time, sent.fields.get("volumeTime"));
        waitFor(info::isFinishing);

        String done = "{\"id\":7,\"name\":\"张三\",\"tel\":\"13900000001\",\"private_type\":1}";
        backend.put(API + "userPrivateReserve", ok("{\"processedCount\":\"1\",\"untreatedCount\":\"0\",\"processedList\":[" + done + "],\"untreatedList\":[]}"));
        shadowOf(order).receiveResult(open, shadowOf(info).getResultCode(), null);
        waitFor(() -> rows(order, R.id.rcy_finish) == 1);
        assertEquals(0, rows(order, R.id.rcy_no_finish));
        assertEquals("(0)", ((TextView) order.findViewById(R.id.tv_no_finish)).getText().toString());

        backend.put(API + "adminHome", ok("{\"userinfo\":{\"nickname\":\"量体师\",\"headimgurl\":\"\"},\"privateListCount\":\"0\",\"privateList\":[]}"));
        before = backend.requests().size();
        homeRun.pause().stop().restart().resume();
        request(API + "adminHome", before);
        waitFor(() -> rows(home, R.id.rcy_msg) == 0);
        assertEquals(View.GONE, home.findViewById(R.id.tv_no_read).getVisibility());
    }
}
