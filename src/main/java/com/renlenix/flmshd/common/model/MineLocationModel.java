package com.renlenix.flmshd.common.model;

/**
 * A fixed entry of the mine screen's local grid: its label and icon drawable id.
 */
public class MineLocationModel {

    private String name;
    private int id;

    public MineLocationModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
