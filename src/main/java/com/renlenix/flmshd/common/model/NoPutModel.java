/*
 * Read-only holder of one order's id, order_on string, customer nickname, phone and count. There
 * are no setters or constructor, so each field stays 0 or null unless it is filled reflectively.
 */
package com.renlenix.flmshd.common.model;

/**
 * A logistics order not yet put back (adminOrderList, editOrderStatus, editOrderNum).
 */
public class NoPutModel {

    private int orderId;
    private String order_on;
    private String nickname;
    private String u_phone;
    private int orderNum;

    public int getOrderId() {
        return orderId;
    }

    public String getOrder_on() {
        return order_on;
    }

    public String getNickname() {
        return nickname;
    }

    public String getU_phone() {
        return u_phone;
    }

    public int getOrderNum() {
        return orderNum;
    }
}
