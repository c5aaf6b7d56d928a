/*
 * Tests the private-tailoring screens against a stubbed backend; each test seeds answers with ok()
 * before opening a screen, then checks the fields each tap posts. One test takes a reservation
 * from the home screen to a set measuring time and checks that both lists and the home badge
 * reload. One adds a client through a dialog and measures them into a vest order with a photo. One
 * reopens a finished order's saved measurements read-only and marks its clothes taken. The last
 * checks that refused input posts nothing and that an error answer keeps the screen open. The
 * static helpers are package-visible because SewingOrderTest imports them.
 */
package com.renlenix.flmshd.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.platform.personal.ClientListActivity;
import com.renlenix.flmshd.activity.platform.personal.CustomListActivity;
import com.renlenix.flmshd.activity.platform.personal.MeasureActivity;
import com.renlenix.flmshd.activity.platform.personal.PersonalHomeActivity;
import com.renlenix.flmshd.activity.platform.personal.PersonalOrderInfoActivity;
import com.renlenix.flmshd.activity.platform.personal.PersonalOrderListActivity;
import com.renlenix.flmshd.activity.platform.personal.PersonalOrderActivity;
import com.renlenix.flmshd.activity.platform.personal.ReserveInfoActivity;
import com.renlenix.flmshd.common.model.CoatModel;
import com.renlenix.flmshd.common.model.PantsModel;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Private tailoring: reservations, measuring a client into an order, and following the orders.
 */
public class PersonalTailorTest extends AppTestBase {
    static final String API = "index.php/api/network.personal_tailor_admin/";
    static final String ROW = "{\"id\":7,\"name\":\"张三\",\"tel\":\"13900000001\",\"private_type\":1}";

    /**
     * Builds a success answer with error 0; its msg "已提交" is what a screen toasts when it shows
     * the answer's message.
     */
    static String ok(String data) {
        return "{\"error\":0,\"msg\":\"已提交\",\"data\":" + data + "}";
    }

    static String text(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }


    /**
     * Clicks the i-th laid-out child view, not adapter position i, so that row must already be
     * drawn.
     */
    static void tapRow(Activity activity, int list, int i) {
        click(((RecyclerView) activity.findViewById(list)).getChildAt(i));
    }

    /**
     * Counts adapter items rather than drawn children, so it also sees rows not yet laid out.
     */
    static int rows(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /** Taps the last shown view holding this text (a picker sits last). */
    static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // With no match the list is empty and get(-1) throws, so a missing label fails the test at
        // once.
        click(found.get(found.size() - 1));
    }

