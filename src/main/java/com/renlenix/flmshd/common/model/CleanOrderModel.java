/*
 * Holds one page of cleaning orders. Each order combines the customer, the booked goods and
 * service time, the cost, the work start and end times, and the grabbing shop with its contact and
 * rating. Fields have only getters, so they are filled reflectively or keep their defaults.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of cleaning orders seen by the platform (cleanAdminOrder).
 */
public class CleanOrderModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One cleaning order and who grabbed it.
     */
    public static class DataBean {

        private String order_on;
        private int order_status;
        private String nickname;
        private String headimgurl;
        /**
         * The add time is a string, while the service, start and end times are longs, so the two
         * kinds need different formatting.
         */
        private String order_add_time;
        private String goods_title;
        private int goods_num;
        private String service_address;
        private long service_begin_time;
        private String u_phone;
        /**
         * The cost is a double, unlike the string prices in the other models here.
         */
        private double cost_money;
        /**
         * start_time and end_time stay 0 when not sent. That 0 looks like a real value rather than
         * a missing one.
         */
        private long start_time;
        private long end_time;
        private String bus_name;
        private String tel;
        private String star;

        public String getOrder_on() {
            return order_on;
        }

        public int getOrder_status() {
            return order_status;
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

        public int getGoods_num() {
            return goods_num;
        }

        public String getService_address() {
            return service_address;
        }

        public long getService_begin_time() {
            return service_begin_time;
        }

        public String getU_phone() {
            return u_phone;
        }

        public double getCost_money() {
            return cost_money;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getBus_name() {
            return bus_name;
        }

        public String getTel() {
            return tel;
        }

        public String getStar() {
            return star;
        }
    }
}
