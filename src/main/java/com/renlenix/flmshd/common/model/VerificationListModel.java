/*
 * Holds one page of verified vouchers, with data listing the rows and each row read through
 * getters only. There are no setters, so values are filled by Gson-style reflection, which matches
 * JSON keys to these exact field names.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of verified vouchers (certificateList).
 */
public class VerificationListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A verified voucher.
     */
    public static class DataBean {

        private String bname;
        private String title;
        private String money;
        /**
         * A missing key leaves it 0, not null.
         */
        private long create_time;
        private String type_name;
        private String phone;

        public String getBname() {
            return bname;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getType_name() {
            return type_name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
