/*
 * Requests repeated location fixes from the Tencent location SDK and publishes each successful fix
 * in the shared FlmApplication.tencentLocation field. startLocation must run before stopLocation,
 * since the manager is assigned only there. The instance itself is the listener, so the same
 * object has to be used for both calls.
 */
package com.renlenix.flmshd.utils.location;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.renlenix.flmshd.FlmApplication;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class CommentLocation implements TencentLocationListener {
    /**
     * Static, so it is shared across instances; the last startLocation call decides which manager
     * stopLocation uses.
     */
    private static TencentLocationManager locationManager;
    private Context context;

    public CommentLocation(Activity context) {
        this.context = context;
    }

    public void startLocation() {
        locationManager = TencentLocationManager.getInstance(context);
        locationManager.setCoordinateType(
                TencentLocationManager.COORDINATE_TYPE_GCJ02);
        TencentLocationRequest request = TencentLocationRequest.create();
        // Updates arrive about every 5000 ms, that is five seconds, until removeUpdates is called.
        request.setInterval(5000);
        locationManager.requestLocationUpdates(request, this);
    }

    public void stopLocation() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == TencentLocation.ERROR_OK) {
            // Only successful fixes replace the shared value; on any error code the previous fix
            // stays.
            FlmApplication.tencentLocation = tencentLocation;
            double latitude = tencentLocation.getLatitude(); // 获取纬度
            double longitude = tencentLocation.getLongitude(); // 获取经度
            float accuracy = tencentLocation.getAccuracy(); // 获取精度信息
            String provider = tencentLocation.getProvider(); // 定位来源
            String city = tencentLocation.getCity(); // 城市
            String address = tencentLocation.getAddress();//获得详细地址信息
            String areaAreaName = tencentLocation.getName(); //获得地址名
            String street = tencentLocation.getStreet();//街道
            String streetNo = tencentLocation.getStreetNo();//门牌号
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        // The permission toast is shown only when the status code equals 2; every other status is
        // ignored.
        if (i == 2) {
            Toast.makeText(context, "定位权限被禁用!", Toast.LENGTH_SHORT).show();
        }
    }
}
