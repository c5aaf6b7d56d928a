/*
 * Read-only record of an int uid, a nickname and an avatar URL. No setters exist, so uid is 0 when
 * never filled.
 */
package com.renlenix.flmshd.common.model;

/**
 * An employee of the store (listEmploy).
 */
public class UserListModel {

    private int uid;
    private String nickname;
    private String headimgurl;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
