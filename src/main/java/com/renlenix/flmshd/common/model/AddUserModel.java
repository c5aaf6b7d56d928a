/*
 * Holds three text values, tel, userPrivateId and name, behind plain getters and setters that do
 * no checks. Every field stays null until its setter runs.
 */
package com.renlenix.flmshd.common.model;

public class AddUserModel {
    private String tel;


    private String userPrivateId;

    private String name;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUserPrivateId() {
        return userPrivateId;
    }

    public void setUserPrivateId(String userPrivateId) {
        this.userPrivateId = userPrivateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
