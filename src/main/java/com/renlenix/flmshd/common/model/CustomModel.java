package com.renlenix.flmshd.common.model;

/**
 * A tailoring goods type (getGoodsType); the screen adds a "全部" entry with id 0.
 */
public class CustomModel {

    private int id;
    private String type_name;
    private String type_img;

    public CustomModel(int id, String type_name, String type_img) {
        this.id = id;
        this.type_name = type_name;
        this.type_img = type_img;
    }

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
