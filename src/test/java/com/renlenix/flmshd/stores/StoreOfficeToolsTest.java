package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.business.AddUserActivity;
import com.renlenix.flmshd.activity.stores.business.EarningsDetailActivity;
import com.renlenix.flmshd.activity.stores.business.order.CleanServiceActivity;
import com.renlenix.flmshd.activity.stores.business.order.PublishActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The office's tools: services and prices, staff and income. */
public class StoreOfficeToolsTest extends StoreOfficeBase {
    static final String OK = "{\"error\":0,\"msg\":\"提交成功\",\"data\":[]}";

    @Test
    public void pricesOfTheServicesAreEditedAndSentEachTimeOnce() {
        String goods = "{\"error\":0,\"msg\":\"\",\"data\":[{\"id\":6,\"title\":\"西装\",\"status\":\"1\",\"price\":\"30\","
                + "\"describe\":\"手洗\",\"goods_price\":\"40.00\"},{\"id\":5,\"title\":\"衬衫\",\"goods_price\":\"15.00\"}]}";
        backend.put(API + "good/getTypeGoods", goods);
        PublishActivity publish = open(PublishActivity.class);
        assertEquals("{uid=1001}", request(API + "good/getTypeGoods", 0).fields.toString());
        shows(publish, "待添加");
        RecyclerView rows = publish.findViewById(R.id.rcy_result_list);
        ((EditText) row(rows, "衬衫").findViewById(R.id.adapter_edt_price)).setText("18");
        ((EditText) row(rows, "衬衫").findViewById(R.id.adapter_edt_desc)).setText("免熨");
        backend.put(API + "business_auth/addGood", OK);
        // A second submit after the reload sends each row once again.
        backend.put(API + "good/getTypeGoods", goods.replace("\"title\":\"衬衫\",", "\"title\":\"衬衫\",\"status\":\"0\",\"price\":\"18\",\"describe\":\"免熨\","));
        String sent = "[{\"describe\":\"手洗\",\"goods_id\":\"6\",\"price\":\"30\"},{\"describe\":\"免熨\",\"goods_id\":\"5\",\"price\":\"18\"}]";
        for (int time = 0; time < 2; time++) {
            int before = backend.requests().size();
            tap(publish, "确定");
            assertEquals(JsonParser.parseString(sent), JsonParser.parseString(request(API + "business_auth/addGood", before).fields.get("goods")));
            request(API + "good/getTypeGoods", before);
            shows(publish, "审核中");
        }
    }

    @Test
    public void cleaningServicesAreTickedAndSent() {
        backend.put(API + "good/getGoodsFromServiceType", "{\"error\":0,\"msg\":\"\",\"data\":[{\"id\":11,\"title\":\"日常保洁\","
                + "\"is_have\":true},{\"id\":12,\"title\":\"深度保洁\",\"is_have\":false}]}");
        CleanServiceActivity services = open(CleanServiceActivity.class, "bid", "7");
        assertEquals("{service_type=8, bid=7}", request(API + "good/getGoodsFromServiceType", 0).fields.toString());
        shows(services, "深度保洁");
        click(row((RecyclerView) services.findViewById(R.id.rcy_result_list), "深度保洁"));
        backend.put(API + "business_auth/updateCleanGoods", OK);
        int before = backend.requests().size();
        tap(services, "确定");
        assertEquals("{bid=7, bus_goods[]=11,12}", request(API + "business_auth/updateCleanGoods", before).fields.toString());
        waitFor(services::isFinishing);
    }

    static void staff(String... names) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"uid\":").append(2001 + i).append(",\"nickname\":\"").append(names[i]).append("\"}");
        }
        backend.put(API + "business_admin/listEmploy", "{\"error\":0,\"msg\":\"\",\"data\":[" + rows + "]}");
    }

    @Test
    public void staffWhoMayVerifyAreListedAddedAndDeleted() {
        staff("店员小王");
        AddUserActivity users = open(AddUserActivity.class);
        shows(users, "店员小王");
        ((EditText) users.findViewById(R.id.edt_id)).setText("2002");
        backend.put(API + "business_admin/addEmploye", OK);
        staff("店员小王", "店员小李");
        int before = backend.requests().size();
        tap(users, "添加");
        assertEquals("{uid=2002}", request(API + "business_admin/addEmploye", before).fields.toString());
        shows(users, "店员小李");
        backend.put(API + "business_admin/delEmploy", OK);
        staff("店员小李");
        before = backend.requests().size();
        click(row((RecyclerView) users.findViewById(R.id.rcy_user), "店员小王").findViewById(R.id.adapter_tv_delete));
        assertEquals("{uid=2001}", request(API + "business_admin/delEmploy", before).fields.toString());
        request(API + "business_admin/listEmploy", before);
        waitFor(() -> !text(users).contains("店员小王"));
    }

    static void income(int id) {
        backend.put(API + "business_admin/busBenefitList", "{\"error\":0,\"msg\":\"\",\"data\":{\"data\":[{\"id\":" + id
                + ",\"order_on\":\"XS" + id + "\",\"create_time\":1760000000,\"money_type\":\"0\",\"user_money\":\"" + id / 10 + ".00\"}]}}");
    }

    @Test
    public void incomeRecordsComePageByPageAndARowOpensItsOrder() throws Exception {
        income(301);
        EarningsDetailActivity earnings = open(EarningsDetailActivity.class, "bid", "7", "time", "1");
        assertEquals("{bus_type=门店, bid=7, order_type=1, page=1, time=1}",
                request(API + "business_admin/busBenefitList", 0).fields.toString());
        shows(earnings, "+30.00");
        income(302);
        int before = backend.requests().size();
        ((SmartRefreshLayout) earnings.findViewById(R.id.refreshLayout)).autoLoadmore();
        assertEquals("2", request(API + "business_admin/busBenefitList", before).fields.get("page"));
        shows(earnings, "订单编号：XS302");
        click(row((RecyclerView) earnings.findViewById(R.id.rcy_earnings_list), "XS302"));
        before = backend.requests().size();
        follow(earnings);
        assertEquals("{id=302}", request(API + "business_auth/orderInfo", before).fields.toString());
    }
}
