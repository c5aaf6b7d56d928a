package com.renlenix.flmshd.stores;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.stores.business.order.CleanServiceActivity;
import com.renlenix.flmshd.activity.stores.business.order.PublishActivity;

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
}
