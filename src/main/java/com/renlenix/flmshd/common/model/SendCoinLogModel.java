/*
 * Read-only page of coin sending records. Each row has a remark, a business name, a user nickname,
 * a time, a coin kind and an amount. No setters exist, so values come only from reflective
 * filling.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The coins an admin has sent to users (getAdminSendToUserLog).
 */
public class SendCoinLogModel {

    /**
     * Null when never filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One sending; type 1 is gold coins, otherwise silver.
     */
    public static class DataBean {

        private String remark;
        private String b_name;
        private String nickname;
        /**
         * A long, so it is 0 when never filled.
         */
        private long create_time;
        private int type;
        /**
         * A String, so totals across rows need parsing.
         */
        private String coin_num;

        public String getRemark() {
            return remark;
        }

        public String getB_name() {
            return b_name;
        }

        public String getNickname() {
            return nickname;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getType() {
            return type;
        }

        public String getCoin_num() {
            return coin_num;
        }
    }
}
