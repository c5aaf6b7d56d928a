/*
 * Nests a page inside the reply. The outer object holds the money total and a list holder, and
 * that holder has the total row count and one page of sold cards. Reaching a card takes
 * getList().getData(), and either step can return null.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * The cards a store has sold, one page, with the total money (couponLog).
 */
public class CouponLogModel {

    /**
     * The total is text and is kept separate from the rows, so it need not equal the sum of the
     * page shown.
     */
    private String all_money;
    private ListBean list;

    public String getAll_money() {
        return all_money;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * The page with the total count.
     */
    public static class ListBean {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One card sold.
         */
        public static class DataBean {

            private String title;
            private String money;
            private String nickname;
            private String phone;
            private long create_time;

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public long getCreate_time() {
                return create_time;
            }
        }
    }
}
