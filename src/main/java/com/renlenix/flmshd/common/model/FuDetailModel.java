/*
 * The coin log, with the gold and silver totals as text and a list of entries, each a remark,
 * time, direction code and amount.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The user's coin log with the gold and silver totals (getUserCoinLog).
 */
public class FuDetailModel {

    private String gold;
    private String silver;
    /**
     * Null when unfilled, so check it before iterating.
     */
    private List<LogBean> log;

    public String getGold() {
        return gold;
    }

    public String getSilver() {
        return silver;
    }

    public List<LogBean> getLog() {
        return log;
    }

    /**
     * One coin gain (from_type 1) or spend.
     */
    public static class LogBean {

        private String remark;
        private long create_time;
        /**
         * Only 1 marks a gain. Every other value, 0 included, counts as a spend.
         */
        private int from_type;
        private String coin_num;

        public String getRemark() {
            return remark;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getFrom_type() {
            return from_type;
        }

        public String getCoin_num() {
            return coin_num;
        }
    }
}
