/*
 * Gathers one business's pending clothes in three parts: its name and position, a list of take
 * entries, and a list of put orders, each put order carrying its own garment list. A screen reads
 * business_info for the header, then walks the two lists separately. The two entry types share
 * nickname, phone and good_num but are distinct classes. Every field has only a getter, and any
 * part never assigned stays null.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A business's clothes waiting to be taken and put, with its address (businessPutClothes).
 */
public class NetDetailModel {

    private BusinessInfoBean business_info;
    private List<BTakeClothesBean> b_take_clothes;
    private List<BPutClothesBean> b_put_clothes;

    public BusinessInfoBean getBusiness_info() {
        return business_info;
    }

    public List<BTakeClothesBean> getB_take_clothes() {
        return b_take_clothes;
    }

    public List<BPutClothesBean> getB_put_clothes() {
        return b_put_clothes;
    }

    /**
     * The business's name and position.
     */
    public static class BusinessInfoBean {

        private String name;
        private String address;
        /**
         * Coordinates are strings and must be parsed before use on a map.
         */
        private String lat;
        private String lng;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    /**
     * A customer's clothes waiting to be taken.
     */
    public static class BTakeClothesBean {

        private String nickname;
        private String phone;
        /**
         * good_num is a string here and in the put entries, so a total across entries needs
         * parsing, e.g. "2" and "3" give 5.
         */
        private String good_num;
        private String create_time;

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getGood_num() {
            return good_num;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * An order waiting to be put into the business's cabinet.
     */
    public static class BPutClothesBean {

        private String order_on;
        private String nickname;
        private String phone;
        private String good_num;
        /**
         * The nested list may be null; check it before iterating the garments.
         */
        private List<OrderDetailBean> order_detail;

        public String getOrder_on() {
            return order_on;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getGood_num() {
            return good_num;
        }

        public List<OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        /**
         * One garment of the order.
         */
        public static class OrderDetailBean {

            private String title;
            /**
             * goods_num is a string, unlike the int goods_num of LaundryDetailModel's item, so
             * code shared between the two must convert.
             */
            private String goods_num;
            private String goods_img;

            public String getTitle() {
                return title;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }
    }
}
