/*
 * Holds one wash order in three parts: a summary bean with totals, the user and times; a list of
 * goods, each carrying its own list of wash steps; and a list of log entries. Reading goes from
 * the order down to a good and then to that good's steps. There are no setters, so each getter
 * returns whatever filled the field, or null or 0 when nothing did.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A wash order of an agent with its goods and log (agentOrderInfo).
 */
public class AgentOrderInfoModel {

    /**
     * Null when the order summary was absent; the lists beside it may be null as well.
     */
    private OrderInfoBean order_info;
    /**
     * Each good carries its own wash_info list, so the steps are reached through the good they
     * belong to.
     */
    private List<OrderDetailBean> order_detail;
    /**
     * Its entries keep create_time as a long, while the summary bean keeps its times as strings.
     */
    private List<OrderActionBean> order_action;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public List<OrderActionBean> getOrder_action() {
        return order_action;
    }

    /**
     * The order's totals, user and times.
     */
    public static class OrderInfoBean {

        private int all_clothes_num;
        /**
         * Both prices are strings, so any sum or comparison has to parse them first.
         */
        private String amount_price;
        private String order_price;
        /**
         * An int code; the model maps it to no name.
         */
        private int card_type;
        private String nickname;
        private String phone;
        private String order_on;
        /**
         * A string here, unlike OrderActionBean's long create_time, so the two cannot be compared
         * without converting one of them.
         */
        private String create_time;
        private String pay_type_name;
        private String pay_time;
        private String send_time;
        private String take_time;

        public int getAll_clothes_num() {
            return all_clothes_num;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getOrder_price() {
            return order_price;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getTake_time() {
            return take_time;
        }
    }

    /**
     * One item of the order with its wash steps.
     */
    public static class OrderDetailBean {

        private String title;
        private String goods_price;
        private int goods_num;
        private String wash_method;
        private String goods_img;
        /**
         * Null when the good has no steps; a caller walking goods then steps must check each
         * level.
         */
        private List<WashInfoBean> wash_info;

        public String getTitle() {
            return title;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getWash_method() {
            return wash_method;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public List<WashInfoBean> getWash_info() {
            return wash_info;
        }

        /**
         * One factory step of an item.
         */
        public static class WashInfoBean {

            private String create_date;
            private String stateName;

            public String getCreate_date() {
                return create_date;
            }

            public String getStateName() {
                return stateName;
            }
        }
    }

    /**
     * One entry of the order log.
     */
    public static class OrderActionBean {

        /**
         * A long, unlike the string times of OrderInfoBean.
         */
        private long create_time;
        private String action_note;

        public long getCreate_time() {
            return create_time;
        }

        public String getAction_note() {
            return action_note;
        }
    }
}
