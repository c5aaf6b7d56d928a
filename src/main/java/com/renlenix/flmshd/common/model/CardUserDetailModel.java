package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One card user's usage log (getCouponUserDetail).
 */
public class CardUserDetailModel {

    private List<UseLogBean> use_log;

    public List<UseLogBean> getUse_log() {
        return use_log;
    }

    /**
     * One use of the card: type 1 a spend, otherwise a refund.
     */
    public static class UseLogBean {

        private String coupon_name;
        private long create_time;
        private int type;
        private String use_money;

        public String getCoupon_name() {
            return coupon_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getType() {
            return type;
        }

        public String getUse_money() {
            return use_money;
        }
    }
}
