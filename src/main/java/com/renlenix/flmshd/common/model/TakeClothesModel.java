/*
 * Read-only station record with a current_info string, a name, a phone, and order and clothes
 * counts. No setters exist.
 */
package com.renlenix.flmshd.common.model;

/**
 * A station whose clothes the factory takes, with its counts (takeClothes).
 */
public class TakeClothesModel {

    private String current_info;
    private String name;
    private String tel;
    /**
     * Both counts are ints that default to 0 when missing.
     */
    private int order_num;
    private int clothes_num;

    public String getCurrent_info() {
        return current_info;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getClothes_num() {
        return clothes_num;
    }
}
