/*
 * A coupon looked up by code, holding the service type, end day, holder's name and phone, two
 * counts and the goods it covers, all read only through getters.
 */
package com.renlenix.flmshd.common.model;

/**
 * A customer's coupon found by its code (getCouponInfoFromCode, couponCheck).
 */
public class CouponModels {

    private String service_type;
    private String end_day;
    private String nickname;
    private String phone;
    /**
     * Both counts are plain ints that default to 0, so a missing key cannot be told apart from a
     * real 0.
     */
    private int ornumber;
    private int stnumber;
    /**
     * Null when unfilled, so check it before reading the title or price.
     */
    private GoodsInfoBean goods_info;

    public String getService_type() {
        return service_type;
    }

    public String getEnd_day() {
        return end_day;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public int getOrnumber() {
        return ornumber;
    }

    public int getStnumber() {
        return stnumber;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    /**
     * The goods the coupon is for.
     */
    public static class GoodsInfoBean {

        private String title;
        private String goods_price;

        public String getTitle() {
            return title;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
