// A small stand-in for the Tencent location SDK, written for this project: the device's location,
// which here comes from Java system properties instead of GPS or the network.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports one fix to a listener when updates are requested, posted on the caller's looper (the
 * main looper when it has none). The fix is read from system properties at that moment: flm.lat,
 * flm.lng, flm.city, flm.address, flm.name (defaults: a point in Shijiazhuang and the placeholder
 * address SplashActivity uses). flm.location_error, set to a code other than 0, makes the fix fail
 * with that code and a null location.
 */
public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;
    private final List<TencentLocationListener> listeners = new ArrayList<>();

    public static TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static boolean getUserAgreePrivacy() {
        return userAgreePrivacy;
    }

    /**
     * The fix is reported as the properties give it, whatever the type.
     */
    public void setCoordinateType(int type) {
    }

    /**
     * Returns 0: the request was accepted.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        listeners.add(listener);
        report(listener, Looper.myLooper(), false);
        return 0;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        report(listener, looper, true);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    private void report(final TencentLocationListener listener, Looper looper, final boolean single) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!single && !listeners.contains(listener)) {
                    return;
                }
                int error = Integer.parseInt(System.getProperty("flm.location_error", "0"));
                listener.onLocationChanged(error == TencentLocation.ERROR_OK ? fix() : null, error,
                        error == TencentLocation.ERROR_OK ? "ok" : "location failed");
            }
        });
    }

    private TencentLocation fix() {
        TencentLocation location = new TencentLocation();
        location.latitude = Double.parseDouble(System.getProperty("flm.lat", "38.0428"));
        location.longitude = Double.parseDouble(System.getProperty("flm.lng", "114.5149"));
        location.accuracy = 10;
        location.provider = "network";
        location.city = System.getProperty("flm.city", "石家庄市");
        location.address = System.getProperty("flm.address", "示例省示例市示例区示例街1号");
        location.name = System.getProperty("flm.name", "示例街1号");
        location.street = "示例街";
        location.streetNo = "1号";
        return location;
    }
}
