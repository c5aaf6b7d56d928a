package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of stores with their order counts (shopOrderList).
 */
public class ShopNumModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A store's order count over a date range.
     */
    public static class DataBean {

        private String name;
        private String address;
        private String order_num;
        private String start_time;
        private String end_time;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
