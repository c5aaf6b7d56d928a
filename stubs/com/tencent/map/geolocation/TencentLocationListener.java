// A small stand-in for the Tencent location SDK, written for this project: receives fixes.
package com.tencent.map.geolocation;

/**
 * Gets each fix with its error code (TencentLocation.ERROR_OK on success) and status changes.
 */
public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
