package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The usage log of one sold car-wash card (userCouponUseLog).
 */
public class SelfCarUseModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One use or top-up of the card; type 1 is a deduction.
     */
    public static class ListBean {

        private String coupon_name;
        private long create_time;
        private String balance;
        private int type;
        private String money;

        public String getCoupon_name() {
            return coupon_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getBalance() {
            return balance;
        }

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }
    }
}
