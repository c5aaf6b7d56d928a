// A small stand-in for the Tencent search SDK, written for this project: the places a suggestion
// query found.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * Parsed by Gson from {"data":[{"id","title","address","province","city","district",
 * "latLng":{"latitude","longitude"}}]}.
 */
public class SuggestionResultObject {
    public List<SuggestionData> data;

    public static class SuggestionData {
        public String id;
        public String title;
        public String address;
        public String province;
        public String city;
        public String district;
        public LatLng latLng;
    }
}
