package com.renlenix.flmshd.common.model;

/**
 * Whether the store may place a washing order: code 2 allows it, otherwise content is an image to show (RetMessage).
 */
public class MsgModel {

    private int code;
    private String content;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
