// A small stand-in for the Tencent search SDK, written for this project: a place search around a
// point.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A keyword and the circle to search in.
 */
public class SearchParam {
    private final String keyword;
    private final Nearby boundary;

    public SearchParam(String keyword, Nearby boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Centre, radius in metres, and whether the service may widen the radius.
     */
    public static class Nearby {
        private LatLng point;
        private int r;
        private boolean autoExtend;

        public Nearby point(LatLng point) {
            this.point = point;
            return this;
        }

        public Nearby r(int r) {
            this.r = r;
            return this;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
