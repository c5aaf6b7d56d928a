package com.renlenix.flmshd.utils.sputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renlenix.flmshd.FlmApplication;

/**
 * SharedPreferences storage in two files: "member" holds the login (ACCESS_TOKEN, is_login, uid,
 * phone, nick_name, head_img, sex, areNotificationsEnabled, the login model) and "flm_data" the
 * rest (city, city_id, user_margin, need_updata, update_month, update_day). Values are stored by
 * their type and read back by the type of the default.
 */
public class SPUtil1 {
    private static final String FILE_NAME = "flm_data";
    private static final String MEMBER_FILE_NAME = "member";

    private static SharedPreferences sp(String name) {
        return FlmApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void put(String name, String key, Object value) {
        SharedPreferences.Editor editor = sp(name).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    private static Object get(String name, String key, Object defaultValue) {
        SharedPreferences sp = sp(name);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        put(FILE_NAME, key, value);
    }

    /**
     * Stores the object as Gson JSON.
     */
    public static void putObject(String key, Object object) {
        put(FILE_NAME, key, new Gson().toJson(object));
    }

    public static void clearAll() {
        sp(FILE_NAME).edit().clear().apply();
    }

    public static void putMember(String key, Object value) {
        put(MEMBER_FILE_NAME, key, value);
    }

    public static Object getMember(String key, Object defaultValue) {
        return get(MEMBER_FILE_NAME, key, defaultValue);
    }

    /**
     * Keeps the whole login answer as Gson JSON under "login".
     */
    public static void setMemberObject(Object object) {
        put(MEMBER_FILE_NAME, "login", new Gson().toJson(object));
    }

    public static void clearMemberAll() {
        sp(MEMBER_FILE_NAME).edit().clear().apply();
    }
}
