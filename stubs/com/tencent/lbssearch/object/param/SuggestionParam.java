// A small stand-in for the Tencent search SDK, written for this project: a place-suggestion query.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Keyword, region (a city name) and the point to rank near.
 */
public class SuggestionParam {
    private String keyword;
    private String region;
    private LatLng location;

    public SuggestionParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionParam region(String region) {
        this.region = region;
        return this;
    }

    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRegion() {
        return region;
    }
}
