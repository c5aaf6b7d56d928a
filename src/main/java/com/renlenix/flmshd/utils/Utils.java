/*
 * Static helpers that keep no state of their own: login state comes from SPUtil1's "member"
 * preferences, open activities from ActivityStackManager, and most lookups use the application
 * context from FlmApplication. Methods that start a screen or dialog take the calling activity,
 * because launching needs one. A failed package lookup becomes a fallback value (0, an empty
 * string, false, or true for the download check) instead of an exception.
 */
package com.renlenix.flmshd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.renlenix.flmshd.FlmApplication;
import com.renlenix.flmshd.activity.login.activity.LoginActivity;
import com.renlenix.flmshd.base.ActivityStackManager;
import com.renlenix.flmshd.utils.sputils.SPUtil1;

/**
 * App-wide helpers: login gate, network state, versions, dialing, keyboard, installed apps and
 * the Baidu coordinate conversion.
 */
public class Utils {
    private static final String DOWNLOADS_PACKAGE = "com.android.providers.downloads";

    /**
     * Opens LoginActivity and returns false when nobody is logged in.
     */
    public static boolean checkLogin(Activity activity) {
        // The Boolean default makes SPUtil1 read a boolean, so a missing key, for example after
        // clearMemberAll, counts as logged out.
        boolean isLogin = (boolean) SPUtil1.getMember("is_login", false);
        if (!isLogin) {
            // The caller is not finished, and a false return is its cue to stop whatever needed
            // the login.
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        return isLogin;
    }

    public static boolean isNetworkAvalible() {
        ConnectivityManager manager = (ConnectivityManager) FlmApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When no network is active the info is null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static int getVersionCode() {
        Context context = FlmApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Version code 0 here, and an empty version name below, are returned when the package
            // lookup throws.
            return 0;
        }
    }

    public static String getVersionName() {
        Context context = FlmApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(String phone, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void hintKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token hides the keyboard whichever view in the window has focus.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static boolean isApkAvilible(Context context, String packageName) {
        try {
            // Flag 0 fetches no extra details, because only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether an activity of the given class is open in this app.
     */
    public static boolean isExistMainActivity(Context context, Class<?> cls) {
        // True when ActivityStackManager returns an activity for the class.
        return ActivityStackManager.getInstance().getActivityByClass(cls) != null;
    }

    /**
     * Tells the user a permission is missing and offers this app's settings page.
     */
    public static void requestDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("缺少必要权限，请在设置中开启后重试")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI selects whose details page opens, here the calling
                        // app's.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * Whether the system download component is enabled; if the user turned it off, opens its
     * settings page and returns false. A device without that component counts as enabled.
     */
    public static boolean checkEnableDownload(Activity activity) {
        int state;
        try {
            // This throws IllegalArgumentException when no such package exists, and that case is
            // treated as enabled.
            state = activity.getPackageManager().getApplicationEnabledSetting(DOWNLOADS_PACKAGE);
        } catch (IllegalArgumentException e) {
            return true;
        }
        // Default and enabled states pass; only these three disabled states lead to the toast and
        // the settings page.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            ToastUtil.showToast("请先启用系统下载管理器");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // This time the URI names the download package, so its details page opens instead of
            // this app's.
            intent.setData(Uri.parse("package:" + DOWNLOADS_PACKAGE));
            activity.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * GCJ-02 (AMap/Tencent) to BD-09 (Baidu): returns {latitude, longitude}.
     */
    public static double[] gaoDeToBd(double lat, double lng) {
        // The point is taken as a vector (lng, lat), and its length z and angle theta get small
        // sine and cosine corrections before it is turned back into coordinates and shifted. For
        // lat 0 and lng 0, z is 0, so the result is {0.006, 0.0065}.
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
