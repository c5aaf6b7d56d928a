/*
 * Mutable holder for one map search result: a name, an address, coordinates, and the province,
 * city and district split out. Every field has a setter, so the search code builds each entry step
 * by step. Any field not set stays null.
 */
package com.renlenix.flmshd.common.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A place found by the map search, as shown in the address list.
 */
public class PoiInfo {

    /**
     * Write-only: setId exists but no getter does, so the id cannot be read back through this
     * class.
     */
    private String id;
    private String name;
    private String address;
    /**
     * Coordinates use the Tencent map SDK's LatLng type, which ties this model to that SDK. The
     * field is null until setLatLng is called.
     */
    private LatLng latLng;
    private String province;
    private String city;
    private String district;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
