package com.renlenix.flmshd.common.model;

/**
 * A service region row of the business application: the county id and the picked name.
 */
public class RegionModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
