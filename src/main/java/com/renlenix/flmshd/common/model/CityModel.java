package com.renlenix.flmshd.common.model;

/**
 * A town of the city, for the area picker (cityTowns).
 */
public class CityModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
