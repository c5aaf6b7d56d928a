package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The car-wash promotion totals, share QR code and business filter (washCarNum).
 */
public class SelfAllModel {

    private String day_num;
    private String all_num;
    private String all_money;
    private String qrcode;
    private String msg;
    private List<BusBean> bus;

    public String getDay_num() {
        return day_num;
    }

    public String getAll_num() {
        return all_num;
    }

    public String getAll_money() {
        return all_money;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getMsg() {
        return msg;
    }

    public List<BusBean> getBus() {
        return bus;
    }

    /**
     * A filter entry: the id sent to the server and the name shown.
     */
    public static class BusBean {

        private int bid;
        private String name;

        public BusBean() {
        }

        public BusBean(int bid, String name) {
            this.bid = bid;
            this.name = name;
        }

        public int getBid() {
            return bid;
        }

        public String getName() {
            return name;
        }
    }
}
