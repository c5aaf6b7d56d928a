/*
 * Read-only page of sold cards. Each row has a card title, money amounts, a buyer's nickname and
 * phone, a creation time, a status and a business name. No setters exist, so rows come only from
 * reflective filling.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of sold car-wash cards (washCarCoupon).
 */
public class SelfCarBuyModel {

    /**
     * Null when the page is absent. Check it before iterating or reading its size.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A sold card.
     */
    public static class DataBean {

        private int coupon_code_user_id;
        private String coupon_title;
        /**
         * have_money and original_price are Strings, so any difference between them needs parsing
         * first.
         */
        private String have_money;
        private String original_price;
        private String nickname;
        private String phone;
        /**
         * A long, so it is 0 when never filled. No conversion happens here.
         */
        private long create_time;
        /**
         * An int code, so it defaults to 0 when missing.
         */
        private int order_status;
        private String bus_name;

        public int getCoupon_code_user_id() {
            return coupon_code_user_id;
        }

        public String getCoupon_title() {
            return coupon_title;
        }

        public String getHave_money() {
            return have_money;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getBus_name() {
            return bus_name;
        }
    }
}
