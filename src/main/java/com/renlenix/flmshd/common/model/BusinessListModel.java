/*
 * Holds one page of a store's orders as a list, where each order carries its prices, service type,
 * state, customer, times and a single goods entry. The prices, star and type codes are strings and
 * the times are longs, so a reader parses the strings and converts the times itself. There are no
 * setters; unset reference fields read null and unset numbers read 0.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of a store's orders (businessOrder, businessCleanOrder).
 */
public class BusinessListModel {

    /**
     * Null when the page brought no orders.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order with its first goods entry.
     */
    public static class DataBean {

        private int id;
        private String order_on;
        /**
         * The order price and the store's profit are both strings, so comparing or summing them
         * needs parsing first.
         */
        private String amount_price;
        private String business_profit;
        /**
         * The service type comes both as a code and as a display name, and both are strings.
         */
        private String service_type;
        private String service_type_name;
        /**
         * A string state, not an int, so comparisons must be made as strings.
         */
        private String current_type;
        private String business_name;
        private String u_phone;
        private String nickname;
        private String headimgurl;
        private String service_address;
        /**
         * An int code that reads 0 when missing; this model gives it no names.
         */
        private int distribution_type;
        /**
         * Both times are longs; their unit is not fixed by this class.
         */
        private long order_add_time;
        private long end_time;
        /**
         * A string rating, which may be null when the order has none.
         */
        private String star;
        /**
         * A single bean, not a list, so an order shows one goods entry here.
         */
        private OrderGoodBean order_good;

        public int getId() {
            return id;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getBusiness_profit() {
            return business_profit;
        }

        public String getService_type() {
            return service_type;
        }

        public String getService_type_name() {
            return service_type_name;
        }

        public String getCurrent_type() {
            return current_type;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getU_phone() {
            return u_phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getService_address() {
            return service_address;
        }

        public int getDistribution_type() {
            return distribution_type;
        }

        public long getOrder_add_time() {
            return order_add_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getStar() {
            return star;
        }

        public OrderGoodBean getOrder_good() {
            return order_good;
        }

        /**
         * The goods entry of the order.
         */
        public static class OrderGoodBean {

            private String goods_title;
            private String goods_attr;
            /**
             * Reads 0 when missing, since the field is an int.
             */
            private int goods_num;
            private String remark;
            /**
             * A long time kept on the goods entry, separate from the order's own times.
             */
            private long service_begin_time;

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public String getRemark() {
                return remark;
            }

            public long getService_begin_time() {
                return service_begin_time;
            }
        }
    }
}
