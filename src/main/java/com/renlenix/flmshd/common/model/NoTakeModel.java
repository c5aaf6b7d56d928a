package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A station's orders still to take and already taken, with its business names (stationTakeClothes).
 */
public class NoTakeModel {

    private List<String> all_business;
    private int w_take_clothes_num;
    private int take_clothes_num;
    private List<WTakeOrderBean> w_take_order;
    private List<TakeOrderBean> take_order;

    public List<String> getAll_business() {
        return all_business;
    }

    public int getW_take_clothes_num() {
        return w_take_clothes_num;
    }

    public int getTake_clothes_num() {
        return take_clothes_num;
    }

    public List<WTakeOrderBean> getW_take_order() {
        return w_take_order;
    }

    public List<TakeOrderBean> getTake_order() {
        return take_order;
    }

    /**
     * An order still to be taken: the same fields as an order of the sorting centre.
     */
    public static class WTakeOrderBean extends SortingModel.OrderListBean {
    }

    /**
     * An order already taken: the same fields as one still to be taken.
     */
    public static class TakeOrderBean extends WTakeOrderBean {
    }
}
