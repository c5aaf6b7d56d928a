/*
 * Retrofit converter that reads the body once as a string and checks its "error" and "msg" fields.
 * When error is 0, Gson parses the whole JSON into the target type; otherwise a BaseModel is
 * filled with the code, message and raw "data" value and returned in place of that type. Any
 * failure is rethrown as a RuntimeException, and the body is closed in every case.
 */
package com.renlenix.flmshd.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public class CustomResponseConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private TypeAdapter<T> adapter;
    private Type mType;

    CustomResponseConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = type;
    }


    //可对结果做任意解析包装转换，方便逻辑处理
    @Override
    public T convert(ResponseBody value) throws IOException {
        int code;
        String msg;
        BaseModel bean = new BaseModel();
        String response;
        try {
            response = value.string();
            JSONObject jsonObject = new JSONObject(response);
            // optInt returns 0 when "error" is missing or not numeric, so a body without that key
            // is treated as a success and parsed fully.
            code = jsonObject.optInt("error");
            msg = jsonObject.optString("msg", "");

            if (code == 0) {
                // code==0的时候才去解析子类t的数据类，否则无法跳过直接回调onNext()
                return gson.fromJson(response, mType);
            }
            bean.setCode(code);
            bean.setMsg(msg);
            bean.setData(jsonObject.opt("data"));
            // This cast only holds when the target type is a BaseModel, which is what BaseObserver
            // consumes.
            return (T) bean;
        } catch (Exception e) {
            // The exception reaches the observer's onError, where BaseObserver shows its generic
            // server toast.
            throw new RuntimeException(e.getMessage());
        } finally {
            value.close();
        }

    }
}
