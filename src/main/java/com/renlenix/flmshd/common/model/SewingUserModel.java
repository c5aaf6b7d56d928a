/*
 * Read-only reply for one customer looked up for a sewing order. It holds the customer's id,
 * phone, nickname and avatar, plus goods grouped two levels deep: each type holds its goods with
 * prices. Nothing has a setter, so values come only from reflective filling. Absent objects and
 * lists stay null.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * A customer found by phone for a sewing order, with the sewing goods to pick from (selectInfoForMended).
 */
public class SewingUserModel {

    /**
     * Null when the reply holds no customer, so check it before reading the id or phone.
     */
    private UserinfoBean userinfo;
    private List<GoodsInfoBean> goods_info;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    /**
     * The customer.
     */
    public static class UserinfoBean {

        /**
         * The id is an int, while the phone is a String, so a phone with leading zeros keeps them.
         */
        private int id;
        private String phone;
        private String nickname;
        private String headimgurl;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    /**
     * A sewing goods type with its goods.
     */
    public static class GoodsInfoBean {

        private int id;
        private String type_name;
        /**
         * The goods of this type. Null when absent, so guard it when the list is expanded.
         */
        private List<GoodsListBean> goods_list;

        public int getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * A sewing goods with its price.
         */
        public static class GoodsListBean {

            private int id;
            private String title;
            /**
             * A String, so totals over picked goods need parsing.
             */
            private String goods_price;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getGoods_price() {
                return goods_price;
            }
        }
    }
}
