/*
 * Sends messages to Android's error log under one fixed tag, so one logcat filter finds them all.
 */
package com.renlenix.flmshd.utils;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtil {
    private static final String TAG = "flmshd";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
