// A small stand-in for the Tencent map SDK, written for this project: where the camera looks.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * The camera's centre, zoom level, tilt and bearing.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
