/*
 * Bundles one tailoring reservation with its measuring order so that both travel through an Intent
 * as a single Serializable extra. userPrivateInfo holds the customer, goods and attribute details,
 * and orderinfo holds the measurements as a JSON string with their times. A part the server leaves
 * out stays null, so readers should check it before calling its getters.
 */
package com.renlenix.flmshd.common.model;

import java.io.Serializable;

/**
 * A tailoring reservation with its measuring order; handed on as an Intent extra (volumeInfo).
 */
public class VolumeInfoModel implements Serializable {

    /**
     * Both nested types implement Serializable too. Writing this object serializes them, and a
     * field type that is not serializable would throw NotSerializableException.
     */
    private UserPrivateInfoBean userPrivateInfo;
    private OrderinfoBean orderinfo;

    public UserPrivateInfoBean getUserPrivateInfo() {
        return userPrivateInfo;
    }

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    /**
     * The reservation.
     */
    public static class UserPrivateInfoBean implements Serializable {

        private int id;
        private String name;
        private String tel;
        private String goods_id;
        private String goods_name;
        private String attr_id;
        private String attr_name;
        private String attr_money;
        private String uid;
        private String clothes_type;
        /**
         * status and private_type arrive as numbers while type in this class is a String, so
         * compare each in its own type.
         */
        private int status;
        private int private_type;
        private String type;
        /**
         * Times here are strings as sent, not the long values VerificationListModel uses, so parse
         * them before comparing.
         */
        private String create_time;
        private String address;
        private String desc;
        private String quantity;
        private String volume_time;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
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

        public int getStatus() {
            return status;
        }

        public int getPrivate_type() {
            return private_type;
        }

        public String getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAddress() {
            return address;
        }

        public String getDesc() {
            return desc;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getVolume_time() {
            return volume_time;
        }
    }

    /**
     * The measuring order; content is the JSON array of the garment measurements.
     */
    public static class OrderinfoBean implements Serializable {

        /**
         * Holds JSON text, not objects, so a reader must parse it into the garment measurements
         * before use.
         */
        private String content;
        /**
         * This is an int, unlike the String type of UserPrivateInfoBean.
         */
        private int type;
        private String create_time;
        private String start_time;
        private String over_time;

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getOver_time() {
            return over_time;
        }
    }
}
