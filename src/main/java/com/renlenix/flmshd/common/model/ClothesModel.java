/*
 * Groups one goods entry with the list of remarks made on it, as two mutable fields behind plain
 * accessors. Both fields start as null, and the getters return the stored objects themselves, so
 * changes through a returned bean or list alter this model. No logic runs here; the nested types
 * are separate classes from the similarly named ones in BusinessInfoModel.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

public class ClothesModel {

    /**
     * Null until set, so reading its fields first needs a null check.
     */
    private OrderGoodsInfoBean order_goods_info;
    /**
     * Null rather than empty until setOrder_remark runs; iterating it earlier throws
     * NullPointerException.
     */
    private List<OrderRemarkBean> order_remark;

    public OrderGoodsInfoBean getOrder_goods_info() {
        return order_goods_info;
    }

    public void setOrder_goods_info(OrderGoodsInfoBean order_goods_info) {
        this.order_goods_info = order_goods_info;
    }

    public List<OrderRemarkBean> getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(List<OrderRemarkBean> order_remark) {
        this.order_remark = order_remark;
    }

    /**
     * Describes the goods item that the remarks refer to, with int ids that default to 0 and
     * String fields that default to null.
     */
    public static class OrderGoodsInfoBean {

        private int id;
        private int goods_id;
        private String goods_title;
        private String goods_img;
        private String order_on;
        private String remark;
        /**
         * good_img is a separate field from goods_img above; setting one leaves the other
         * unchanged, so readers must pick the one that was filled.
         */
        private String good_img;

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

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getOrder_on() {
            return order_on;
        }

        public void setOrder_on(String order_on) {
            this.order_on = order_on;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGood_img() {
            return good_img;
        }

        public void setGood_img(String good_img) {
            this.good_img = good_img;
        }
    }

    /**
     * One remark on the goods item. order_goods_id links it to an OrderGoodsInfoBean id only by
     * value, since nothing here enforces that the two match.
     */
    public static class OrderRemarkBean {

        private int id;
        private String order_on;
        private int order_goods_id;
        private String goods_title;
        private String washcode;
        private int uid;
        private String nickname;
        /**
         * from is an int here but a String in BusinessInfoModel's remark bean, so converting
         * between the two needs explicit parsing.
         */
        private int from;
        private int create_time;
        private String remark_msg;
        /**
         * Null until set, and the getter hands back the stored list itself.
         */
        private List<String> remark_img;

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

        public int getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(int order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getWashcode() {
            return washcode;
        }

        public void setWashcode(String washcode) {
            this.washcode = washcode;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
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
    }
}
