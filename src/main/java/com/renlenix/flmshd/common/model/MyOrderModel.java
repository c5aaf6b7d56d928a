/*
 * Wraps one page of orders as a data list of read-only rows, each giving the order number, title,
 * image, price and three int codes.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of the user's orders (getAllOrder).
 */
public class MyOrderModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order row.
     */
    public static class DataBean {

        /**
         * order_on is text and the row's only identifier here; there is no numeric id field.
         */
        private String order_on;
        private String order_title;
        private String order_image;
        private String amount_price;
        private String service_type;
        /**
         * current_type, distribution_type and no_open are ints, so an unset one reads 0 and cannot
         * be told apart from a real 0.
         */
        private int current_type;
        private int distribution_type;
        private int no_open;

        public String getOrder_on() {
            return order_on;
        }

        public String getOrder_title() {
            return order_title;
        }

        public String getOrder_image() {
            return order_image;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getService_type() {
            return service_type;
        }

        public int getCurrent_type() {
            return current_type;
        }

        public int getDistribution_type() {
            return distribution_type;
        }

        public int getNo_open() {
            return no_open;
        }
    }
}