    /** The camera, storage and all-files access that the photo screens ask for. */
    static void grantPhotos() {
        // Registers an external directory and grants the four permissions on the app shadow before
        // any photo screen opens, so their permission checks pass.
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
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
        // privateListCount "1" becomes the unread badge, and privateList gives the single message
        // row.
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_no_read)).getText().toString());
        assertEquals(1, rows(home, R.id.rcy_msg));

        click(home.findViewById(R.id.rl_user));
        PersonalOrderActivity order = follow(home);
        waitFor(() -> rows(order, R.id.rcy_no_finish) == 1);
        tapRow(order, R.id.rcy_no_finish, 0);
        // Kept so the reserve screen's result can be handed back to the order screen by hand.
        Intent open = shadowOf(order).peekNextStartedActivity();
        ReserveInfoActivity info = follow(order);
        waitFor(() -> text(info).contains("预约地址：中山路1号"));
        click(info.findViewById(R.id.ll_measuring_time));
        tapText(info.getWindow().getDecorView(), "确定");
        String time = ((TextView) info.findViewById(R.id.tv_measuring_time)).getText().toString();
        // The time comes from the current clock, so only its yyyy-MM-dd HH:mm shape is checked.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        int before = backend.requests().size();
        click(info.findViewById(R.id.tv_confirm));
        BackendStub.Request sent = request(API + "checkVolumeTime", before);
        // The id 7 is the seeded row's id, and volumeTime must be exactly the text the picker
        // wrote.
        assertEquals("7", sent.fields.get("id"));
        assertEquals(time, sent.fields.get("volumeTime"));
        waitFor(info::isFinishing);

        backend.put(API + "userPrivateReserve", ok("{\"processedCount\":\"1\",\"untreatedCount\":\"0\",\"processedList\":[" + ROW + "],\"untreatedList\":[]}"));
        // Only the result code is returned, with no data. The order screen then reloads both
        // lists, now with one processed and no untreated rows, and its untreated label reads
        // "(0)".
        shadowOf(order).receiveResult(open, shadowOf(info).getResultCode(), null);
        waitFor(() -> rows(order, R.id.rcy_finish) == 1);
        assertEquals(0, rows(order, R.id.rcy_no_finish));
        assertEquals("(0)", ((TextView) order.findViewById(R.id.tv_no_finish)).getText().toString());

        backend.put(API + "adminHome", ok("{\"userinfo\":{\"nickname\":\"量体师\",\"headimgurl\":\"\"},\"privateListCount\":\"0\",\"privateList\":[]}"));
        before = backend.requests().size();
        // Taking home through stop and restart makes it ask for adminHome again. With a count of
        // "0" the list empties, and the badge is hidden rather than showing 0.
        homeRun.pause().stop().restart().resume();
        request(API + "adminHome", before);
        waitFor(() -> rows(home, R.id.rcy_msg) == 0);
        assertEquals(View.GONE, home.findViewById(R.id.tv_no_read).getVisibility());
    }

    @Test
    public void addedClientIsMeasuredIntoAnOrder() throws Exception {
        seededLogin();
        grantPhotos();
        backend.put(API + "volumeList", ok("[]"));
        backend.put("index.php/api/city/cityTowns", ok("[{\"id\":\"370102\",\"name\":\"长安区\"}]"));
        backend.put(API + "getUserForPhone", ok("{\"tel\":\"13900000002\",\"userPrivateId\":\"88\",\"name\":\"李四\"}"));
        backend.put("index.php/api/network.personal_tailor/getGoodsType", ok("[{\"id\":2,\"type_name\":\"马甲\",\"type_img\":\"\"}]"));
        backend.put("index.php/api/network.personal_tailor/getGoodsFromType", ok("{\"data\":[{\"id\":12,\"title\":\"羊毛马甲\",\"goods_img\":\"\",\"goods_price\":\"180.00\",\"goods_sale_num\":3}]}"));
        backend.put("index.php/api/good/getGoodsAttr", ok("[{\"id\":30,\"attr_name\":\"常规\",\"attr_money\":\"180.00\",\"is_act\":0,\"clothes_type\":\"1\"},"
                + "{\"id\":31,\"attr_name\":\"加长\",\"attr_money\":\"220.00\",\"is_act\":1,\"act_price\":\"199.00\",\"clothes_type\":\"3\"}]"));
        backend.put("index.php/api/upload/uploadImage", ok("{\"id\":\"55\",\"host\":\"http://img/\",\"path\":\"a.jpg\"}"));
        backend.put(API + "addPrivateReserveOrder", ok("[]"));

        ClientListActivity clients = Robolectric.buildActivity(ClientListActivity.class).setup().get();
        click(clients.findViewById(R.id.tv_add_user));
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.dialog_edt_uid)).setText("5001");
        ((TextView) add.findViewById(R.id.dialog_edt_phone)).setText("13900000002");
        click(add.findViewById(R.id.dialog_ll_address));
        waitFor(() -> ShadowDialog.getLatestDialog() != add);
        RecyclerView towns = ShadowDialog.getLatestDialog().findViewById(R.id.rcy_towns);
        waitFor(() -> towns.getChildCount() == 1);
        click(towns.getChildAt(0));
        // Picking the only seeded town fills the address line. The province and city in front of
        // the town name are not part of the cityTowns answer.
        assertEquals("河北省石家庄市长安区", ((TextView) add.findViewById(R.id.dialog_tv_address)).getText().toString());
        ((TextView) add.findViewById(R.id.dialog_edt_address)).setText("和平路2号");
        int before = backend.requests().size();
        click(add.findViewById(R.id.tv_confirm));
        BackendStub.Request user = request(API + "getUserForPhone", before);
        // The lookup posts the typed uid, phone and street, with the picked town's id 370102 as
        // county_id.
        assertEquals("{address=和平路2号, city_id=37, county_id=370102, phone=13900000002, province_id=3, uid=5001}", user.fields.toString());
        waitFor(() -> shadowOf(clients).peekNextStartedActivity() != null);
        MeasureActivity measure = follow(clients);
        assertTrue(text(measure).contains("李四"));

        click(measure.findViewById(R.id.ll_select_clothes));
        Intent pick = shadowOf(measure).peekNextStartedActivity();
        CustomListActivity goods = follow(measure);
        waitFor(() -> rows(goods, R.id.rcy_custom) == 1 && text(goods).contains("马甲"));
        click(((RecyclerView) goods.findViewById(R.id.rcy_custom)).getChildAt(0));
        // The goods screen's result, carrying goods 12, is replayed by hand; the measure screen
        // uses it to ask getGoodsAttr for that goods.
        shadowOf(measure).receiveResult(pick, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        assertEquals("12", request("index.php/api/good/getGoodsAttr", before).fields.get("goods_id"));
        waitFor(() -> text(measure).contains("常规"));
        click(measure.findViewById(R.id.ll_attr));
        // The first attribute 常规 is shown by default. Choosing 加长, whose clothes_type is "3",
        // shows the vest section.
        tapText(measure.getWindow().getDecorView(), "加长");
        tapText(measure.getWindow().getDecorView(), "确定");
        assertEquals(View.VISIBLE, measure.findViewById(R.id.ll_vest_content).getVisibility());

        click(measure.findViewById(R.id.rl_bx_pic));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_photo));
        Intent gallery = shadowOf(measure).getNextStartedActivity();
        // A three-byte file in the cache dir is returned as the gallery pick. Its content is never
        // read by the test; only the uploaded file name's .jpg is checked.
        File photo = new File(measure.getCacheDir(), "vest.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(measure).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(request("index.php/api/upload/uploadImage", before).fields.get("file").contains(".jpg"));
        waitFor(() -> measure.findViewById(R.id.rl_have_bx_pic).getVisibility() == View.VISIBLE);
        type(measure, R.id.edt_bx_qianchang, "60");
        type(measure, R.id.edt_bx_houchang, "62");
        type(measure, R.id.edt_bx_num, "1");
        type(measure, R.id.edt_bx_buhao, "加长款");
        click(measure.findViewById(R.id.tv_confirm));
        BackendStub.Request order = request(API + "addPrivateReserveOrder", before);
        // content is a JSON string, so it is removed from the fields and parsed separately before
        // the rest of the map is compared.
        JsonObject vest = JsonParser.parseString(order.fields.remove("content")).getAsJsonArray().get(0).getAsJsonObject();
        // amount_price is 199.00, the act_price of attribute 31, because its is_act is 1.
        // user_private_id 88 comes from the phone lookup, and uid 5001 from the dialog.
        assertEquals("{amount_price=199.00, attr_id=31, coupon_id=, coupon_user_codeid=, goods_id=12, isActivity=-1, operator_nick_name=, operator_phone=, "
                + "server_user_id=1001, server_user_tel=13800138000, store_id=0, tel=13900000002, uid=5001, user_private_id=88}", order.fields.toString());
        // The vest's type "3" is the attribute's clothes_type, and untyped measurements go out as
        // empty strings. img is the upload id 55, and imgUrl joins the upload's host and path.
        assertEquals("{\"type\":\"3\",\"goods_id\":\"12\",\"qianchang\":\"60\",\"houchang\":\"62\",\"xiongwei\":\"\",\"yaowei\":\"\","
                + "\"tunwei\":\"\",\"num\":\"1\",\"buhao\":\"加长款\",\"img\":\"55\",\"imgUrl\":[\"http://img/a.jpg\"]}", vest.toString());
        waitFor(measure::isFinishing);
        assertEquals(41, shadowOf(measure).getResultCode());
    }

    @Test
    public void orderIsFollowedToItsSavedMeasurementsAndPickUp() throws Exception {
        seededLogin();
        CoatModel coat = new CoatModel();
        coat.setJiankuan("44");
        coat.getJingzhungouxuan().setDadu(1);
        coat.getImgUrl().add("http://img/a.jpg");
        PantsModel pants = new PantsModel();
        pants.setKuchang("100");
        // The saved measurements are a Gson list of one coat and one pants model. They are added
        // to orderinfo as a string property, so content arrives as escaped JSON text inside the
        // answer.
        String saved = new Gson().toJson(Arrays.asList(coat, pants));
        String row = "{\"id\":9,\"name\":\"王五\",\"tel\":\"13900000003\",\"address\":\"中山路3号\",\"status\":3,\"statusName\":\"待取衣\"}";
        backend.put(API + "volumeList", ok("[" + row + "]"));
        JsonObject info = new JsonObject();
        info.add("userPrivateInfo", JsonParser.parseString("{\"id\":9,\"name\":\"王五\",\"tel\":\"13900000003\",\"goods_name\":\"西服套装\","
                + "\"attr_name\":\"常规\",\"attr_money\":\"399.00\",\"clothes_type\":\"1,2\",\"status\":3,\"private_type\":1,\"type\":\"1\"}"));
        info.add("orderinfo", JsonParser.parseString("{\"type\":3,\"create_time\":\"05-02\",\"start_time\":\"05-03\",\"over_time\":\"05-09\"}"));
        info.getAsJsonObject("orderinfo").addProperty("content", saved);
        backend.put(API + "volumeInfo", ok(info.toString()));
        backend.put(API + "checkUserClothes", ok("[]"));

        // The list opens with status "2", and its reload after pick-up is checked to send the same
        // status.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PersonalOrderListActivity.class).putExtra("status", "2");
        PersonalOrderListActivity list = Robolectric.buildActivity(PersonalOrderListActivity.class, start).setup().get();
        waitFor(() -> text(list).contains("待取衣\n"));
        int sent = backend.requests().size();
        tapRow(list, R.id.rcy_order_list, 0);
        PersonalOrderInfoActivity detail = follow(list);
        assertEquals("9", request(API + "volumeInfo", sent).fields.get("id"));
        waitFor(() -> text(detail).contains("完成订单：05-09"));
        click(detail.findViewById(R.id.ll_lt));
        MeasureActivity measured = follow(detail);
        // The saved values refill the fields: jiankuan 44, kuchang 100, and Dadu 1 as a checked
        // radio button. The fields are disabled and the bottom bar is gone, so the measurements
        // can only be viewed.
        assertEquals("44", ((TextView) measured.findViewById(R.id.edt_jiankuan)).getText().toString());
        assertFalse(measured.findViewById(R.id.edt_jiankuan).isEnabled());
        assertTrue(((CompoundButton) measured.findViewById(R.id.rdb_dadu)).isChecked());
        assertEquals("100", ((TextView) measured.findViewById(R.id.edt_kz_kuchang)).getText().toString());
        assertEquals(View.GONE, measured.findViewById(R.id.ll_botton).getVisibility());

        // Swapping status 3 and "待取衣" for 7 and "已取衣" gives the row as it reads after pick-up.
        backend.put(API + "volumeList", ok("[" + row.replace("3,\"statusName\":\"待取衣", "7,\"statusName\":\"已取衣") + "]"));
        int before = backend.requests().size();
        // The take button posts checkUserClothes with id 9, and the list then reloads; a taken row
        // hides its take button.
        click(((RecyclerView) list.findViewById(R.id.rcy_order_list)).getChildAt(0).findViewById(R.id.adapter_tv_take));
        assertEquals("9", request(API + "checkUserClothes", before).fields.get("id"));
        assertEquals("2", request(API + "volumeList", before).fields.get("status"));
        waitFor(() -> text(list).contains("已取衣"));
        assertEquals(View.GONE, ((RecyclerView) list.findViewById(R.id.rcy_order_list)).getChildAt(0).findViewById(R.id.adapter_tv_take).getVisibility());
    }

    @Test
    public void refusedInputSendsNothingAndAnErrorAnswerIsShown() throws Exception {
        seededLogin();
        backend.put(API + "userPrivateInfo", ok("{\"name\":\"张三\",\"tel\":\"13900000001\",\"type\":\"1\",\"clothes_type\":\"1\",\"status\":1}"));
        backend.put(API + "checkVolumeTime", "{\"error\":1,\"msg\":\"该时间已约满\",\"data\":null}");
        backend.put("index.php/api/good/getGoodsAttr", ok("[{\"id\":31,\"attr_name\":\"加长\",\"attr_money\":\"220.00\",\"is_act\":1,\"act_price\":\"199.00\",\"clothes_type\":\"3\"}]"));
        // One baseline covers all three refusals. The stream check below shows none of
        // checkVolumeTime, getUserForPhone or addPrivateReserveOrder was posted.
        int before = backend.requests().size();
        ReserveInfoActivity info = Robolectric.buildActivity(ReserveInfoActivity.class,
                new Intent().putExtra("order_id", "7")).setup().get();
        // Confirm is tapped only once it is visible, after the reservation has loaded.
        waitFor(() -> info.findViewById(R.id.tv_confirm).getVisibility() == View.VISIBLE);
        click(info.findViewById(R.id.tv_confirm));
        assertEquals("请选择与顾客约定的量体时间", ShadowToast.getTextOfLatestToast());

        ClientListActivity clients = Robolectric.buildActivity(ClientListActivity.class).setup().get();
        click(clients.findViewById(R.id.tv_add_user));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edt_phone)).setText("13900000002");
        // The phone is typed but the uid is left empty, so the dialog refuses to look the client
        // up.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("请输入客户uid", ShadowToast.getTextOfLatestToast());

        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class, new Intent().putExtra("name", "张三").putExtra("order_id", "7")
                .putExtra("good_name", "羊毛马甲").putExtra("good_id", "12").putExtra("attr_name", "加长").putExtra("type", "3")).setup().get();
        // The price is filled from the only attribute's act_price of 199.00; typing 150, below
        // that, is refused on confirm.
        waitFor(() -> "199.00".contentEquals(((TextView) measure.findViewById(R.id.edt_price)).getText()));
        type(measure, R.id.edt_price, "150");
        click(measure.findViewById(R.id.tv_confirm));
        assertEquals("输入价格不得低于订制衣物原价", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().subList(before, backend.requests().size()).stream().noneMatch(r -> r.path.equals(API + "checkVolumeTime")
                || r.path.equals(API + "getUserForPhone") || r.path.equals(API + "addPrivateReserveOrder")));

        // The reserve screen is still open. Once a time is picked the request goes out, the error
        // answer's msg is toasted, and the screen does not finish.
        click(info.findViewById(R.id.ll_measuring_time));
        tapText(info.getWindow().getDecorView(), "确定");
        click(info.findViewById(R.id.tv_confirm));
        request(API + "checkVolumeTime", before);
        waitFor(() -> "该时间已约满".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(info.isFinishing());
    }
}
