// A small stand-in for the Tencent search SDK, written for this project: the place search web
// service, answered by the back-end stand-in or by the seed file.
package com.tencent.lbssearch;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Answers at once, on the calling thread. The places come from path ws/place/v1/suggestion or
 * ws/place/v1/search: of the back end at system property flm.base_url when it is set (a GET with
 * the keyword and region in the query), else of the seed file (property flm.seed, default
 * stubs/seed.json, an object path -> body). Only places whose JSON contains the keyword are kept.
 * A body without a "data" array goes to onFailure.
 */
public class TencentSearch {
    public static final String SUGGESTION = "ws/place/v1/suggestion";
    public static final String SEARCH = "ws/place/v1/search";

    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        answer(SUGGESTION, param.getKeyword(), "&region=" + encode(param.getRegion()), SuggestionResultObject.class, listener);
    }

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        answer(SEARCH, param.getKeyword(), "", SearchResultObject.class, listener);
    }

    private <T> void answer(String path, String keyword, String query, Class<T> type, HttpResponseListener<T> listener) {
        JsonObject body;
        try {
            body = read(path, "?keyword=" + encode(keyword) + query);
        } catch (IOException e) {
            listener.onFailure(-1, e.getMessage(), e);
            return;
        }
        if (!body.has("data") || !body.get("data").isJsonArray()) {
            listener.onFailure(-1, body.toString(), null);
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonElement place : body.getAsJsonArray("data")) {
            if (place.toString().contains(keyword)) {
                found.add(place);
            }
        }
        body.add("data", found);
        listener.onSuccess(200, new Gson().fromJson(body, type));
    }

    private JsonObject read(String path, String query) throws IOException {
        String base = System.getProperty("flm.base_url");
        InputStream in = base != null ? new URL(base + path + query).openStream()
                : new FileInputStream(System.getProperty("flm.seed", "stubs/seed.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            if (base != null) {
                return json;
            }
            return json.has(path) ? json.getAsJsonObject(path) : new JsonObject();
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
