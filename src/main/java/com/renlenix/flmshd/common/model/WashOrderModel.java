/*
 * One page of the agent's washing orders, with data holding the rows and each row giving totals,
 * customer, state flags and item counts through getters only. A missing data key leaves the list
 * null rather than empty.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of the agent's washing orders (agentOrderList).
 */
public class WashOrderModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A washing order.
     */
    public static class DataBean {

        private int id;
        /**
         * Money is kept as the server's text, so parse it, for example with BigDecimal, before
         * doing sums.
         */
        private String amount_price;
        private String order_on;
        private String name;
        private String phone;
        private int state;
        private int is_pay;
        private int clothes;
        private int shoes;
        /**
         * These three counts are strings, unlike clothes and shoes, so they need parsing before
         * arithmetic.
         */
        private String package_num;
        private String no_wash_num;
        private String refund_num;

        public int getId() {
            return id;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getState() {
            return state;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public int getClothes() {
            return clothes;
        }

        public int getShoes() {
            return shoes;
        }

        public String getPackage_num() {
            return package_num;
        }

        public String getNo_wash_num() {
            return no_wash_num;
        }

        public String getRefund_num() {
            return refund_num;
        }
    }
}
