package com.renlenix.flmshd.common.model;

/**
 * A service type for the order filter (index); the screen adds a "全部" entry with id 0.
 */
public class IndexModel {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
