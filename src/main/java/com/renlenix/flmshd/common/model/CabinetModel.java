/*
 * A flat cabinet record of three strings, read only through getters, so a field left unfilled
 * returns null.
 */
package com.renlenix.flmshd.common.model;

/**
 * One cabinet of the store (cabinetList).
 */
public class CabinetModel {

    private String uuid;
    private String doorname;
    private String address;

    public String getUuid() {
        return uuid;
    }

    public String getDoorname() {
        return doorname;
    }

    public String getAddress() {
        return address;
    }
}
