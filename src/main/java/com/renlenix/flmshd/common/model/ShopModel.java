package com.renlenix.flmshd.common.model;

/**
 * A shop the manager may pick as default (poiList, setDefaultPoi).
 */
public class ShopModel {

    private String bid;
    private String name;
    private String address;

    public String getBid() {
        return bid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
