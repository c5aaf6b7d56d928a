/*
 * Walks one start of the app from the launcher intent to a tool screen, each screen reached by
 * follow() on the intent the previous one started. userInfo is answered with an error at first, so
 * the first MainActivity is shown without a login; the test then logs in through LoginActivity.
 * reseed() then puts the seed's answers back, so the second MainActivity gets the seeded user.
 * Each counter `before` is the size of the back end's request log just before the step that should
 * send a request, so request() only takes a request sent after that step.
 */
package com.renlenix.flmshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.renlenix.flmshd.activity.login.activity.LoginActivity;
import com.renlenix.flmshd.activity.login.activity.SplashActivity;
import com.renlenix.flmshd.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start: from the launcher through the privacy dialog to MainActivity, then (with
 * -Dflm.go=NAME) a login and the tool of that name. Prints each screen's visible text.
 */
public class StartAppTest extends AppTestBase {

    @Test
    public void startsFromTheLauncherAndOpensATool() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher entry has to be SplashActivity, or the walk below starts from
        // the wrong screen.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // This answer lasts only until the reseed() further down, which brings back the seed's
        // userInfo answer.
        backend.put("index.php/api/user/userInfo", "{\"error\":1,\"msg\":\"请先登录\",\"data\":null}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Relies on the privacy dialog being the last dialog that setup() showed.
        Dialog privacy = ShadowDialog.getLatestDialog();
        int before = backend.requests().size();
        click(privacy.findViewById(R.id.btn_enter));
        // freshRun() clears SPUtils before each test, so this flag can only have been set by the
        // tap above.
        assertTrue(SPUtils.getInstance().getBoolean("SP_PRIVACY"));

        MainActivity main = follow(splash);
        // Passes once MainActivity has asked for userInfo after the consent tap.
        request("index.php/api/user/userInfo", before);
        String text = show(main);
        assertTrue(text, text.contains("商家申请") && text.contains("订单列表"));

        // Run with -Dflm.go=NAME to choose the tool; when the property is not set, 订单列表 is opened.
        String go = System.getProperty("flm.go", "订单列表");
        click(main.findViewById(R.id.tv_login));
        LoginActivity login = follow(main);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        click(login.findViewById(R.id.tv_auth));
        ((EditText) login.findViewById(R.id.et_auth)).setText("123456");
        click(login.findViewById(R.id.iv_select));
        before = backend.requests().size();
        click(login.findViewById(R.id.tv_login));
        // Of the phoneLogin request, only the phone field is checked, and it must equal the number
        // typed into et_phone.
        assertEquals("13800138000", request("index.php/api/login/phoneLogin", before).fields.get("phone"));
        waitFor(() -> login.isFinishing());
        // Restores the seeded userInfo answer, replacing the error put in at the start, before the
        // next MainActivity asks for it.
        reseed();

        // A second of looper time lets the work that LoginActivity posted run before its started
        // activity is followed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        before = backend.requests().size();
        MainActivity home = follow(login);
        request("index.php/api/user/userInfo", before);
        text = show(home);
        // 示例门店 is the nick name that goes with the seeded login.
        assertTrue(text, text.contains("示例门店"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(home, go);
        Activity tool = follow(home);
        show(tool);
    }

    /**
     * A second of looper time lets delayed layout and loaded content appear before the text is
     * collected and printed.
     */
    private static String show(Activity activity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String text = visibleText(activity.getWindow().getDecorView());
        System.out.println("== " + activity.getClass().getSimpleName() + "\n" + text);
        return text;
    }

    /** Taps the tool of that name in whichever grid of MainActivity holds it. */
    private static void tap(MainActivity main, String name) {
        // The grids are searched in this order, so a name found in two grids opens the first one.
        for (int id : new int[]{R.id.rcy_service, R.id.rcy_business, R.id.rcy_factory, R.id.rcy_platform, R.id.rcy_location}) {
            RecyclerView grid = main.findViewById(id);
            for (int i = 0; i < grid.getChildCount(); i++) {
                // The match is by containment, so a name that is part of an earlier tool's text
                // opens that earlier tool.
                if (visibleText(grid.getChildAt(i)).contains(name)) {
                    click(grid.getChildAt(i));
                    return;
                }
            }
        }
        throw new AssertionError("no tool named " + name);
    }
}
