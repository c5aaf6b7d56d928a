/*
 * One page of money entries, each with an id, order number, time, type code and amount.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of a store's income and withdrawals (busBenefitList).
 */
public class EarningsModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One money entry: money_type "0" income, "1" spending, "2" withdrawal.
     */
    public static class DataBean {

        private int id;
        private String order_on;
        private long create_time;
        /**
         * This is a string code, so compare it with equals against "0", "1" or "2". An unknown or
         * null code matches none of them.
         */
        private String money_type;
        /**
         * The amount is text, so callers parse it before any arithmetic.
         */
        private String user_money;

        public int getId() {
            return id;
        }

        public String getOrder_on() {
            return order_on;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getMoney_type() {
            return money_type;
        }

        public String getUser_money() {
            return user_money;
        }
    }
}
