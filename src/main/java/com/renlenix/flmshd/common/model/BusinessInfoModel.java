/*
 * Carries one order record as a mutable bean made of top-level scalar fields, a nested address, a
 * list of goods entries that each hold their own remark list, and a single cake-purchase entry.
 * Nothing here computes or validates anything: each accessor reads or writes exactly its own
 * field, so a caller gets back the same object graph it stored. Field names are snake_case and the
 * accessor names repeat them verbatim, so any code that matches on property names sees exactly
 * these spellings. Primitive fields start at zero or false and object fields at null until set.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

public class BusinessInfoModel {

    /**
     * id, uid and bid are primitive ints that default to 0, so a record whose setters never ran
     * cannot be told apart by value from one that really holds 0.
     */
    private int id;
    /**
     * order_on is text rather than a number, and the same name recurs in the nested beans. Nothing
     * here keeps those copies equal, so consistency is up to whoever fills the object.
     */
    private String order_on;
    private int uid;
    private String u_phone;
    private String service_type;
    /**
     * order_status is a bare int; no code here gives any value a meaning or limits its range.
     */
    private int order_status;
    /**
     * start_time is a long while order_add_time is an int whose largest value is 2147483647.
     * Casting a long larger than that into the int keeps only its low 32 bits, so the two fields
     * cannot always hold the same values.
     */
    private long start_time;
    /**
     * end_time is declared Object, so its setter accepts any reference. Readers must test the
     * runtime type with instanceof before casting, because a cast to the wrong type throws
     * ClassCastException.
     */
    private Object end_time;
    /**
     * amount_price is kept as a String, so no arithmetic happens here. A blank or non-numeric
     * value is stored without complaint and only fails when a caller parses it.
     */
    private String amount_price;
    private int bid;
    private int is_pay;
    private String service_address;
    /**
     * user_address_id and the user_address object below are stored independently, so setting one
     * never updates or checks the other.
     */
    private int user_address_id;
    private int order_add_time;
    private String goods_title;
    /**
     * Stays null until set, so readers of its username, phone or address must check for null
     * first.
     */
    private UserAddressBean user_address;
    /**
     * order_goods starts as null, not as an empty list, so iterating it before setOrder_goods runs
     * throws NullPointerException.
     */
    private List<OrderGoodsBean> order_goods;
    private OrderBuyCakeBean order_buy_cake;
    /**
     * distribution_type is a String here but an int in OrderBuyCakeBean. Copying between the two
     * needs an explicit conversion, and that conversion fails on non-numeric text.
     */
    private String distribution_type;
    /**
     * Each of these button fields is an independent int that defaults to 0. No code here ties any
     * of them to order_status or is_pay, so they must be set one by one.
     */
    private int pay_button;
    private int jiedan_button;
    private int begin_button;
    private int cancel_but;
    private int end_button;
    private int dis_button;
    private int need_img;
    private int btn_phone;
    /**
     * service_type_name is not derived from service_type; the two are separate strings and can
     * disagree.
     */
    private String service_type_name;

    /**
     * The accessors appear in a different order from the fields, but each pair touches only its
     * own field, so their order has no effect.
     */
    public String getService_address() {
        return service_address;
    }

    public void setService_address(String service_address) {
        this.service_address = service_address;
    }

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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getU_phone() {
        return u_phone;
    }

    public void setU_phone(String u_phone) {
        this.u_phone = u_phone;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * Hands back whatever reference was stored. For example, after setEnd_time(5L) the result is a
     * Long, and casting it to Integer throws ClassCastException.
     */
    public Object getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Object end_time) {
        this.end_time = end_time;
    }

    public String getAmount_price() {
        return amount_price;
    }

    /**
     * Stores the text as given with no trimming or format check, so "12.50" and " 12.50" stay
     * distinct values.
     */
    public void setAmount_price(String amount_price) {
        this.amount_price = amount_price;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(int user_address_id) {
        this.user_address_id = user_address_id;
    }

    public int getOrder_add_time() {
        return order_add_time;
    }

    public void setOrder_add_time(int order_add_time) {
        this.order_add_time = order_add_time;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getService_type_name() {
        return service_type_name;
    }

    public void setService_type_name(String service_type_name) {
        this.service_type_name = service_type_name;
    }

    public int getNeed_img() {
        return need_img;
    }

    public void setNeed_img(int need_img) {
        this.need_img = need_img;
    }

    public int getBtn_phone() {
        return btn_phone;
    }

    public void setBtn_phone(int btn_phone) {
        this.btn_phone = btn_phone;
    }

    public UserAddressBean getUser_address() {
        return user_address;
    }

    public void setUser_address(UserAddressBean user_address) {
        this.user_address = user_address;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * record's goods.
     */
    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getOrder_goods.
     */
    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    public OrderBuyCakeBean getOrder_buy_cake() {
        return order_buy_cake;
    }

    public void setOrder_buy_cake(OrderBuyCakeBean order_buy_cake) {
        this.order_buy_cake = order_buy_cake;
    }

    public String getDistribution_type() {
        return distribution_type;
    }

    public void setDistribution_type(String distribution_type) {
        this.distribution_type = distribution_type;
    }

    public int getPay_button() {
        return pay_button;
    }

    public void setPay_button(int pay_button) {
        this.pay_button = pay_button;
    }

    public int getJiedan_button() {
        return jiedan_button;
    }

    public void setJiedan_button(int jiedan_button) {
        this.jiedan_button = jiedan_button;
    }

    public int getBegin_button() {
        return begin_button;
    }

    public void setBegin_button(int begin_button) {
        this.begin_button = begin_button;
    }

    public int getCancel_but() {
        return cancel_but;
    }

    public void setCancel_but(int cancel_but) {
        this.cancel_but = cancel_but;
    }

    public int getEnd_button() {
        return end_button;
    }

    public void setEnd_button(int end_button) {
        this.end_button = end_button;
    }

    public int getDis_button() {
        return dis_button;
    }

    public void setDis_button(int dis_button) {
        this.dis_button = dis_button;
    }

    /**
     * Address block with three String fields that default to null. Its phone is kept apart from
     * the outer u_phone, and nothing here syncs the two.
     */
    public static class UserAddressBean {

        private String username;
        private String phone;
        private String address;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One goods line of an order; a record holds any number of these in order_goods.
     */
    public static class OrderGoodsBean {

        /**
         * show defaults to false and position to 0. Both are plain stored values with no logic
         * attached here.
         */
        private boolean show;
        private int id;
        private int goods_id;
        private String goods_title;
        private String order_on;
        private String service_type;
        /**
         * goods_num is an int but goods_pice is text, so no line total is computed here; a caller
         * has to parse the price before multiplying.
         */
        private int goods_num;
        private String goods_pice;
        /**
         * create_time and update_time are ints while service_begin_time is a long, so the same
         * narrowing limit noted for order_add_time applies.
         */
        private int create_time;
        private int update_time;
        private String goods_img;
        private String wash_method;
        private String remark;
        private String washcode;
        private int position;
        /**
         * Null until set, like order_goods, so a goods line without remarks may hold null here
         * rather than an empty list.
         */
        private List<OrderRemarkBean> order_remark;
        private long service_begin_time;
        private String goods_attr;
        private String goods_tag;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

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

        public String getOrder_on() {
            return order_on;
        }

        public void setOrder_on(String order_on) {
            this.order_on = order_on;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_pice() {
            return goods_pice;
        }

        public void setGoods_pice(String goods_pice) {
            this.goods_pice = goods_pice;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getWash_method() {
            return wash_method;
        }

        public void setWash_method(String wash_method) {
            this.wash_method = wash_method;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWashcode() {
            return washcode;
        }

        public void setWashcode(String washcode) {
            this.washcode = washcode;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public List<OrderRemarkBean> getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(List<OrderRemarkBean> order_remark) {
            this.order_remark = order_remark;
        }

        public long getService_begin_time() {
            return service_begin_time;
        }

        public void setService_begin_time(long service_begin_time) {
            this.service_begin_time = service_begin_time;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public void setGoods_tag(String goods_tag) {
            this.goods_tag = goods_tag;
        }

        /**
         * Remark attached to one goods line. Its from field is a String, unlike the int from of
         * ClothesModel.OrderRemarkBean; the two are separate classes sharing a simple name, so an
         * import must name the right outer class.
         */
        public static class OrderRemarkBean {

            private int id;
            private String order_on;
            private int create_time;
            private String from;
            private String remark_msg;
            /**
             * Null until set, and the getter returns the stored list itself, not a copy.
             */
            private List<String> remark_img;
            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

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


    /**
     * A single purchase entry held directly in order_buy_cake, not in a list, so a record carries
     * at most one of these.
     */
    public static class OrderBuyCakeBean {

        private int id;
        private String order_on;
        private int goods_id;
        private String goods_attr;
        private String goods_title;
        private int buy_num;
        private String goods_img;
        /**
         * An int here, unlike the String distribution_type of the outer class.
         */
        private int distribution_type;
        /**
         * The money fields are all strings, and none is summed or compared here; any total has to
         * be worked out by parsing each one.
         */
        private String distribution_money;
        private String pack_money;
        /**
         * tableware_num is stored next to two tableware money strings, but no code here derives
         * either amount from the count.
         */
        private int tableware_num;
        private String tableware_money;
        private String tableware_cost_money;
        private String remark;
        private String goods_tag;
        private String night_service_money;
        private String year_service_money;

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

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public int getDistribution_type() {
            return distribution_type;
        }

        public void setDistribution_type(int distribution_type) {
            this.distribution_type = distribution_type;
        }

        public String getDistribution_money() {
            return distribution_money;
        }

        public void setDistribution_money(String distribution_money) {
            this.distribution_money = distribution_money;
        }

        public String getPack_money() {
            return pack_money;
        }

        public void setPack_money(String pack_money) {
            this.pack_money = pack_money;
        }

        public int getTableware_num() {
            return tableware_num;
        }

        public void setTableware_num(int tableware_num) {
            this.tableware_num = tableware_num;
        }

        public String getTableware_money() {
            return tableware_money;
        }

        public void setTableware_money(String tableware_money) {
            this.tableware_money = tableware_money;
        }

        public String getTableware_cost_money() {
            return tableware_cost_money;
        }

        public void setTableware_cost_money(String tableware_cost_money) {
            this.tableware_cost_money = tableware_cost_money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public void setGoods_tag(String goods_tag) {
            this.goods_tag = goods_tag;
        }

        public String getNight_service_money() {
            return night_service_money;
        }

        public void setNight_service_money(String night_service_money) {
            this.night_service_money = night_service_money;
        }

        public String getYear_service_money() {
            return year_service_money;
        }

        public void setYear_service_money(String year_service_money) {
            this.year_service_money = year_service_money;
        }
    }
}
