package com.renlenix.flmshd.common.model;

/**
 * The chosen city, kept as JSON under "city" (the splash screen stores a default).
 */
public class LocationModel {

    private String id;
    private String name;
    private String address;

    public LocationModel(String id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public String getId() {
        return id;
    }
}
