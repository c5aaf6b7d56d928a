/*
 * Holds one home pick-up booking as read-only values. Every field is private and has only a
 * getter, with no setter or constructor, so values reach the fields only by reflective field
 * writes; otherwise each keeps its Java default of 0 or null.
 */
package com.renlenix.flmshd.common.model;

/**
 * A home pick-up booking of a store (storeReserveOrderAdmin); status "1" booked, "2" done.
 */
public class GoDoorOrderModel {

    private int id;
    /**
     * Status is text, so compare it with string equality against values such as "1", not as a
     * number.
     */
    private String status;
    private String order_type;
    private String order_on;
    private String name;
    private String phone;
    private String address;
    private String appointment_time;
    private int clothes_num;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_on() {
        return order_on;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public int getClothes_num() {
        return clothes_num;
    }
}
