// A small stand-in for the Tencent map SDK, written for this project: a latitude/longitude pair.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * A point on the map, in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatLng(" + latitude + "," + longitude + ")";
    }
}
