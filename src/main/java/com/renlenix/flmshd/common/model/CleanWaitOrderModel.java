/*
 * Holds one page of cleaning orders not yet grabbed: customer, goods with attributes and count,
 * service address and start time, total price and remark. Unlike the grabbed-order model, it
 * carries no status or shop fields. Values come only from reflective filling.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of cleaning orders waiting to be grabbed (cleanWaitOrder).
 */
public class CleanWaitOrderModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One waiting order.
     */
    public static class DataBean {

        private String order_on;
        private String nickname;
        private String headimgurl;
        private String order_add_time;
        private String goods_title;
        private String goods_attr;
        private int goods_num;
        private String service_address;
        /**
         * A long timestamp that is 0 when not sent, so a zero means no time was given rather than
         * a real time.
         */
        private long service_begin_time;
        private double amount_price;
        /**
         * May be null when unfilled, so check it before display.
         */
        private String remark;

        public String getOrder_on() {
            return order_on;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getOrder_add_time() {
            return order_add_time;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getService_address() {
            return service_address;
        }

        public long getService_begin_time() {
            return service_begin_time;
        }

        public double getAmount_price() {
            return amount_price;
        }

        public String getRemark() {
            return remark;
        }
    }
}
