/*
 * A category id and its display name, both read only. An unfilled id reads as 0.
 */
package com.renlenix.flmshd.common.model;

/**
 * A goods category (goodsType).
 */
public class ChangeTypeModel {

    private int id;
    private String type_name;

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
