package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A user's card gift state by phone: the claimable card, gift names and past claims (queryGifts).
 */
public class CardGiftQueryModel {

    private CanGetInfoBean can_get_info;
    private List<String> gift_name;
    private List<BuyCouponLog> buy_coupon_log;

    public CanGetInfoBean getCan_get_info() {
        return can_get_info;
    }

    public List<String> getGift_name() {
        return gift_name;
    }

    public List<BuyCouponLog> getBuy_coupon_log() {
        return buy_coupon_log;
    }

    /**
     * The card whose gift can be claimed; status 1 when already claimed.
     */
    public static class CanGetInfoBean {

        private int id;
        private int status;
        private String coupon_title;
        private long create_time;
        private String from;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getCoupon_title() {
            return coupon_title;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getFrom() {
            return from;
        }
    }

    /**
     * A bought card and the gift drawn for it.
     */
    public static class BuyCouponLog {

        private String coupon_title;
        private long create_time;
        private String gift_name;
        private long draw_time;

        public String getCoupon_title() {
            return coupon_title;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getGift_name() {
            return gift_name;
        }

        public long getDraw_time() {
            return draw_time;
        }
    }
}
