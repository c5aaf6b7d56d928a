package com.renlenix.flmshd.common.model;

/**
 * A goods type of the store with its price and description, edited on the publish screen (getTypeGoods).
 */
public class PublishModel {

    private int id;
    private String title;
    private String status;
    private String price;
    private String goods_price;
    private String describe;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
