package com.renlenix.flmshd.common.model;

/**
 * An entry of a filter list: the id sent to the server and the name shown.
 */
public class OrderSelectModel {

    private String id;
    private String name;

    public OrderSelectModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
