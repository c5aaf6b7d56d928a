/*
 * Holds a store's prices for clothes and shoes along with its uid and phone, read through getters
 * only. The prices are strings, so a caller parses them before any arithmetic.
 */
package com.renlenix.flmshd.common.model;

/**
 * A store's unit prices for collected washing (getBusinessPrice).
 */
public class AgentPriceModel {

    private String business_price_clothes;
    private String business_price_shoes;
    /**
     * Reads 0 when it was never set, since the field is an int.
     */
    private int uid;
    private String tel;

    public String getBusiness_price_clothes() {
        return business_price_clothes;
    }

    public String getBusiness_price_shoes() {
        return business_price_shoes;
    }

    public int getUid() {
        return uid;
    }

    public String getTel() {
        return tel;
    }
}
