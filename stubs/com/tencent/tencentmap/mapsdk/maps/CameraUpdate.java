// A small stand-in for the Tencent map SDK, written for this project: a camera move to apply.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Either a whole new camera position, or a new centre that keeps zoom, tilt and bearing.
 */
public class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;

    CameraUpdate(CameraPosition position, LatLng target) {
        this.position = position;
        this.target = target;
    }

    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
    }
}
