/*
 * Drives MainActivity under Robolectric against the scripted backend of AppTestBase: a test sets
 * answers with backend.put, counts the recorded requests before acting, then waits only for
 * requests sent after that count. openMain, tools and tapAndGetStart are shared by all tests: one
 * builds the hub and waits for its profile answer, one maps each grid entry's visible text to its
 * view, and one taps a view and returns the started intent. The tests cover the logged-in profile
 * and each tool's target screen, the logged-out hub, the wash-order message gate, the update
 * download through DownLoadService to the installer, and an unchanged version with no role grids.
 */
package com.renlenix.flmshd.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.login.activity.LoginActivity;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.activity.main.UpdataActivity;
import com.renlenix.flmshd.service.DownLoadService;
import com.renlenix.flmshd.utils.file.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The hub: profile, balances, tool grids and the screens they open. */
public class MainHubTest extends AppTestBase {
    static final String USER_INFO = "index.php/api/user/userInfo";
    static final String CHECK = "index.php/api/app_version/checkVersion";
    /**
     * Envelope of a successful answer; callers append the data object and one more closing brace,
     * as in OK + "{...}}", so the outer object is closed too.
     */
    static final String OK = "{\"error\":0,\"msg\":\"ok\",\"data\":";

    /** Opens MainActivity and waits for its userInfo answer. */
    static MainActivity openMain() {
        // Counting first lets request wait for the userInfo call made by this activity, not one
        // left by an earlier test or screen.
        int before = backend.requests().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        request(USER_INFO, before);
        // Idling the main looper applies the answer's UI updates before callers read the views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    static String text(Activity activity, int id) {
        return visibleText(activity.findViewById(id));
    }

