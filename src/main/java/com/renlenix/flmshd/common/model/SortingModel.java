/*
 * Read-only reply holding a waiting count, business names, couriers and orders. Each order nests
 * its garment lines. Nothing has a setter, so values come only from reflective filling, and absent
 * lists stay null.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A sorting centre's orders with its businesses and couriers for the filters (sortingCenter).
 */
public class SortingModel {

    /**
     * An int sent with the reply. It is not computed from order_list, so the two can differ.
     */
    private int center_w_take_num;
    /**
     * Names only, with no ids, unlike route_admin_list, which pairs each courier's int id with a
     * name.
     */
    private List<String> business_list;
    private List<RouteAdminListBean> route_admin_list;
    private List<OrderListBean> order_list;

    public int getCenter_w_take_num() {
        return center_w_take_num;
    }

    public List<String> getBusiness_list() {
        return business_list;
    }

    public List<RouteAdminListBean> getRoute_admin_list() {
        return route_admin_list;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    /**
     * A courier.
     */
    public static class RouteAdminListBean {

        private int admin_id;
        private String admin_name;

        public int getAdmin_id() {
            return admin_id;
        }

        public String getAdmin_name() {
            return admin_name;
        }
    }

    /**
     * An order of the centre.
     */
    public static class OrderListBean {

        /**
         * NoTakeModel's WTakeOrderBean and TakeOrderBean extend this class. Adding, removing or
         * renaming a field here changes those types too.
         */
        private String name;
        private String route_admin_name;
        private String order_on;
        private String nickname;
        private String phone;
        /**
         * An int total held apart from order_detail, whose goods_num values are Strings. Nothing
         * here checks that they add up.
         */
        private int all_clothes_num;
        /**
         * Null when absent, so guard it before showing the lines.
         */
        private List<OrderDetailBean> order_detail;

        public String getName() {
            return name;
        }

        public String getRoute_admin_name() {
            return route_admin_name;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public int getAll_clothes_num() {
            return all_clothes_num;
        }

        public List<OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        /**
         * One garment of the order.
         */
        public static class OrderDetailBean {

            /**
             * These fields match TakeClothesDetailModel.GoodsBean, but the two types are
             * unrelated, so neither can stand in for the other.
             */
            private String title;
            private String goods_num;
            private String goods_img;

            public String getTitle() {
                return title;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }
    }
}
