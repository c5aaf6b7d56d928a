/*
 * Holds one page of lending points as a list of plain records, each read through getters only.
 * With no setters or constructor, every field keeps its Java default (null list, zero id) unless
 * it is filled reflectively.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of book lending points near the user (business).
 */
public class BusinessModel {

    /**
     * Stays null if nothing fills it, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One lending point.
     */
    public static class DataBean {

        private int id;
        private String logo;
        private String name;
        private String address;
        private String tel;

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }
    }
}