    /** Each grid entry of MainActivity, by name. */
    static Map<String, View> tools(MainActivity main) {
        Map<String, View> tools = new HashMap<>();
        // Idling first lets the RecyclerViews lay out their children; only laid-out children are
        // read, and two entries with the same trimmed text keep just the last one put.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int id : new int[]{R.id.rcy_service, R.id.rcy_business, R.id.rcy_factory, R.id.rcy_platform, R.id.rcy_location}) {
            RecyclerView grid = main.findViewById(id);
            for (int i = 0; i < grid.getChildCount(); i++) {
                tools.put(visibleText(grid.getChildAt(i)).trim(), grid.getChildAt(i));
            }
        }
        return tools;
    }

    static boolean sentSince(String path, int before) {
        // True when the latest request to the path sits at index before or later in the recorded
        // list, meaning it was sent after the count was taken.
        return backend.requests().lastIndexOf(backend.last(path)) >= before;
    }

    /** Taps and returns the intent started. */
    static Intent tapAndGetStart(Activity from, View view) throws InterruptedException {
        click(view);
        // peek waits without consuming; getNextStartedActivity then consumes the intent, so the
        // next tap is checked against a fresh one.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void loggedInHubShowsProfileAndEveryToolOpensItsScreen() throws Exception {
        seededLogin();
        MainActivity main = openMain();
        assertEquals("示例门店(uid:1001)", text(main, R.id.tv_name).trim());
        assertEquals("138****8000", text(main, R.id.tv_phone).trim());
        assertEquals("12.00", text(main, R.id.tv_fu).trim());
        assertEquals("88.00", text(main, R.id.tv_money).trim());
        // The red marker appears after a later answer, so it is awaited rather than read at once.
        waitFor(() -> main.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());

        String[] expected = {
                "订单列表", "OrderListActivity", "商家申请", "ApplyBusinessActivity",
                "柜门列表", "CabinetListActivity", "代洗下单", "WashingActivity",
                "代洗订单列表", "WashOrderListActivity", "商家管理", "BusinessActivity",
                "代理管理", "AgentActivity", "物流收衣", "LogisticsActivity",
                "中转站收衣", "CenterStandActivity", "工厂收衣", "FactoryGetActivity",
                "门店订单", "ShopNumActivity", "代洗收衣", "FWashOrderListActivity",
                "智慧洗衣管理员", "LaundryManagerActivity", "工厂管理员拍照", "FactoryPhoneActivity",
                "洗车业务推广", "SelfCarBuyActivity", "赠送服币", "SendCoinActivity",
                "图书调配管理", "BookManagerActivity", "分享服币活动", "ShareCoinActivity",
                "图书盘点管理", "BookInventoryActivity", "购物柜管理", "CupboardActivity",
                "办卡送礼", "CardgiftActivity", "缝纫织补管理", "SewingOrderListActivity",
                "人工核销", "VerificationManagementActivity", "分享代金券", "CardShareActivity",
                "家政订单管理", "CleanOrderListActivity", "私人订制管理", "PersonalHomeActivity",
                "设置", "SettingActivity", "用户使用协议", "WebActivity", "隐私政策", "WebActivity",
                "账号与安全", "AccountActivity"};
        // The table has 30 name/screen pairs, so 60 / 2 + 1 = 31 grid entries: the extra one is
        // 联系客服, which dials instead of opening a screen.
        assertEquals(expected.length / 2 + 1, tools(main).size());
        for (int i = 0; i < expected.length; i += 2) {
            Intent intent = tapAndGetStart(main, tools(main).get(expected[i]));
            String type = intent.getComponent().getClassName();
            // Matching on "." plus the simple name keeps "WashOrderListActivity" from accepting
            // ".FWashOrderListActivity", whose name only ends with those letters.
            assertTrue(expected[i] + " opened " + type, type.endsWith("." + expected[i + 1]));
            // Each started screen is built with its own intent, so its creation runs with the
            // extras the hub passed, and it is torn down before the next tap.
            ActivityController<?> tool = Robolectric.buildActivity(Class.forName(type).asSubclass(Activity.class), intent).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            tool.pause().stop().destroy();
        }
        Intent dial = tapAndGetStart(main, tools(main).get("联系客服"));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-00000000", dial.getDataString());
    }

    @Test
    public void loggedOutHubShowsBuiltInServicesAndAToolAsksForLogin() throws Exception {
        // An error 1 userInfo answer with no seeded login makes the hub show its logged-out state.
        backend.put(USER_INFO, "{\"error\":1,\"msg\":\"请先登录\",\"data\":null}");
        int before = backend.requests().size();
        MainActivity main = openMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals("0.00", text(main, R.id.tv_fu).trim());
        // Only the two built-in services are listed, in this order, each on its own line.
        assertEquals("商家申请\n订单列表", text(main, R.id.rcy_service).trim());
        assertEquals(View.GONE, main.findViewById(R.id.ll_business).getVisibility());
        // While logged out the hub must not request the notification count.
        assertFalse(sentSince("index.php/api/push_notification/getWdNum", before));
        Intent login = tapAndGetStart(main, tools(main).get("订单列表"));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void washOrderGateShowsTheMessageImageUnlessCodeIs2() throws Exception {
        // The RetMessage answer carries code 1 and an image hosted on the test backend, so the
        // gate shows that image instead of opening the order screen.
        backend.put("index.php/api/Index/RetMessage", OK + "{\"code\":1,\"content\":\""
                + backend.url() + "uploads/notice.png\"}}");
        seededLogin();
        MainActivity main = openMain();
        int before = backend.requests().size();
        click(tools(main).get("代洗下单"));
        // Waiting for the image request shows the dialog really loads the message image.
        request("uploads/notice.png", before);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog) != null);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newerVersionDownloadsThroughTheServiceAndHandsTheFileToTheInstaller() throws Exception {
        // Version 5 is newer than the 1 the app reports, so the update dialog is expected.
        backend.put(CHECK, OK + "{\"version_code\":5,\"version\":\"2.0\","
                + "\"type\":1,\"description\":\"新功能;修复\",\"url\":\"download/flm.apk\"}}");
        int before = backend.requests().size();
        MainActivity main = openMain();
        assertEquals("1", request(CHECK, before).fields.get("version_code"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The description "新功能;修复" is shown split at ';' into two lines between the version line
        // and the button.
        assertTrue(visibleText(dialog.getWindow().getDecorView()).contains("v.2.0\n新功能\n修复\n立即更新"));
        Application app = RuntimeEnvironment.getApplication();
        // An external directory must exist so the download has somewhere to write.
        ShadowEnvironment.addExternalDir("sdcard");
        click(dialog.findViewById(R.id.dialog_btn_updating));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());

        before = backend.requests().size();
        // The tap only records the service intent; the service is created and started here by hand
        // with that intent.
        Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
        request("download/flm.apk", before);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent updata = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdataActivity.class.getName(), updata.getComponent().getClassName());
        // The saved file is DIR_DOWN plus the curData extra plus ".apk", the same name the
        // installer URI must end with.
        String file = FileUtil.DIR_DOWN + updata.getStringExtra("curData") + ".apk";
        assertEquals("stand-in apk bytes", new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> visibleText(d.getWindow().getDecorView())
                .contains("正在下载 100%")));

        // With install permission granted, the first activity UpdataActivity starts is expected to
        // be the ACTION_VIEW installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // On a device the public Download folder lies in external storage (file_paths' external-path);
        // FileProvider keeps its roots per process, so an earlier test's roots are dropped.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FileUtil.DIR_DOWN).getParent());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        pace();
        UpdataActivity install = Robolectric.buildActivity(UpdataActivity.class, updata).setup().get();
        Intent installer = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertTrue(installer.getDataString(), installer.getDataString().startsWith("content://com.renlenix.flmshd.fileprovider/"));
        assertTrue(installer.getDataString().endsWith(updata.getStringExtra("curData") + ".apk"));
    }

    @Test
    public void sameVersionAndNoRoleListsShowNoDialogAndNoRoleGrids() {
        // version_code 1 equals what the app sends, so no update dialog may appear.
        backend.put(CHECK, OK + "{\"version_code\":1,\"version\":\"1.0\",\"type\":1}}");
        backend.put(USER_INFO, OK + "{\"user_info\":{\"id\":7,\"phone\":\"13900001111\","
                + "\"nickname\":\"\",\"user_coin\":\"1.00\",\"money\":\"2.00\"},\"my_service\":[{\"name\":\"订单列表\"},{\"name\":\"积分商城\"}]}}");
        seededLogin();
        int before = backend.requests().size();
        MainActivity main = openMain();
        request(CHECK, before);
        // Idling after the check answer keeps the no-dialog assertion from passing before the app
        // has handled that answer.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("13900001111(uid:7)", text(main, R.id.tv_name).trim());
        assertEquals("订单列表", text(main, R.id.rcy_service).trim());
        // The answer has no business, factory or platform lists, so every role section stays
        // hidden.
        for (int id : new int[]{R.id.ll_business, R.id.ll_factory, R.id.ll_platform}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
    }
}
