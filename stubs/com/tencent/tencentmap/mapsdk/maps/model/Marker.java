// A small stand-in for the Tencent map SDK, written for this project: a marker the map keeps.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * A marker on the map. A fixing point pins it to a screen position instead of its LatLng.
 */
public class Marker {
    private final MarkerOptions options;
    private int fixingX;
    private int fixingY;
    private boolean fixingPointEnable;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public void setFixingPoint(int x, int y) {
        fixingX = x;
        fixingY = y;
    }

    public void setFixingPointEnable(boolean enable) {
        fixingPointEnable = enable;
    }

    public boolean isFixingPointEnable() {
        return fixingPointEnable;
    }
}
