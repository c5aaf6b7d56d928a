package com.renlenix.flmshd.common.model;

/**
 * A lending point (network) for the book picker (busBookOrderList).
 */
public class NetBookModel {

    private int bid;
    private String bname;

    public int getBid() {
        return bid;
    }

    public String getBname() {
        return bname;
    }
}
