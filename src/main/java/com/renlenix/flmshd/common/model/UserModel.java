package com.renlenix.flmshd.common.model;

/**
 * A user id row typed on the send-coin screen.
 */
public class UserModel {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
