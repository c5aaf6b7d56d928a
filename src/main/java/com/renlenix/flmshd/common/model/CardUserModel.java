/*
 * Wraps one page of card users as a list. Each entry pairs a user id and nickname with the card's
 * creation time, its remaining balance and two shop names. No setters exist, so values arrive only
 * through reflective filling.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of a store's stored-value card users (getBusCouponUserList).
 */
public class CardUserModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One card user with the balance left.
     */
    public static class DataBean {

        private int uid;
        private String nickname;
        private long create_time;
        /**
         * The balance is text, so it must be parsed before any sum or comparison, and it is null
         * if unfilled.
         */
        private String all_have_money;
        private String bus_name;
        private String buy_from_business;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getAll_have_money() {
            return all_have_money;
        }

        public String getBus_name() {
            return bus_name;
        }

        public String getBuy_from_business() {
            return buy_from_business;
        }
    }
}
