/*
 * Holds one page of an agent's coupon stock as a list of coupons, each with its id, title, count,
 * validity and image. Data is only read here: no setters exist, so the values come from whatever
 * fills the fields.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * An agent's coupon stock, one page (getAgentCoupon).
 */
public class AgentModel {

    /**
     * Null when the page held no list; callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One coupon in the stock.
     */
    public static class DataBean {

        private int coupon_id;
        private String title;
        /**
         * An int, so this count reads 0 when it was never set.
         */
        private int coupon_num;
        /**
         * Kept as a long, unlike the int id and count.
         */
        private long validity_day;
        private String img;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public long getValidity_day() {
            return validity_day;
        }

        public String getImg() {
            return img;
        }
    }
}
