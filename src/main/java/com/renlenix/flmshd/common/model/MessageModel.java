/*
 * Wraps one page of notifications as a data list. Each notification can be marked read locally
 * through setStatus, the only setter, which changes just this object.
 */
package com.renlenix.flmshd.common.model;

import java.util.List;

/**
 * One page of the user's notifications (getNotifyList).
 */
public class MessageModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One notification; status 1 means read.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String content;
        private long create_time;
        /**
         * An unset status reads 0, so any value other than 1 counts as not read.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
