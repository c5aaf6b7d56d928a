/*
 * Read-only detail record holding contact details, two type fields, a business name, a creation
 * time, an address, goods and attribute names, a quantity, a description, a status and a
 * volume_time. Nothing has a setter, so values come only from reflective filling.
 */
package com.renlenix.flmshd.common.model;

/**
 * A tailoring reservation in detail (userPrivateInfo).
 */
public class UserPrivateInfoModel {

    private String name;
    private String tel;
    /**
     * private_type is an int, while type is a String, so compare each in its own form.
     */
    private int private_type;
    private String type;
    private String clothes_type;
    private String bus_name;
    /**
     * A String, unlike long times elsewhere, so no numeric conversion happens here.
     */
    private String create_time;
    private String address;
    private String goods_name;
    private String attr_name;
    /**
     * A String, so math on the quantity needs parsing.
     */
    private String quantity;
    private String desc;
    /**
     * An int that defaults to 0 when missing.
     */
    private int status;
    private String volume_time;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public int getPrivate_type() {
        return private_type;
    }

    public String getType() {
        return type;
    }

    public String getClothes_type() {
        return clothes_type;
    }

    public String getBus_name() {
        return bus_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAddress() {
        return address;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }

    public String getVolume_time() {
        return volume_time;
    }
}
