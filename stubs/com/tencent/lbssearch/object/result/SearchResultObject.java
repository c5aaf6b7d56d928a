// A small stand-in for the Tencent search SDK, written for this project: the places a nearby
// search found.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * Parsed by Gson from {"data":[{"id","title","address","latLng":{"latitude","longitude"},
 * "ad_info":{"province","city","district"}}]}.
 */
public class SearchResultObject {
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String id;
        public String title;
        public String address;
        public LatLng latLng;
        public AdInfo ad_info;
    }

    public static class AdInfo {
        public String province;
        public String city;
        public String district;
    }
}
