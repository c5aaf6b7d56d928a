// A small stand-in for the Tencent map SDK, written for this project: an icon for the map.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

/**
 * Holds the bitmap of an icon; null for the default marker.
 */
public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
