/*
 * Holds one lending order with the book's image, name and ISBN and the lending point's name. id
 * and order_status are ints that read 0 when unset, while end_time stays a string.
 */
package com.renlenix.flmshd.common.model;

/**
 * A book lending order at a lending point (bookOrderList).
 */
public class NetBookOrderModel {

    private int id;
    private String book_img;
    private String book_name;
    private String end_time;
    private String bname;
    private String bookisbn;
    private int order_status;

    public int getId() {
        return id;
    }

    public String getBook_img() {
        return book_img;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getBname() {
        return bname;
    }

    public String getBookisbn() {
        return bookisbn;
    }

    public int getOrder_status() {
        return order_status;
    }
}
