// A small stand-in for JPush, written for this project: no push server can be reached, so this
// only keeps in memory whether the client was started and which alias it was given.
package cn.jpush.android.api;

import android.content.Context;

/**
 * The push client as the app calls it. The sequence argument of the alias calls is ignored, and
 * debug mode and the badge number change nothing.
 */
public class JPushInterface {
    private static boolean initialized;
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /**
     * The alias set last, or null when none is set.
     */
    public static String getAlias(Context context, int sequence) {
        return alias;
    }

    public static void setBadgeNumber(Context context, int num) {
    }
}
