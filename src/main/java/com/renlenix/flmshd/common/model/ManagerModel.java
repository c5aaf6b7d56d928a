/*
 * Holds the signed-in manager's profile together with his default shop. Every value, including the
 * counts num and verificationCount, is a string, so counting or comparing them needs parsing
 * first, and an unset one reads as null.
 */
package com.renlenix.flmshd.common.model;

/**
 * The signed-in car-wash manager with his default shop and verification count (userSelfWashCar).
 */
public class ManagerModel {

    private String name;
    private String address;
    /**
     * poi_id, bid and uid are separate text keys, kept as given.
     */
    private String poi_id;
    private String bid;
    private String real_name;
    private String uid;
    private String phone;
    private String headimgurl;
    private String num;
    private String verificationCount;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public String getBid() {
        return bid;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNum() {
        return num;
    }

    public String getVerificationCount() {
        return verificationCount;
    }
}
