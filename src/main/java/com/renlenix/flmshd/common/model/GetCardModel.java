/*
 * Mutable holder for one coupon card record: an int id, coupon_title and coupon_img strings, an
 * int is_envio and a u_phone string, each reached through a plain getter and setter that stores
 * whatever it is given, null included. Nothing is initialised here, so the strings start as null
 * and the ints as 0.
 */
package com.renlenix.flmshd.common.model;

public class GetCardModel {

    private int id;
    private String coupon_title;
    private String coupon_img;
    private int is_envio;
    private String u_phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getCoupon_img() {
        return coupon_img;
    }

    public void setCoupon_img(String coupon_img) {
        this.coupon_img = coupon_img;
    }

    public int getIs_envio() {
        return is_envio;
    }

    public void setIs_envio(int is_envio) {
        this.is_envio = is_envio;
    }

    public String getU_phone() {
        return u_phone;
    }

    public void setU_phone(String u_phone) {
        this.u_phone = u_phone;
    }
}
