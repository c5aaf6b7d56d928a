/*
 * Holds one page of factory orders. Each order has its id, state, order number, customer contact,
 * clothes and shoe counts, package and shelf labels, and the collecting outlet nested inside.
 * Every field is read only and is either filled reflectively or left at its default.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of collected-washing orders at the factory (adminOrderList).
 */
public class FWashOrderModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order and its state from 1 (to take) to 6 (done), -1 cancelled.
     */
    public static class DataBean {

        private int id;
        /**
         * An int, so an unfilled state reads as 0, which is none of the states 1 to 6 or -1.
         */
        private int state;
        private String order_on;
        private String name;
        private String phone;
        private int clothes;
        private int shoes;
        /**
         * The package and shelf numbers are strings, so labels with letters or leading zeros keep
         * their exact form.
         */
        private String package_num;
        private String shelves_number;
        /**
         * Null when unfilled, so check it before reading the outlet's fields.
         */
        private SiteInfoBean site_info;

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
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

        public int getClothes() {
            return clothes;
        }

        public int getShoes() {
            return shoes;
        }

        public String getPackage_num() {
            return package_num;
        }

        public String getShelves_number() {
            return shelves_number;
        }

        public SiteInfoBean getSite_info() {
            return site_info;
        }

        /**
         * The outlet that collected the order.
         */
        public static class SiteInfoBean {

            private String site_name;
            private String address;
            private String phone;
            /**
             * The coordinates are strings that may be null, so they must be parsed before any
             * arithmetic.
             */
            private String lat;
            private String lng;

            public String getSite_name() {
                return site_name;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
