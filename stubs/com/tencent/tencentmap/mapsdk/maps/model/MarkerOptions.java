// A small stand-in for the Tencent map SDK, written for this project: what a new marker looks like.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Position and icon of a marker to add.
 */
public class MarkerOptions {
    private final LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
