/*
 * Fills ApplyBusinessActivity as a laundry merchant, as a housekeeping cleaner and as a shop
 * editor, then checks the exact fields each submit posts. form seeds the service, region and
 * agreement answers and opens the screen; pick and pickOnMap drive the wheel pickers and the map
 * screen; clickSendsSorted clicks and returns the posted fields in key order with the end hour
 * masked. Each test builds the form first and seeds the submit endpoint just before clicking it.
 */
package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.wash.SelectAddressPositionActivity;
import com.renlenix.flmshd.activity.stores.business.ApplyBusinessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

/** Applying as a merchant or cleaner, or editing the shop (ApplyBusinessActivity), with the map picker. */
public class StoreApplyTest extends StoreOfficeBase {

    /**
     * The from extra selects the mode: 1 for a new application, 2 for editing shop bid 7, which
     * then loads getUserBusinessInfo. The region tree has one province, one city and one district,
     * so a default pick yields 13, 1301 and 130104. Returning only once the agreement title shows
     * means the seeded answers have reached the screen.
     */
    static ApplyBusinessActivity form(String from) {
        answer("service_type/getAllApplyService", "[{'id':'3','name':'洗衣'},{'id':'8','name':'家政'}]");
        answer("City/getAllAddress", "[{'id':13,'name':'河北省','child':[{'id':1301,'name':'石家庄市','child':[{'id':130104,'name':'桥西区'}]}]}]");
        answer("cms_column/getContentDetail", "{'title':'入驻协议','content':'条款'}");
        ApplyBusinessActivity apply = open(ApplyBusinessActivity.class, "from", from, "bid", "7");
        shows(apply, "《入驻协议》");
        return apply;
    }

    /** Opens the picker of the view and confirms the picked option (the first if null). */
    static void pick(ApplyBusinessActivity apply, int id, String option) {
        click(apply.findViewById(id));
        if (option != null) {
            tap(apply, option);
        }
        // The confirm button is tapped in every case; with a null option the picker's preselected
        // entry is what gets confirmed.
        tap(apply, "确定");
    }

