/*
 * Describes one station: its own record, four transfer counts between couriers, the station and
 * the factory, the courier and shop totals, and a list of couriers, each with their load. All
 * fields are read only through getters, so values come only from reflective filling. Any int that
 * is not sent stays 0.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A station's counts and its couriers (stationAdmin).
 */
public class CenterStandModel {

    private StationInfoBean station_info;
    /**
     * The four counts each name one leg: courier to station, station to factory, factory to
     * station and station to courier. They are independent numbers, and none is derived from
     * another here.
     */
    private int route_to_station;
    private int station_to_factory;
    private int factory_to_station;
    private int station_to_route;
    private int route_user_num;
    private int all_business_num;
    /**
     * Null if unfilled. route_user_num is a separate field and is not computed from this list's
     * size, so the two can differ.
     */
    private List<RouteUserBean> route_user;

    public StationInfoBean getStation_info() {
        return station_info;
    }

    public int getRoute_to_station() {
        return route_to_station;
    }

    public int getStation_to_factory() {
        return station_to_factory;
    }

    public int getFactory_to_station() {
        return factory_to_station;
    }

    public int getStation_to_route() {
        return station_to_route;
    }

    public int getRoute_user_num() {
        return route_user_num;
    }

    public int getAll_business_num() {
        return all_business_num;
    }

    public List<RouteUserBean> getRoute_user() {
        return route_user;
    }

    /**
     * The station itself.
     */
    public static class StationInfoBean {

        private int id;
        private String name;
        private String station_img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStation_img() {
            return station_img;
        }
    }

    /**
     * One courier with the orders and clothes they carry.
     */
    public static class RouteUserBean {

        private int route_id;
        private String admin_name;
        private String tel;
        private String headimgurl;
        private int business_num;
        private int route_w_order_num;
        private int route_w_clothes_num;

        public int getRoute_id() {
            return route_id;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public String getTel() {
            return tel;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getBusiness_num() {
            return business_num;
        }

        public int getRoute_w_order_num() {
            return route_w_order_num;
        }

        public int getRoute_w_clothes_num() {
            return route_w_clothes_num;
        }
    }
}
