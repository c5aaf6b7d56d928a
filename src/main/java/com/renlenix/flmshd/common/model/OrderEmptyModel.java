/*
 * Carries one order_on string, which stays null until setOrder_on stores a value.
 */
package com.renlenix.flmshd.common.model;

public class OrderEmptyModel {

    private String order_on;

    public String getOrder_on() {
        return order_on;
    }

    public void setOrder_on(String order_on) {
        this.order_on = order_on;
    }
}