    /** Opens the map picker, searches a place, confirms it and hands the answer back. */
    static void pickOnMap(ApplyBusinessActivity apply) {
        click(apply.findViewById(R.id.tv_get_address));
        // The map screen is built from the very intent the form started, and that same intent is
        // handed back in receiveResult so the form matches the result to its request.
        Intent map = started(apply);
        SelectAddressPositionActivity picker = Robolectric.buildActivity(SelectAddressPositionActivity.class, map).setup().get();
        type(picker, R.id.edt_search, "示例广场");
        // Confirming waits until the searched place is listed; the later assertions expect lat
        // 38.0431 and lng 114.5142 from this pick.
        shows(picker, "示例广场");
        click(picker.findViewById(R.id.tv_confirm));
        shadowOf(apply).receiveResult(map, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The fields, sorted, of the request that the click sends to the path. */
    static String clickSendsSorted(android.view.View view, String path) {
        int before = sentSoFar();
        click(view);
        // A TreeMap sorts the fields by name, so the expected string does not depend on the order
        // the screen adds them; the end of business_hours after 08:00- is masked to hh:mm so the
        // check holds whatever end time the picker produced.
        return new TreeMap<>(request(API + path, before).fields).toString().replaceAll("08:00-\\d\\d:\\d\\d", "08:00-hh:mm");
    }

    @Test
    public void merchantApplicationCarriesEveryFieldPickAndPicture() throws Exception {
        ApplyBusinessActivity apply = form("1");
        pick(apply, R.id.ll_service, "洗衣");
        type(apply, R.id.edt_business_name, "河西洗衣店");
        type(apply, R.id.edt_phone, "13800138000");
        pick(apply, R.id.ll_address, null);
        pick(apply, R.id.ll_time, null);
        pick(apply, R.id.ll_authorization_time, "30天");
        pickOnMap(apply);
        // Photos 90 to 93 go to the grids in this order and are sent as license_img=90, logo=91,
        // banner=92 and img[]=93.
        int[] grids = {R.id.rcy_yyzz, R.id.rcy_logo, R.id.rcy_fm, R.id.rcy_banner};
        for (int i = 0; i < grids.length; i++) {
            photo(apply, grids[i], "9" + i);
        }
        click(apply.findViewById(R.id.iv_select));
        // The submit answer is seeded only now, right before the click that sends it.
        answer("business_auth/apply", "{}");
        // type=3 is the id of the picked service, end_time=30 comes from the 30-day option, and
        // the address joins the picked province and city with the place chosen on the map; the
        // worker fields stay empty.
        assertEquals("{address=河北省石家庄市示例区示例广场, age=, banner=92, business_hours=08:00-hh:mm, card_img=, card_num=, city_id=1301, "
                + "county_id=130104, end_time=30, grab_order_area=, head_img=, health=, id=0, img[]=93, lat=38.0431, license_img=90, "
                + "lng=114.5142, logo=91, name=河西洗衣店, province_id=13, real_name=, sex=, tel=13800138000, type=3, work_years=}",
                clickSendsSorted(apply.findViewById(R.id.tv_confirm), "business_auth/apply"));
        waitFor(apply::isFinishing);
    }

    @Test
    public void cleanerApplicationCarriesTheWorkerFieldsAreaServicesAndPictures() throws Exception {
        // Picking the housekeeping service (id 8) loads this project list, whose second entry is
        // picked below and sent as bus_goods[]=12.
        answer("good/getGoodsFromServiceType", "[{'id':11,'title':'日常保洁'},{'id':12,'title':'深度保洁'}]");
        ApplyBusinessActivity apply = form("1");
        pick(apply, R.id.ll_service, "家政");
        type(apply, R.id.edt_user_name, "李娟");
        pick(apply, R.id.ll_sex, "女");
        type(apply, R.id.edt_user_age, "36");
        type(apply, R.id.edt_phone, "13900000036");
        pick(apply, R.id.ll_address, null);
        type(apply, R.id.edt_detail_address, "友谊路1号");
        type(apply, R.id.edt_card, "130104198801010022");
        pick(apply, R.id.ll_healthy, "是");
        type(apply, R.id.edt_work, "5年");
        // The first region row is confirmed as the grab-order area, sent as
        // grab_order_area=130104.
        click(((RecyclerView) apply.findViewById(R.id.rcy_region)).getChildAt(0));
        tap(apply, "确定");
        click(row(apply.findViewById(R.id.rcy_clean_project), "深度保洁"));
        // Two photos in the card grid are sent joined by a comma, card_img=81,82.
        photo(apply, R.id.rcy_card, "81");
        photo(apply, R.id.rcy_card, "82");
        photo(apply, R.id.rcy_head, "83");
        click(apply.findViewById(R.id.iv_select));
        answer("business_auth/apply", "{}");
        // Against the merchant case, name, logo, banner and end_time are empty, address is just
        // the typed detail address and the worker fields are filled.
        assertEquals("{address=友谊路1号, age=36, banner=, bus_goods[]=12, business_hours=, card_img=81,82, card_num=130104198801010022, "
                + "city_id=1301, county_id=130104, end_time=, grab_order_area=130104, head_img=83, health=是, id=0, lat=38.05550670594179, "
                + "license_img=, lng=114.46399927139282, logo=, name=, province_id=13, real_name=李娟, sex=女, tel=13900000036, type=8, work_years=5年}",
                clickSendsSorted(apply.findViewById(R.id.tv_confirm), "business_auth/apply"));
    }

    /**
     * Clicks submit and expects the toast that names the first missing field.
     */
    static void refused(ApplyBusinessActivity apply, String message) {
        click(apply.findViewById(R.id.tv_confirm));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requiredFieldsLeftEmptyAreRefusedWithNoRequest() {
        ApplyBusinessActivity apply = form("1");
        // The last recorded submit is kept, so assertSame at the end shows that none of the
        // refusals reached the backend.
        Object last = backend.last(API + "business_auth/apply");
        // The checks run in order: service type, then name, then sex, each refusal moving on once
        // the earlier field is filled.
        refused(apply, "请选择服务类型");
        pick(apply, R.id.ll_service, "家政");
        refused(apply, "请输入姓名");
        type(apply, R.id.edt_user_name, "李娟");
        refused(apply, "请选择性别");
        assertSame(last, backend.last(API + "business_auth/apply"));
    }

    @Test
    public void shopProfileIsEditedWithTheNewPlaceOnTheMap() {
        // The loaded shop already holds pictures, hours and coordinates; the edit posts them back,
        // image URL fields included.
        answer("business_auth/getUserBusinessInfo", "{'business':{'id':7,'name':'河西洗衣店','tel':'13800138000','business_hours':'08:00-20:00',"
                + "'lat':'38.0','lng':'114.4','license_img':'71','license_img_url':['http://img/71.jpg'],'logo':'72','logoImages':['http://img/72.jpg'],"
                + "'banner':'73','bannerImages':['http://img/73.jpg'],'img':['74'],'imgImages':['http://img/74.jpg']}}");
        ApplyBusinessActivity edit = form("2");
        shows(edit, "08:00-20:00");
        type(edit, R.id.edt_business_name, "河西洗衣总店");
        pick(edit, R.id.ll_address, null);
        pickOnMap(edit);
        answer("business_auth/editBusinessInfo", "[]");
        // The map pick replaces lat 38.0 and lng 114.4 with 38.0431 and 114.5142, the new name is
        // sent and id=7 matches the shop; unlike the applications, no type or worker fields are
        // posted.
        assertEquals("{address=河北省石家庄市示例区示例广场, banner=73, bannerImages[]=http://img/73.jpg, business_hours=08:00-hh:mm, "
                + "city_id=1301, county_id=130104, id=7, imgImages[]=http://img/74.jpg, img[]=74, lat=38.0431, license_img=71, "
                + "license_img_url=http://img/71.jpg, lng=114.5142, logo=72, logoImages=http://img/72.jpg, name=河西洗衣总店, province_id=13, "
                + "tel=13800138000}", clickSendsSorted(edit.findViewById(R.id.tv_edit), "business_auth/editBusinessInfo"));
        waitFor(edit::isFinishing);
    }
}
