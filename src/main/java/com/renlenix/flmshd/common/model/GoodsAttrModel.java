/*
 * Carries one specification's name, its normal price, a separate act_price and an int is_act flag.
 * Both prices stay as strings that nothing here parses, and every field is read-only through its
 * getter.
 */
package com.renlenix.flmshd.common.model;

/**
 * A specification of a tailoring goods item with its price (getGoodsAttr).
 */
public class GoodsAttrModel {

    private int id;
    private String attr_name;
    private String attr_money;
    private int is_act;
    private String act_price;
    private String clothes_type;

    public int getId() {
        return id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getAttr_money() {
        return attr_money;
    }

    public int getIs_act() {
        return is_act;
    }

    public String getAct_price() {
        return act_price;
    }

    public String getClothes_type() {
        return clothes_type;
    }
}
