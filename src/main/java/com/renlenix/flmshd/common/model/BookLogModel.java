/*
 * Holds one page of a stocktake's per-book results plus a total. Each book pairs its stock on
 * record with its counted stock, so a caller can compare the two ints to find gaps, for example 5
 * on record against 3 counted.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of a stocktake's per-book results (invtResult).
 */
public class BookLogModel {

    /**
     * A count of its own, separate from data's size, so it can exceed the number of books on this
     * page.
     */
    private int total;
    /**
     * Null when the page brought no list.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One book: stock on record against stock counted.
     */
    public static class DataBean {

        private String avatar;
        private String bname;
        private String author;
        private String bookconcern;
        /**
         * Both stocks are ints and read 0 when missing, so a missing count looks the same as a
         * count of zero.
         */
        private int real_stock;
        private int invt_stock;

        public String getAvatar() {
            return avatar;
        }

        public String getBname() {
            return bname;
        }

        public String getAuthor() {
            return author;
        }

        public String getBookconcern() {
            return bookconcern;
        }

        public int getReal_stock() {
            return real_stock;
        }

        public int getInvt_stock() {
            return invt_stock;
        }
    }
}
