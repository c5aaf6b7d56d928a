/*
 * Maps one order's detail response onto a tree of nested classes. The top level holds a shop, an
 * order header, a list of items, a list of log entries, a refund state, a service recipient and an
 * extra-payment marker, each read through its getter. Screens fetch one part and drill into it,
 * e.g. getOrder_info().getOrder_status(). Only the item's service start time has a setter; every
 * other value stays fixed once loaded. Any part never assigned stays null, so check each bean and
 * list before use.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A user's order with shop, items, log, refund and service details (myOrderInfo), shared by the order detail screens.
 */
public class LaundryDetailModel {

    private BusinessBean business;
    private OrderInfoBean order_info;
    /**
     * The list getters return the stored list itself, not a copy, so adding or removing through
     * them changes this model for every reader.
     */
    private List<OrderDetailBean> order_detail;
    private List<OrderActionBean> order_action;
    private OrderRefundBean order_refund;
    private ServiceUserInfoBean service_user_info;
    /**
     * A null here is how an absent extra payment shows, so the null check on the getter is the
     * test, not any field inside.
     */
    private addOtherButBean add_other_but;

    public BusinessBean getBusiness() {
        return business;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public List<OrderActionBean> getOrder_action() {
        return order_action;
    }

    public OrderRefundBean getOrder_refund() {
        return order_refund;
    }

    public ServiceUserInfoBean getService_user_info() {
        return service_user_info;
    }

    public addOtherButBean getAdd_other_but() {
        return add_other_but;
    }

    /**
     * The shop of the order.
     */
    public static class BusinessBean {

        private String name;
        private String logo;
        private String business_hours;
        private String address;
        private String tel;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }
    }

    /**
     * The order's state, money, people and times.
     */
    public static class OrderInfoBean {

        /**
         * order_id is an int and order_on is a string; they are two separate values, and an unset
         * order_id reads 0.
         */
        private int order_id;
        private String order_on;
        /**
         * is_pay, order_status and card_type are int codes; an unset one reads 0, which cannot be
         * told apart from a real 0.
         */
        private int is_pay;
        private int order_status;
        /**
         * Amounts in this bean are strings, so any sum needs parsing first, e.g. "20.00" plus
         * "2.00" gives 22.0; an unset amount is null, not zero.
         */
        private String amount_price;
        private String order_price;
        private int all_clothes_num;
        private int card_type;
        /**
         * coupon_id is text, unlike the int ids around it.
         */
        private String coupon_id;
        private String nickname;
        private String phone;
        private String consignee_name;
        private String address;
        private String remark;
        /**
         * The times in this bean are strings, while OrderActionBean.create_time and
         * OrderDetailBean.service_begin_time are longs, so formatting code must match each field's
         * type.
         */
        private String create_time;
        private String pay_time;
        private String pay_type_name;
        private String send_time;
        private String take_time;
        private String check_time;
        private String app_time;
        private String service_begin_time;
        /**
         * distribution_type is the int code; its name and money arrive as separate strings and are
         * not derived from it here.
         */
        private int distribution_type;
        private String distribution_type_name;
        private String distribution_type_money;
        /**
         * tableware_num is an int count while its money is a string.
         */
        private int tableware_num;
        private String tableware_money;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_on() {
            return order_on;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getOrder_price() {
            return order_price;
        }

        public int getAll_clothes_num() {
            return all_clothes_num;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getTake_time() {
            return take_time;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getApp_time() {
            return app_time;
        }

        public String getService_begin_time() {
            return service_begin_time;
        }

        public int getDistribution_type() {
            return distribution_type;
        }

        public String getDistribution_type_name() {
            return distribution_type_name;
        }

        public String getDistribution_type_money() {
            return distribution_type_money;
        }

        public int getTableware_num() {
            return tableware_num;
        }

        public String getTableware_money() {
            return tableware_money;
        }
    }

    /**
     * One item of the order; the fields used depend on the service.
     */
    public static class OrderDetailBean {

        /**
         * An item's int ids read 0 when unset, so 0 cannot mark a missing id.
         */
        private int id;
        private int goods_id;
        private int order_buy_cake_id;
        private int type;
        /**
         * title and goods_title are separate fields with separate getters; a value in one does not
         * fill the other.
         */
        private String title;
        private String goods_title;
        private String goods_img;
        /**
         * goods_price and goods_pice are two distinct string fields; reading one when the data
         * sits in the other yields null.
         */
        private String goods_price;
        private String goods_pice;
        /**
         * goods_num and buy_num are separate int counts, each 0 when unset.
         */
        private int goods_num;
        private int buy_num;
        private String goods_attr;
        private String goods_tag;
        /**
         * The fee fields are strings, so totals need parsing, e.g. pack_money "1.00" and
         * distribution_money "3.00" sum to 4.0.
         */
        private String pack_money;
        private String distribution_money;
        private String remark;
        private String wash_method;
        /**
         * A long, unlike the string service_begin_time of OrderInfoBean, so the two cannot be
         * compared directly.
         */
        private long service_begin_time;
        private String night_service_money;
        private String year_service_money;
        private String express_name;
        private String express_number;
        private String receive_type;
        private String pick_business_name;
        /**
         * Null when never set; check it before walking the wash steps.
         */
        private List<WashInfoBean> wash_info;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getOrder_buy_cake_id() {
            return order_buy_cake_id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_pice() {
            return goods_pice;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public String getPack_money() {
            return pack_money;
        }

        public String getDistribution_money() {
            return distribution_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getWash_method() {
            return wash_method;
        }

        public long getService_begin_time() {
            return service_begin_time;
        }

        /**
         * The only setter in this model: a caller may overwrite the loaded value, and later
         * readers then see the new one.
         */
        public void setService_begin_time(long service_begin_time) {
            this.service_begin_time = service_begin_time;
        }

        public String getNight_service_money() {
            return night_service_money;
        }

        public String getYear_service_money() {
            return year_service_money;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getReceive_type() {
            return receive_type;
        }

        public String getPick_business_name() {
            return pick_business_name;
        }

        public List<WashInfoBean> getWash_info() {
            return wash_info;
        }

        /**
         * One factory step of a washed item.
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
         * A long timestamp that reads 0 when unset; nothing here fixes its unit, so formatting
         * must match what the source sends.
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

    /**
     * The refund or service state shown as the order status.
     */
    public static class OrderRefundBean {

        /**
         * name and msg are plain strings shown as given; either may be null.
         */
        private String name;
        private String msg;

        public String getName() {
            return name;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * Who gets the service and where.
     */
    public static class ServiceUserInfoBean {

        private String username;
        private String phone;
        /**
         * service_address is separate from OrderInfoBean.address; the two are not merged here.
         */
        private String service_address;

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getService_address() {
            return service_address;
        }
    }

    /**
     * Present when an extra payment can be added; goods_id is the goods to pay for.
     */
    public static class addOtherButBean {

        /**
         * A string, while OrderDetailBean.goods_id is an int, so matching them needs a conversion,
         * e.g. "15" to 15.
         */
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }
    }
}
