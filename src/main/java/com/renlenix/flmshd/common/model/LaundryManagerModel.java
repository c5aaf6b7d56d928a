/*
 * Wraps one page of pick-up bookings as a single data list of read-only rows. A screen walks
 * getData() and reads each row's contact, place, time and counts. The status is text while
 * distribution_status is a separate int, so the two are read and compared differently.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of laundry pick-up bookings for the factory (LaundryAdminOrderList).
 */
public class LaundryManagerModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One booking: status "1" booked, "2" taken by the courier, "-1" cancelled.
     */
    public static class DataBean {

        private int id;
        private String order_on;
        private String name;
        private String phone;
        private String address;
        /**
         * Latitude and longitude stay strings; a map or distance call must parse both, and either
         * may be null.
         */
        private String lat;
        private String lng;
        private String appointment_time;
        private int clothes_num;
        private String desc;
        private String status;
        /**
         * An int that reads 0 when unset, kept apart from the text status.
         */
        private int distribution_status;

        public int getId() {
            return id;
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

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getAppointment_time() {
            return appointment_time;
        }

        public int getClothes_num() {
            return clothes_num;
        }

        public String getDesc() {
            return desc;
        }

        public String getStatus() {
            return status;
        }

        public int getDistribution_status() {
            return distribution_status;
        }
    }
}
