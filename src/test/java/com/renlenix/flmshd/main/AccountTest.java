/*
 * Walks the account screens reached from `MainActivity`: profile editing with an uploaded head
 * image, the coin page with its rule dialog, WeChat red packet and history, the paged message list
 * that clears main's unread dot, settings with cache clearing and logout, and refused empty
 * inputs. Each test starts from `seededLogin` and `openMain`. It opens screens by tapping a view
 * and building the activity from the intent the tap emits. It stubs each backend answer before the
 * tap that requests it, and uses the request count taken just before to match only later requests.
 * Answers are built as `OK` plus the data value plus one closing brace.
 */
package com.renlenix.flmshd.main;

import static com.renlenix.flmshd.main.MainHubTest.OK;
import static com.renlenix.flmshd.main.MainHubTest.openMain;
import static com.renlenix.flmshd.main.MainHubTest.sentSince;
import static com.renlenix.flmshd.main.MainHubTest.tapAndGetStart;
import static com.renlenix.flmshd.main.MainHubTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;

import cn.jpush.android.api.JPushInterface;

import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.login.activity.LoginActivity;
import com.renlenix.flmshd.activity.main.MainActivity;
import com.renlenix.flmshd.utils.sputils.SPUtil1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/** Profile, coins, messages and settings, each opened from MainActivity. */
public class AccountTest extends AppTestBase {

    /** Taps the view and starts the activity it asks for. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Activity from, View view) throws Exception {
        // The tap's intent is also passed to the new activity, so it sees the same extras. The
        // class is loaded by its component name and cast to the caller's expected type.
        Intent intent = tapAndGetStart(from, view);
        return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Clicks the shown view under root whose text is the given one. */
    /** Taps the last view that shows the text (a picker lies over the screen, after its views). */
    static void tapText(View root, String text) {
        // The last match in tree order wins, so when a screen label and a picker option both read
        // "女", the picker's option, added later to the window, is the one clicked.
        click(lastWithText(root, text));
    }

