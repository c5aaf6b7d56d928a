/*
 * One read-only row of the tailoring reservation list, giving customer, address, visit time,
 * status and the chosen goods and attribute. Its fields match VolumeInfoModel.UserPrivateInfoBean
 * in name and type, but this class is not Serializable, so a row cannot go into an Intent as it
 * stands.
 */
package com.renlenix.flmshd.common.model;

/**
 * A tailoring reservation row (volumeList).
 */
public class VolumeModel {

    private int id;
    private String name;
    private String tel;
    private String address;
    private int status;
    /**
     * Comes beside the numeric status as its own field, and nothing here derives one from the
     * other.
     */
    private String statusName;
    private String volume_time;
    private String goods_id;
    private String goods_name;
    private String attr_id;
    private String attr_name;
    private String attr_money;
    private String uid;
    private String clothes_type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getVolume_time() {
        return volume_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getAttr_money() {
        return attr_money;
    }

    public String getUid() {
        return uid;
    }

    public String getClothes_type() {
        return clothes_type;
    }
}
