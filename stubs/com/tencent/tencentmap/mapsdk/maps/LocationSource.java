// A small stand-in for the Tencent map SDK, written for this project: what feeds positions to the map.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

/**
 * The map activates a source when its location layer is enabled and hands it a listener for fixes.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
