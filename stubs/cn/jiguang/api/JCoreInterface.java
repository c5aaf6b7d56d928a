// A small stand-in for JCore, written for this project: there is no push service to wake, so
// the setting changes nothing.
package cn.jiguang.api;

import android.content.Context;

/**
 * JCore settings the app changes.
 */
public class JCoreInterface {

    public static void setWakeEnable(Context context, boolean enable) {
    }
}
