package com.renlenix.flmshd.common.model;

/**
 * The user found by phone for a card top-up (selectUserInfo).
 */
public class CardRechargeModel {

    private int uid;
    private String nickname;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }
}
