/*
 * Holds the door list of one cabinet, where each door carries numeric ids and positions plus a
 * status code and an open flag. The fields have no setters, so they keep Java defaults unless they
 * are filled reflectively.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A cabinet's doors (cabinetInfo).
 */
public class CabinetDetailModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One door: status 1 in use or 2 broken, is_open "1" when open.
     */
    public static class ListBean {

        private int id;
        private String uuid;
        private int door_num;
        private int addr;
        private int door;
        private int status;
        /**
         * This is a string, not a boolean, so test it with equals against "1". A null or any other
         * value counts as closed.
         */
        private String is_open;

        public int getId() {
            return id;
        }

        public String getUuid() {
            return uuid;
        }

        public int getDoor_num() {
            return door_num;
        }

        public int getAddr() {
            return addr;
        }

        public int getDoor() {
            return door;
        }

        public int getStatus() {
            return status;
        }

        public String getIs_open() {
            return is_open;
        }
    }
}
