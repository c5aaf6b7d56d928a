/*
 * Mutable record for one order's detail. It holds identifiers, status ints, a creation time, a
 * price string and display names, plus a single nested OrderGoodsBean and a list of
 * OrderRemarkBean entries. No field is initialised, so every object field, including the nested
 * bean and the remark list, stays null and every number stays 0 until a setter runs. Each accessor
 * stores or returns its value with no checks or copies.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

public class SewingDetailModel {

    private int id;
    private String order_on;
    private String u_phone;
    private int order_status;
    private int is_pay;
    /**
     * create_time is a long here, while start_time and OrderRemarkBean.create_time are ints, so
     * moving a value between them needs an explicit narrowing cast.
     */
    private long create_time;
    /**
     * The price is held as a String, so callers must parse it before arithmetic and handle null
     * when it was never set.
     */
    private String amount_price;
    private int bid;
    private String service_type;
    private int start_time;
    /**
     * Typed as Object, so the setter accepts any value and callers of getOrder_img must check the
     * runtime type before using it.
     */
    private Object order_img;
    private String service_type_name;
    private String b_name;
    /**
     * A single nested goods entry rather than a list; it is null until setOrder_goods runs.
     */
    private OrderGoodsBean order_goods;
    /**
     * Null, not an empty list, when never set, so callers need a null check before iterating.
     */
    private List<OrderRemarkBean> order_remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_on() {
        return order_on;
    }

    public void setOrder_on(String order_on) {
        this.order_on = order_on;
    }

    public String getU_phone() {
        return u_phone;
    }

    public void setU_phone(String u_phone) {
        this.u_phone = u_phone;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getAmount_price() {
        return amount_price;
    }

    public void setAmount_price(String amount_price) {
        this.amount_price = amount_price;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public Object getOrder_img() {
        return order_img;
    }

    public void setOrder_img(Object order_img) {
        this.order_img = order_img;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this record.
     */
    public List<OrderRemarkBean> getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(List<OrderRemarkBean> order_remark) {
        this.order_remark = order_remark;
    }

    public String getService_type_name() {
        return service_type_name;
    }

    public void setService_type_name(String service_type_name) {
        this.service_type_name = service_type_name;
    }

    public String getB_name() {
        return b_name;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
    }

    public OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(OrderGoodsBean order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * Goods summary for the order. goods_id is an int here, while PantsModel keeps its goods_id as
     * a String, so passing one to the other needs a conversion.
     */
    public static class OrderGoodsBean {

        private int id;
        private int goods_id;
        private String goods_title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }
    }

    /**
     * One remark entry on the order, carrying its own order_on alongside the parent's, an int
     * create_time, a message, image strings and a from string.
     */
    public static class OrderRemarkBean {

        private int id;
        private String order_on;
        private int create_time;
        private String remark_msg;
        /**
         * Null until set; setRemark_img stores the caller's list reference as is.
         */
        private List<String> remark_img;
        private String from;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_on() {
            return order_on;
        }

        public void setOrder_on(String order_on) {
            this.order_on = order_on;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getRemark_msg() {
            return remark_msg;
        }

        public void setRemark_msg(String remark_msg) {
            this.remark_msg = remark_msg;
        }

        public List<String> getRemark_img() {
            return remark_img;
        }

        public void setRemark_img(List<String> remark_img) {
            this.remark_img = remark_img;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }
}