    /**
     * Searches depth-first, checking a view before its children. Each later match overwrites
     * `found`, so the result is the last matching `TextView` in tree order, or null when none
     * matches.
     */
    private static View lastWithText(View root, String text) {
        View found = root instanceof TextView && text.equals(((TextView) root).getText().toString()) ? root : null;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View inner = lastWithText(((ViewGroup) root).getChildAt(i), text);
            found = inner != null ? inner : found;
        }
        return found;
    }

    /**
     * The latest dialog's decor view, used both to find dialog buttons and to read the dialog's
     * visible text.
     */
    static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void profileSendsNameGenderAndUploadedHeadThenMainShowsThem() throws Exception {
        seededLogin();
        MainActivity main = openMain();
        Activity personal = open(main, main.findViewById(R.id.rl_head));
        // The profile opens pre-filled from the seeded member data.
        assertEquals("示例门店", ((EditText) personal.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("男", text(personal, R.id.tv_sex).trim());

        Application app = RuntimeEnvironment.getApplication();
        // Permissions and an external dir are set before the head tap, and the photo option then
        // leads to an `ACTION_PICK` intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        click(personal.findViewById(R.id.rl_head));
        Intent pick = tapAndGetStart(personal, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_photo));
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Registers two bytes behind the picked URI so that opening it through the content
        // resolver returns data to upload.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2}));
        backend.put("index.php/api/upload/uploadImage", OK + "{\"host\":\"http://img.example/\",\"path\":\"head.png\"}}");
        int before = backend.requests().size();
        // Delivers the pick result to the profile screen, which uploads the image; the sent file
        // name contains `.jpg`.
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(request("index.php/api/upload/uploadImage", before).fields.get("file").contains(".jpg"));
        // The latest dialog at this point is the upload progress; its closing marks the upload
        // answer as handled.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());

        type(personal, R.id.edt_name, "新名字");
        click(personal.findViewById(R.id.ll_sex));
        // Opening the gender picker and choosing "女" then "确定" sets gender 2, which is sent as the
        // string "2".
        tapText(personal.getWindow().getDecorView(), "女");
        tapText(personal.getWindow().getDecorView(), "确定");
        backend.put("index.php/api/user/setUserProfile", OK + "{}}");
        // A fresh `userInfo` answer with the new name lets main refresh after the save.
        backend.put(MainHubTest.USER_INFO, OK + "{\"user_info\":{\"id\":1001,\"phone\":\"13800138000\",\"nickname\":\"新名字\","
                + "\"headimgurl\":\"http://img.example/head.png\",\"gender\":2,\"user_coin\":\"12.00\",\"money\":\"88.00\"}}}");
        before = backend.requests().size();
        click(personal.findViewById(R.id.tv_confirm));
        BackendStub.Request sent = request("index.php/api/user/setUserProfile", before);
        assertEquals("新名字", sent.fields.get("nickName"));
        assertEquals("2", sent.fields.get("gender"));
        assertEquals("http://img.example/head.png", sent.fields.get("avatarUrl"));
        request(MainHubTest.USER_INFO, before);
        // Main shows the name followed by the uid, for example "新名字(uid:1001)".
        waitFor(() -> text(main, R.id.tv_name).startsWith("新名字(uid:1001)"));
        assertTrue(personal.isFinishing());
        assertEquals(2, SPUtil1.getMember("sex", 0));
    }

    @Test
    public void coinsShowBalanceRulesAndHistoryAndSendARedPacketToWeChat() throws Exception {
        seededLogin();
        MainActivity main = openMain();
        backend.put("index.php/api/User/getUserCoinDetail", OK + "{\"user_coin\":\"30\",\"gold\":\"20\",\"silver\":\"10\","
                + "\"content\":[{\"title\":\"什么是服币\",\"content\":\"<b>服币</b>可抵扣\"},{\"title\":\"如何获得\",\"content\":\"消费\"}]}}");
        Activity fubi = open(main, main.findViewById(R.id.ll_fu));
        // The shared `text` helper ends each text view's content with a newline, so a balance of
        // 30 reads "30\n".
        waitFor(() -> text(fubi, R.id.tv_fu_num).equals("30\n"));
        assertEquals("20\n", text(fubi, R.id.tv_jin_num));
        assertEquals("10\n", text(fubi, R.id.tv_yin_num));
        // The HTML bold tags in the rule content are stripped before it is shown.
        assertEquals("什么是服币\n服币可抵扣\n如何获得\n消费\n", text(fubi, R.id.rcy_content));

        backend.put("index.php/api/cms_column/getContentDetail", OK + "{\"title\":\"规则\",\"content\":\"<p>一服币抵一元</p>\"}}");
        int before = backend.requests().size();
        click(fubi.findViewById(R.id.tv_rule));
        // The rule button asks for content detail id "14".
        assertEquals("14", request("index.php/api/cms_column/getContentDetail", before).fields.get("id"));
        waitFor(() -> visibleText(dialogView()).contains("一服币抵一元"));

        // A fake WeChat package with the SDK version in its metadata lets the SDK's install and
        // version checks pass, so sending can go on to WeChat.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(fubi.findViewById(R.id.tv_money));
        View packet = dialogView();
        // `ll_jin` picks the gold kind, sent as type "1"; `ll_yin` gives "2" in the last test.
        click(packet.findViewById(R.id.ll_jin));
        ((EditText) packet.findViewById(R.id.edt_price)).setText("10");
        ((EditText) packet.findViewById(R.id.edt_num)).setText("3");
        backend.put("index.php/api/user/userSendCoin", OK + "\"ok\"}");
        before = backend.requests().size();
        click(packet.findViewById(R.id.tv_confirm));
        BackendStub.Request sent = request("index.php/api/user/userSendCoin", before);
        assertEquals("10", sent.fields.get("money"));
        assertEquals("3", sent.fields.get("num"));
        assertEquals("1", sent.fields.get("type"));
        waitFor(() -> shadowOf(fubi).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(fubi).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req share = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals("送你10个金币，快领取吧！", share.message.title);
        String path = ((WXMiniProgramObject) share.message.mediaObject).path;
        // The mini-program path carries the coin amount, a numeric `now_time`, the packet count,
        // the type and the sender uid 1001 from the seeded login.
        assertTrue(path, path.matches("IntelligentLaundry/redPacketDetail(\\.html)?\\?share=true&shareType=personal&coin_num=10&now_time=\\d+&.*"));
        assertTrue(path, path.endsWith("&bag_num=3&type=1&send_uid=1001"));
        // Sending a packet also reloads the coin detail.
        request("index.php/api/User/getUserCoinDetail", before);

        backend.put("index.php/api/User/getUserCoinLog", OK + "{\"gold\":\"20\",\"silver\":\"10\",\"log\":["
                + "{\"remark\":\"消费赠送\",\"create_time\":1600000000,\"from_type\":1,\"coin_num\":\"5\"},"
                + "{\"remark\":\"发红包\",\"create_time\":1600000100,\"from_type\":2,\"coin_num\":\"2\"}]}}");
        Activity detail = open(fubi, fubi.findViewById(R.id.tv_details));
        waitFor(() -> text(detail, R.id.rcy_detail).contains("发红包"));
        assertEquals("服金币 20\n", text(detail, R.id.tv_jin_num));
        String rows = text(detail, R.id.rcy_detail);
        // Row order follows the log. `from_type` 1 shows as "+ 5" and `from_type` 2 as "- 2".
        assertTrue(rows, rows.startsWith("消费赠送\n") && rows.contains("\n+ 5\n发红包\n") && rows.endsWith("\n- 2\n"));
    }

    @Test
    public void messagesListPageByPageAndReadingClearsMainsDot() throws Exception {
        seededLogin();
        MainActivity main = openMain();
        // Main's unread dot is shown after opening, before any message is read.
        waitFor(() -> main.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE);
        String list = "index.php/api/push_notification/getNotifyList";
        backend.put(list, OK + "{\"data\":[{\"id\":7,\"title\":\"新订单\",\"content\":\"您有新订单\",\"create_time\":1600000000,\"status\":0},"
                + "{\"id\":6,\"title\":\"公告\",\"content\":\"系统升级\",\"create_time\":1600000000,\"status\":1}]}}");
        int before = backend.requests().size();
        Activity messages = open(main, main.findViewById(R.id.ll_msg));
        assertEquals("1", request(list, before).fields.get("page"));
        waitFor(() -> text(messages, R.id.rcy_message).contains("系统升级"));
        // An unread row (`status` 0) starts with the "未读" label before its content and title.
        assertTrue(text(messages, R.id.rcy_message).startsWith("未读\n您有新订单\n新订单\n"));

        backend.put(list, OK + "{\"data\":[{\"id\":5,\"title\":\"旧通知\",\"content\":\"欢迎\",\"create_time\":1500000000,\"status\":1}]}}");
        before = backend.requests().size();
        SmartRefreshLayout refresh = messages.findViewById(R.id.refreshLayout);
        // `autoLoadmore` makes the list ask for page "2" with the next stub answer.
        assertTrue(refresh.autoLoadmore());
        assertEquals("2", request(list, before).fields.get("page"));
        waitFor(() -> text(messages, R.id.rcy_message).contains("欢迎"));

        // An unread count of "0" is what main needs in order to hide its dot after the read.
        backend.put("index.php/api/push_notification/getWdNum", OK + "\"0\"}");
        backend.put("index.php/api/push_notification/readNotify", OK + "[]}");
        before = backend.requests().size();
        // Tapping the first row marks message 7 read.
        click(((ViewGroup) messages.findViewById(R.id.rcy_message)).getChildAt(0));
        assertEquals("7", request("index.php/api/push_notification/readNotify", before).fields.get("id"));
        waitFor(() -> main.findViewById(R.id.tv_red).getVisibility() == View.GONE);
        RecyclerView rows = messages.findViewById(R.id.rcy_message);
        // Once read, row 0 no longer starts with the unread label.
        assertTrue(visibleText(rows.findViewHolderForAdapterPosition(0).itemView).startsWith("您有新订单\n新订单\n"));
    }

    @Test
    public void settingsClearCacheOpenTheirScreensAndLogOut() throws Exception {
        seededLogin();
        MainActivity main = openMain();
        Activity setting = open(main, main.findViewById(R.id.iv_setting));
        File cached = new File(setting.getCacheDir(), "page.bin");
        // 2048 bytes in the cache dir are reported as "2.00KB" in the clear dialog.
        Files.write(cached.toPath(), new byte[2048]);
        click(setting.findViewById(R.id.tv_clear));
        assertTrue(visibleText(dialogView()).contains("缓存大小为2.00KB，确定要清除吗？"));
        click(dialogView().findViewById(R.id.tv_confirm));
        waitFor(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        // With the cache cleared the dialog still opens; it is cancelled here.
        click(setting.findViewById(R.id.tv_clear));
        assertTrue(visibleText(dialogView()).contains("确定要清除吗？"));
        click(dialogView().findViewById(R.id.tv_cancel));

        click(setting.findViewById(R.id.ll_version_update));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        Activity about = open(setting, setting.findViewById(R.id.tv_about_us));
        assertTrue(visibleText(about.getWindow().getDecorView()).contains("关于我们\n当前版本v.1.0"));
        Activity msg = open(setting, setting.findViewById(R.id.tv_msg));
        assertTrue(visibleText(msg.getWindow().getDecorView()).contains("已开启"));
        // The notify row opens the system app-details settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", tapAndGetStart(msg, msg.findViewById(R.id.ll_notify)).getAction());
        Activity account = open(setting, setting.findViewById(R.id.tv_account));
        assertTrue(visibleText(account.getWindow().getDecorView()).contains("13800138000"));
        assertTrue(tapAndGetStart(account, account.findViewById(R.id.tv_edit_pwd)).getComponent().getClassName().endsWith(".ForgetPasswordActivity"));

        // An alias is set first so that logout clearing it can be checked below.
        JPushInterface.setAlias(setting, 1, "1001");
        click(setting.findViewById(R.id.tv_out_login));
        // Confirming logout starts `LoginActivity`. The login flag is cleared and the token is
        // emptied.
        Intent login = tapAndGetStart(setting, dialogView().findViewById(R.id.tv_confirm));
        assertTrue(login.getComponent().getClassName().endsWith(".LoginActivity"));
        assertEquals(false, SPUtil1.getMember("is_login", true));
        assertEquals("", SPUtil1.getMember("ACCESS_TOKEN", "x"));
        assertEquals(null, JPushInterface.getAlias(setting, 1));
        // Main switches in place to the login entry, with the profile block gone and the name
        // hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_have).getVisibility());
        assertFalse(main.findViewById(R.id.tv_name).isShown());
        assertTrue(setting.isFinishing());

        // Logging in again shows the profile in place of the login entry.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) again.findViewById(R.id.et_phone)).setText("13800138000");
        click(again.findViewById(R.id.tv_auth));
        ((EditText) again.findViewById(R.id.et_auth)).setText("123456");
        click(again.findViewById(R.id.iv_select));
        click(again.findViewById(R.id.tv_login));
        // Logging in again must switch main back to the profile block without reopening it.
        waitFor(() -> main.findViewById(R.id.ll_have).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void emptyRequiredFieldsAreRefusedAndAnErrorAnswerIsShown() throws Exception {
        seededLogin();
        MainActivity main = openMain();
        Activity personal = open(main, main.findViewById(R.id.rl_head));
        type(personal, R.id.edt_name, "");
        int before = backend.requests().size();
        click(personal.findViewById(R.id.tv_confirm));
        // An empty nickname is refused with a toast before any request.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        Activity fubi = open(main, main.findViewById(R.id.ll_fu));
        click(fubi.findViewById(R.id.tv_money));
        View packet = dialogView();
        click(packet.findViewById(R.id.tv_confirm));
        // The packet dialog checks the coin kind first, then the amount, then the count, giving
        // one toast each.
        assertEquals("请选择服币种类", ShadowToast.getTextOfLatestToast());
        click(packet.findViewById(R.id.ll_yin));
        click(packet.findViewById(R.id.tv_confirm));
        assertEquals("请输入服币数量", ShadowToast.getTextOfLatestToast());
        ((EditText) packet.findViewById(R.id.edt_price)).setText("5");
        click(packet.findViewById(R.id.tv_confirm));
        assertEquals("请输入红包个数", ShadowToast.getTextOfLatestToast());
        // None of the refused taps may reach the backend.
        assertFalse(sentSince("index.php/api/user/setUserProfile", before) || sentSince("index.php/api/user/userSendCoin", before));

        // An `error` 1 answer to sending shows its `msg`, and no WeChat share is started.
        backend.put("index.php/api/user/userSendCoin", "{\"error\":1,\"msg\":\"服币不足\",\"data\":null}");
        ((EditText) packet.findViewById(R.id.edt_num)).setText("2");
        click(packet.findViewById(R.id.tv_confirm));
        // The silver kind chosen earlier is sent as type "2".
        assertEquals("2", request("index.php/api/user/userSendCoin", before).fields.get("type"));
        waitFor(() -> "服币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(fubi).getNextStartedActivity());
    }
}
