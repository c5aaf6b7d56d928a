// A small stand-in for the Tencent map SDK, written for this project: how the own-position dot is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Icon, accuracy-circle colours and follow type of the location layer; nothing is drawn, so the
 * values are only taken.
 */
public class MyLocationStyle {

    public MyLocationStyle icon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
