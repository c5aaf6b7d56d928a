package com.renlenix.flmshd.common.model;

/**
 * A store the admin may send coins from (adminSendCoin).
 */
public class SendCoinModel {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
