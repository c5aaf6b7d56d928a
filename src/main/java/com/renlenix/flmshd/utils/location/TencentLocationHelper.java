package com.renlenix.flmshd.utils.location;

import android.content.Context;
import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Location source of a Tencent map: once started it takes GCJ-02 fixes from the location manager,
 * passes each to the map's my-location layer and keeps the latest. The caller's callback hears of
 * failed fixes and gets the first good one; like the SDK, it is called when fixes arrive, not from
 * startLocation.
 */
public class TencentLocationHelper implements LocationSource, TencentLocationListener {
    private Context context;
    private TencentLocationManager locationManager;
    private OnLocationChangedListener mapListener;
    private LocationCallback callback;
    private TencentLocation lastLocation;

    public TencentLocationHelper(Context context) {
        this.context = context;
    }

    public void startLocation(LocationCallback callback) {
        this.callback = callback;
        locationManager = TencentLocationManager.getInstance(context);
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(5000);
        locationManager.requestLocationUpdates(request, this);
    }

    /**
     * Null until the first fix arrives.
     */
    public TencentLocation getLastLocation() {
        return lastLocation;
    }

    public LatLng getLastLocationLatLng() {
        return lastLocation == null ? null : new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error != TencentLocation.ERROR_OK) {
            if (callback != null) {
                callback.onStatus(false, reason);
            }
            return;
        }
        lastLocation = location;
        if (mapListener != null) {
            Location point = new Location(location.getProvider());
            point.setLatitude(location.getLatitude());
            point.setLongitude(location.getLongitude());
            point.setAccuracy(location.getAccuracy());
            mapListener.onLocationChanged(point);
        }
        if (callback != null) {
            callback.onStatus(true, reason);
            callback.onLocation(getLastLocationLatLng());
            callback = null;
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mapListener = listener;
    }

    /**
     * Also stops the location updates; a helper that was never started has none.
     */
    @Override
    public void deactivate() {
        mapListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public interface LocationCallback {
        void onStatus(boolean available, String status);

        void onLocation(LatLng latLng);
    }
}
