/*
 * Holds the signed-in account returned by a login call. The id is text while gender is an int, and
 * every field has only a getter, so a loaded token cannot be changed through this class.
 */
package com.renlenix.flmshd.common.model;

/**
 * The signed-in account and its token (phoneLogin, appLoginUseAccount, loginBusApp and the others).
 */
public class LoginModel {

    private String id;
    private String token;
    private String phone;
    private String nickname;
    private String headimgurl;
    private int gender;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getGender() {
        return gender;
    }
}
