/*
 * Read-only page of vouchers. Each row has an id, a title, an amount, a minimum-spend rule, an
 * expiry, an issue count and an image. Nothing has a setter, so rows come only from reflective
 * filling.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of vouchers that can be shared (shareVoucherList, shareVoucher).
 */
public class ShareModel {

    /**
     * Null when the page is absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A voucher.
     */
    public static class DataBean {

        private int id;
        private String title;
        /**
         * money and rule_min_amount are Strings, so comparing an order total against the rule
         * needs parsing.
         */
        private String money;
        private String rule_min_amount;
        /**
         * The expiry is a String, not a long like other times.
         */
        private String expire;
        private String issue_num;
        private String voucher_img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getRule_min_amount() {
            return rule_min_amount;
        }

        public String getExpire() {
            return expire;
        }

        public String getIssue_num() {
            return issue_num;
        }

        public String getVoucher_img() {
            return voucher_img;
        }
    }
}
