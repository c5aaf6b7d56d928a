package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.wash.SelectAddressPositionActivity;
import com.renlenix.flmshd.activity.stores.business.ApplyBusinessActivity;
import com.renlenix.flmshd.common.model.PicModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;
import java.util.TreeMap;

/** Applying as a merchant or editing the shop (ApplyBusinessActivity), with the map picker. */
public class StoreApplyTest extends StoreOfficeBase {

    static ApplyBusinessActivity form(String from) {
        backend.put(API + "service_type/getAllApplyService", "{\"error\":0,\"msg\":\"\",\"data\":[{\"id\":\"3\",\"name\":\"洗衣\"},{\"id\":\"8\",\"name\":\"家政\"}]}");
        backend.put(API + "City/getAllAddress", "{\"error\":0,\"msg\":\"\",\"data\":[{\"id\":13,\"name\":\"河北省\",\"child\":[{\"id\":1301,"
                + "\"name\":\"石家庄市\",\"child\":[{\"id\":130104,\"name\":\"桥西区\"}]}]}]}");
        backend.put(API + "cms_column/getContentDetail", "{\"error\":0,\"msg\":\"\",\"data\":{\"title\":\"入驻协议\",\"content\":\"条款\"}}");
        ApplyBusinessActivity apply = open(ApplyBusinessActivity.class, "from", from, "bid", "7");
        shows(apply, "《入驻协议》");
        return apply;
    }

    static void type(ApplyBusinessActivity apply, int id, String text) {
        ((EditText) apply.findViewById(id)).setText(text);
    }

    /** Opens the map picker, searches the place, confirms it and hands the answer back. */
    static void pickOnMap(ApplyBusinessActivity apply) {
        click(apply.findViewById(R.id.tv_get_address));
        Intent map = started(apply);
        SelectAddressPositionActivity picker = Robolectric.buildActivity(SelectAddressPositionActivity.class, map).setup().get();
        ((EditText) picker.findViewById(R.id.edt_search)).setText("示例广场");
        shows(picker, "示例广场");
        click(picker.findViewById(R.id.tv_confirm));
        apply.onActivityResult(3, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String sent(String path, int before) {
        Map<String, String> fields = new TreeMap<>(request(API + path, before).fields);
        return fields.toString().replaceAll("08:00-\\d\\d:\\d\\d", "08:00-hh:mm");
    }

    @Test
    public void merchantApplicationCarriesEveryFieldPickAndPicture() throws Exception {
        ApplyBusinessActivity apply = form("1");
        click(apply.findViewById(R.id.ll_service));
        tap(apply, "洗衣");
        tap(apply, "确定");
        type(apply, R.id.edt_business_name, "河西洗衣店");
        type(apply, R.id.edt_phone, "13800138000");
        click(apply.findViewById(R.id.ll_address));
        tap(apply, "确定");
        click(apply.findViewById(R.id.ll_time));
        tap(apply, "确定");
        click(apply.findViewById(R.id.ll_authorization_time));
        tap(apply, "30天");
        tap(apply, "确定");
        pickOnMap(apply);
        int[] grids = {R.id.rcy_yyzz, R.id.rcy_logo, R.id.rcy_fm, R.id.rcy_banner};
        for (int i = 0; i < grids.length; i++) {
            RecyclerView grid = apply.findViewById(grids[i]);
            click(grid.getChildAt(0));
            pickPhoto(apply, "9" + i);
            waitFor(() -> !((PicModel) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0)).isAdd());
        }
        click(apply.findViewById(R.id.iv_select));
        backend.put(API + "business_auth/apply", "{\"error\":0,\"msg\":\"\",\"data\":{}}");
        int before = backend.requests().size();
        click(apply.findViewById(R.id.tv_confirm));
        assertEquals("{address=河北省石家庄市示例区示例广场, age=, banner=92, business_hours=08:00-hh:mm, card_img=, card_num=, city_id=1301, "
                + "county_id=130104, end_time=30, grab_order_area=, head_img=, health=, id=0, img[]=93, lat=38.0431, license_img=90, "
                + "lng=114.5142, logo=91, name=河西洗衣店, province_id=13, real_name=, sex=, tel=13800138000, type=3, work_years=}",
                sent("business_auth/apply", before));
        waitFor(apply::isFinishing);
    }

    @Test
    public void shopProfileIsEditedWithTheNewPlaceOnTheMap() {
        backend.put(API + "business_auth/getUserBusinessInfo", "{\"error\":0,\"msg\":\"\",\"data\":{\"business\":{\"id\":7,"
                + "\"name\":\"河西洗衣店\",\"tel\":\"13800138000\",\"address\":\"友谊路1号\",\"business_hours\":\"08:00-20:00\","
                + "\"province_id\":13,\"city_id\":1301,\"county_id\":130104,\"lat\":\"38.0\",\"lng\":\"114.4\",\"license_img\":\"71\","
                + "\"license_img_url\":[\"http://img/71.jpg\"],\"logo\":\"72\",\"logoImages\":[\"http://img/72.jpg\"],\"banner\":\"73\","
                + "\"bannerImages\":[\"http://img/73.jpg\"],\"img\":[\"74\"],\"imgImages\":[\"http://img/74.jpg\"]}}}");
        ApplyBusinessActivity edit = form("2");
        shows(edit, "08:00-20:00");
        type(edit, R.id.edt_business_name, "河西洗衣总店");
        click(edit.findViewById(R.id.ll_address));
        tap(edit, "确定");
        pickOnMap(edit);
        backend.put(API + "business_auth/editBusinessInfo", "{\"error\":0,\"msg\":\"\",\"data\":[]}");
        int before = backend.requests().size();
        tap(edit, "修改");
        assertEquals("{address=河北省石家庄市示例区示例广场, banner=73, bannerImages[]=http://img/73.jpg, business_hours=08:00-hh:mm, "
                + "city_id=1301, county_id=130104, id=7, imgImages[]=http://img/74.jpg, img[]=74, lat=38.0431, license_img=71, "
                + "license_img_url=http://img/71.jpg, lng=114.5142, logo=72, logoImages=http://img/72.jpg, name=河西洗衣总店, province_id=13, "
                + "tel=13800138000}", sent("business_auth/editBusinessInfo", before));
        waitFor(edit::isFinishing);
    }
}
