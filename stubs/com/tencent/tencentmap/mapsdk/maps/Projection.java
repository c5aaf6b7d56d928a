// A small stand-in for the Tencent map SDK, written for this project: map point to screen point.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Places a point on the map view: the camera centre is the view's centre, and a degree spans
 * 256 * 2^zoom / 360 pixels (tilt and bearing are ignored).
 */
public class Projection {
    private final CameraPosition camera;
    private final View view;

    Projection(CameraPosition camera, View view) {
        this.camera = camera;
        this.view = view;
    }

    public Point toScreenLocation(LatLng latLng) {
        double pixelsPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        int x = (int) Math.round(width / 2.0 + (latLng.longitude - camera.target.longitude) * pixelsPerDegree);
        int y = (int) Math.round(height / 2.0 - (latLng.latitude - camera.target.latitude) * pixelsPerDegree);
        return new Point(x, y);
    }
}
