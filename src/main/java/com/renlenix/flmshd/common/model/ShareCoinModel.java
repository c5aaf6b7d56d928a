/*
 * Read-only activity record with an id, a business id, a title, a coin amount, a bag count and a
 * start and end time. No setters exist, so values come only from reflective filling.
 */
package com.renlenix.flmshd.common.model;

/**
 * A coin red-packet activity that can be shared (shareCoinActivity, canSendCoinActivity).
 */
public class ShareCoinModel {

    private int id;
    private int use_bus_id;
    private String title;
    /**
     * coin_num and bag_num are Strings, so splitting coins per bag needs parsing.
     */
    private String coin_num;
    private String bag_num;
    /**
     * Both times are longs that stay 0 when missing.
     */
    private long start_time;
    private long end_time;

    public int getId() {
        return id;
    }

    public int getUse_bus_id() {
        return use_bus_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoin_num() {
        return coin_num;
    }

    public String getBag_num() {
        return bag_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }
}
