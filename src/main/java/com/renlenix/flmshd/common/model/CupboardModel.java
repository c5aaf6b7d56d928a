/*
 * Pairs the administrator's avatar with the list of self-service points they manage, each carrying
 * a uuid, a name and two counts. Fields have only getters and are filled reflectively.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The cabinets an administrator manages (cabinetAdmin).
 */
public class CupboardModel {

    private AdminInfoBean admin_info;
    private List<CabindetListBean> cabindet_list;

    public AdminInfoBean getAdmin_info() {
        return admin_info;
    }

    public List<CabindetListBean> getCabindet_list() {
        return cabindet_list;
    }

    /**
     * The administrator.
     */
    public static class AdminInfoBean {

        private String headimgurl;

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    /**
     * One self-service point with its cabinet and door counts.
     */
    public static class CabindetListBean {

        private String uuid;
        private String doorname;
        /**
         * total_group and total_door are separate counts, neither computed from the other here,
         * and both are 0 if not sent.
         */
        private int total_group;
        private int total_door;

        public String getUuid() {
            return uuid;
        }

        public String getDoorname() {
            return doorname;
        }

        public int getTotal_group() {
            return total_group;
        }

        public int getTotal_door() {
            return total_door;
        }
    }
}
