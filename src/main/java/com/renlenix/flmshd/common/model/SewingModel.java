/*
 * Read-only page of sewing orders. Each row has an id, names, an order title, a price string,
 * customer contact details, a creation time and a state code. Nothing has a setter, so rows arrive
 * only by reflective filling.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of sewing orders (mendedOrderList).
 */
public class SewingModel {

    /**
     * Null when the page is absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A sewing order row.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String order_title;
        /**
         * A String, so arithmetic needs parsing first.
         */
        private String amount_price;
        private String nickname;
        private String u_phone;
        /**
         * A long that defaults to 0 when missing.
         */
        private long create_time;
        /**
         * An int state code that defaults to 0.
         */
        private int current_type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrder_title() {
            return order_title;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getNickname() {
            return nickname;
        }

        public String getU_phone() {
            return u_phone;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getCurrent_type() {
            return current_type;
        }
    }
}
