/*
 * Holds a merchant's back-office summary: the store's id, name, service type and area, three int
 * settings, and three menus for orders, management and finance. Order menu counts are ints, while
 * the management and finance values are strings, so a caller parses them before any arithmetic.
 * The menus are lists that are null when absent.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A merchant's back-office summary and menus (managementBackground).
 */
public class BusinessManagerModel {

    /**
     * Reads 0 when missing, since the field is an int.
     */
    private int bus_id;
    private String bus_name;
    private String service_type;
    private String grab_order_area;
    /**
     * These three ints read 0 when missing; this class gives their values no meaning.
     */
    private int sweep_code;
    private int add_bus_admin;
    private int bus_apply;
    /**
     * Each of the three menu lists may be null and must be checked before use.
     */
    private List<OrderBean> order;
    private List<ManagementBean> management;
    private List<FinancialBean> financial;

    public int getBus_id() {
        return bus_id;
    }

    public String getBus_name() {
        return bus_name;
    }

    public String getService_type() {
        return service_type;
    }

    public String getGrab_order_area() {
        return grab_order_area;
    }

    public int getSweep_code() {
        return sweep_code;
    }

    public int getAdd_bus_admin() {
        return add_bus_admin;
    }

    public int getBus_apply() {
        return bus_apply;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public List<ManagementBean> getManagement() {
        return management;
    }

    public List<FinancialBean> getFinancial() {
        return financial;
    }

    /**
     * An order menu entry with its count.
     */
    public static class OrderBean {

        private String name;
        /**
         * An int count here, while ManagementBean and FinancialBean keep num as a string.
         */
        private int num;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }

    /**
     * A management menu entry; num is the unread count of the grab hall.
     */
    public static class ManagementBean {

        private String name;
        /**
         * A string, so showing it as a badge works directly, but any math needs parsing first.
         */
        private String num;
        private String img;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * A finance menu entry with its amount.
     */
    public static class FinancialBean {

        private String name;
        /**
         * A string amount, so it needs parsing before any sum.
         */
        private String num;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }
}
