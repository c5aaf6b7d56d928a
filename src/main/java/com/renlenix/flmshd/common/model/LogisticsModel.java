/*
 * Describes a courier's work view in two parts: who the courier is, and a summary of clothes
 * counts with the outlets on the route. A screen reads getUser_info for the header and
 * getCabindedt for the totals, then walks getAll_business for one row per outlet. All counts are
 * ints, so an unset one reads 0, while coordinates are strings and distance is a double.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A courier's own info, counts and route outlets (logistics).
 */
public class LogisticsModel {

    private UserInfoBean user_info;
    private CabindedtBean cabindedt;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public CabindedtBean getCabindedt() {
        return cabindedt;
    }

    /**
     * The courier.
     */
    public static class UserInfoBean {

        private String nickname;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    /**
     * Clothes counts to take and put, and the outlets of the route.
     */
    public static class CabindedtBean {

        /**
         * The four per-place counts and wtp_num are each stored as given; nothing here sums them,
         * so any total must be computed by the reader.
         */
        private int business_wt_num;
        private int business_wp_num;
        private int station_wp_num;
        private int station_wt_num;
        private int wtp_num;
        /**
         * all_business_num is stored apart from all_business, so it need not equal the list size;
         * use the list's size when iterating.
         */
        private int all_business_num;
        private List<AllBusinessBean> all_business;

        public int getBusiness_wt_num() {
            return business_wt_num;
        }

        public int getBusiness_wp_num() {
            return business_wp_num;
        }

        public int getStation_wp_num() {
            return station_wp_num;
        }

        public int getStation_wt_num() {
            return station_wt_num;
        }

        public int getWtp_num() {
            return wtp_num;
        }

        public int getAll_business_num() {
            return all_business_num;
        }

        public List<AllBusinessBean> getAll_business() {
            return all_business;
        }

        /**
         * One outlet with its counts and distance in km.
         */
        public static class AllBusinessBean {

            private int business_id;
            private String name;
            private String address;
            /**
             * Coordinates are strings and must be parsed before any map or distance use.
             */
            private String lat;
            private String lng;
            private int take_clothes;
            private int put_clothes;
            /**
             * A double, so display needs rounding, e.g. 2.345 formatted to two places gives 2.35.
             */
            private double juli;

            public int getBusiness_id() {
                return business_id;
            }

            public String getName() {
                return name;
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

            public int getTake_clothes() {
                return take_clothes;
            }

            public int getPut_clothes() {
                return put_clothes;
            }

            public double getJuli() {
                return juli;
            }
        }
    }
}
