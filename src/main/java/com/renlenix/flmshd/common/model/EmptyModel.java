package com.renlenix.flmshd.common.model;

/**
 * A reply with little data: a message (takeClothes), or the new stocktake's invt_id (startInvt).
 */
public class EmptyModel {

    private String msg;
    private String invt_id;

    public String getMsg() {
        return msg;
    }

    public String getInvt_id() {
        return invt_id;
    }
}
