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
     * An order still to be taken.
     */
    public static class WTakeOrderBean {

        private String name;
        private String route_admin_name;
        private String order_on;
        private String nickname;
        private String phone;
        private int all_clothes_num;
        private List<OrderDetailBean> order_detail;

        public String getName() {
            return name;
        }

        public String getRoute_admin_name() {
            return route_admin_name;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public int getAll_clothes_num() {
            return all_clothes_num;
        }

        public List<OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        /**
         * One garment of the order.
         */
        public static class OrderDetailBean {

            private String title;
            private String goods_num;
            private String goods_img;

            public String getTitle() {
                return title;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_img() {
                return goods_img;
            }
        }
    }

    /**
     * An order already taken: the same fields as one still to be taken.
     */
    public static class TakeOrderBean extends WTakeOrderBean {
    }
}
