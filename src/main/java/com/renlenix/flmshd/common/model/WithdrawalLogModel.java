/*
 * One page of the store's withdrawal history, each row giving status, amount, fee and creation
 * time. A missing data key leaves the list null.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of the store's withdrawals (withdrawalsLog).
 */
public class WithdrawalLogModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A withdrawal; status 0 applied, 1 paid out, 2 refused.
     */
    public static class DataBean {

        private int status;
        /**
         * Amount and fee are text as sent, so parse them before adding or comparing.
         */
        private String amount;
        private String fee;
        private long create_time;

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getFee() {
            return fee;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
