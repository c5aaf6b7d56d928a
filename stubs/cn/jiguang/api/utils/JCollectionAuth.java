// A small stand-in for JCore, written for this project: keeps whether the user allowed the push
// SDK to collect data (the privacy consent).
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * The data-collection consent.
 */
public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    public static boolean getAuth() {
        return auth;
    }
}
